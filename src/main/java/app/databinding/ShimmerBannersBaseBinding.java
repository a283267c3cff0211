package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract base binding for the banner shimmer layout.
 */
public abstract class ShimmerBannersBaseBinding extends ViewDataBinding {

    /**
     * Holds no view fields; the subclass keeps its mapped views as locals.
     */
    public ShimmerBannersBaseBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

}
