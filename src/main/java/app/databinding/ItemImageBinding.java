/*
 * Abstract data-binding holder that exposes one AppCompatImageView and declares no observable
 * local fields; subclasses supply the binding passes.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemImageBinding extends ViewDataBinding {

    public final AppCompatImageView imageView;

    public ItemImageBinding(Object bindingComponent, View root, AppCompatImageView imageView) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
    }
}
