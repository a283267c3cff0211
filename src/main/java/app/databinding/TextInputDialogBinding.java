/*
 * Declares the binding base for a layout with one text input and submit and cancel buttons,
 * storing the three views a concrete subclass passes in. The base gets zero local field slots, so
 * nothing here is observed, and DEFAULT_VALUE is a constant zero set in a static block.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class TextInputDialogBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final com.google.android.material.button.MaterialButton cancelButton;
    public final com.google.android.material.textfield.TextInputEditText inputField;
    public final com.google.android.material.button.MaterialButton submitButton;

    static {
        DEFAULT_VALUE = 0;
    }

    public TextInputDialogBinding(Object _bindingComponent, View _root,
        com.google.android.material.button.MaterialButton submitButton,
        com.google.android.material.button.MaterialButton cancelButton,
        com.google.android.material.textfield.TextInputEditText inputField) {
        super(_bindingComponent, _root, 0);
        this.submitButton = submitButton;
        this.cancelButton = cancelButton;
        this.inputField = inputField;
    }
}
