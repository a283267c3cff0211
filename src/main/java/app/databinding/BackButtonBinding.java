/*
 * Abstract binding base that exposes one back-arrow image view and tells the binding runtime it
 * observes no local fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class BackButtonBinding extends ViewDataBinding
{

    public final AppCompatImageView backImage;

    public BackButtonBinding(final Object o, final View view, final AppCompatImageView backImage) {
        super(o, view, 0);
        this.backImage = backImage;
    }
}
