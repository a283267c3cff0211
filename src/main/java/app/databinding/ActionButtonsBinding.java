/*
 * Exposes two buttons and a message view for a confirmation dialog, with a static factory that
 * inflates the dialog's layout into this binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ActionButtonsBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final TextView messageText;

    public ActionButtonsBinding(Object bindingComponent, View view, MaterialButton primaryButton,
            MaterialButton secondaryButton, TextView messageText) {
        // Zero observable fields, so this binding watches nothing and only hands out its three
        // views.
        super(bindingComponent, view, 0);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.messageText = messageText;
    }

    /** Inflates {@code dialog_delete_address_confirmation} (the one layout of this binding), as generated bindings do. */
    public static ActionButtonsBinding inflate(android.view.LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the returned root is not attached anywhere,
        // so the caller must add binding.getRoot() to a dialog or container itself.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.valtelin.pizza.R.layout.dialog_delete_address_confirmation, null, false);
    }
}
