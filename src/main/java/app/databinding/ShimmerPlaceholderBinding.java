/*
 * Base for bindings that hold no view fields and declare no observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ShimmerPlaceholderBinding extends ViewDataBinding {

    public ShimmerPlaceholderBinding(Object object, View view) {
        super(object, view, 0);
    }

}
