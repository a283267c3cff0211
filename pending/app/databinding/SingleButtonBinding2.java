package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Base for a layout with a single button, which the subclass constructor passes in.
 */
public abstract class SingleButtonBinding2 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final com.google.android.material.button.MaterialButton actionButton;

    static {
        DEFAULT_VALUE = 0;
    }

    public SingleButtonBinding2(Object _bindingComponent, View _root,
        com.google.android.material.button.MaterialButton actionButton) {
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
    }
}
