package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract base binding for a layout hosting a fragment container.
 */
public abstract class FragmentContainerBaseBinding extends ViewDataBinding {

    /**
     * Keeps no view references; the subclass maps the container view as a local.
     */
    public FragmentContainerBaseBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

}
