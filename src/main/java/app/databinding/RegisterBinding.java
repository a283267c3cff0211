/*
 * Declares the view fields and variable slots for the registration form and leaves the binding
 * logic to a concrete subclass. The constructor stores the views that the subclass resolves and
 * tells the base to reserve three observable slots. setHandler and setViewModel are the entry
 * points for the two variables, whose values are kept in mHandler and mViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valtelin.pizza.presentation.ui.registration.register.viewmodel.RegisterViewModel;

import registration.RegisterHandler;

public abstract class RegisterBinding extends ViewDataBinding {
    /**
     * The view fields are public and final: each is assigned once in the constructor, then read
     * directly through the binding object.
     */
    public final com.google.android.material.textfield.TextInputEditText emailField;
    public final com.google.android.material.textfield.TextInputLayout emailLayout;
    public final TextView errorText;
    public final com.google.android.material.textfield.TextInputEditText firstNameField;
    public final com.google.android.material.textfield.TextInputEditText lastNameField;
    public final com.google.android.material.textfield.TextInputLayout lastNameLayout;
    public final com.google.android.material.checkbox.MaterialCheckBox marketingCheckBox;
    public final com.google.android.material.textfield.TextInputEditText phoneField;
    public final com.google.android.material.textfield.TextInputLayout phoneLayout;
    /**
     * This class never assigns these two fields, so they stay null until a subclass setter stores
     * a value.
     */
    public RegisterHandler mHandler;
    public RegisterViewModel mViewModel;
    public final AbstractTextBinding passwordInput;
    public final com.google.android.material.textfield.TextInputLayout firstNameLayout;
    public final com.google.android.material.button.MaterialButton submitButton;
    public final com.google.android.material.checkbox.MaterialCheckBox termsCheckBox;
    public final TextView titleText;

    public RegisterBinding(Object _bindingComponent, View _root,
        com.google.android.material.button.MaterialButton submitButton,
        com.google.android.material.checkbox.MaterialCheckBox termsCheckBox,
        com.google.android.material.checkbox.MaterialCheckBox marketingCheckBox,
        com.google.android.material.textfield.TextInputEditText firstNameField,
        com.google.android.material.textfield.TextInputEditText lastNameField,
        com.google.android.material.textfield.TextInputEditText emailField,
        com.google.android.material.textfield.TextInputEditText phoneField,
        AbstractTextBinding passwordInput,
        com.google.android.material.textfield.TextInputLayout firstNameLayout,
        com.google.android.material.textfield.TextInputLayout lastNameLayout,
        com.google.android.material.textfield.TextInputLayout emailLayout,
        com.google.android.material.textfield.TextInputLayout phoneLayout, TextView errorText,
        TextView titleText) {
        // The 3 is the number of local field slots the base allocates for observed objects, which
        // a subclass registers by index.
        super(_bindingComponent, _root, 3);
        this.submitButton = submitButton;
        this.termsCheckBox = termsCheckBox;
        this.marketingCheckBox = marketingCheckBox;
        this.firstNameField = firstNameField;
        this.lastNameField = lastNameField;
        this.emailField = emailField;
        this.phoneField = phoneField;
        this.passwordInput = passwordInput;
        this.firstNameLayout = firstNameLayout;
        this.lastNameLayout = lastNameLayout;
        this.emailLayout = emailLayout;
        this.phoneLayout = phoneLayout;
        this.errorText = errorText;
        this.titleText = titleText;
    }

    /**
     * Both setters are abstract, so callers can set the variables through this type without
     * knowing the concrete binding class.
     */
    public abstract void setHandler(RegisterHandler Handler);

    public abstract void setViewModel(RegisterViewModel ViewModel);

}
