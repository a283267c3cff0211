/*
 * Abstract binding for a two-button layout that exposes the primary and secondary MaterialButtons,
 * with an inflate helper that builds it from the discard-changes dialog layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class DualButtonBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final MaterialButton primaryButton;

    public final MaterialButton secondaryButton;

    static {
        DEFAULT_VALUE = 0;
    }

    public DualButtonBinding(Object _bindingComponent, View _root,
                                MaterialButton primaryButton,
                                MaterialButton secondaryButton) {
        // Zero local fields: nothing is observed, so the buttons change only when code sets them.
        super(_bindingComponent, _root, 0);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    /** Inflates {@code dialog_discard_changes_confirmation} (the one layout of this binding), as generated bindings do. */
    public static DualButtonBinding inflate(android.view.LayoutInflater inflater) {
        // Passing a null parent with attach set to false returns the inflated binding without
        // adding its root to any view group.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.valtelin.pizza.R.layout.dialog_discard_changes_confirmation, null, false);
    }
}
