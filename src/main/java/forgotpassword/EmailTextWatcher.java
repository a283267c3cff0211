/*
 * Validates the forgot-password email field after each edit. Null or empty text shows the
 * required-field error, an address LoginValidator rejects shows the invalid-email error, and both
 * disable the action button; a valid address enables the button and clears the error. Each step
 * reads the activity's binding afresh, so the watcher must only fire after the activity has set
 * it.
 */
package forgotpassword;

import android.text.Editable;
import android.text.TextWatcher;

import com.valtelin.pizza.R;
import com.valtelin.pizza.presentation.ui.account.password.forgot.ForgotPasswordActivity;

import app.databinding.InputFieldBinding;

import kotlin.jvm.internal.Intrinsics;

import validation.LoginValidator;

public final class EmailTextWatcher implements TextWatcher {

    public final ForgotPasswordActivity activity;

    public EmailTextWatcher(ForgotPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String text;
        InputFieldBinding inputFieldBinding;
        String msg;
        // Null and empty text both take the required-field branch at the end; only non-empty text
        // is validated.
        if (editable != null && (text = editable.toString()) != null && text.length() > 0) {
            // The valid case returns early, so the shared setError below runs only for the two
            // failing cases.
            if (LoginValidator.isValidEmail(editable.toString())) {
                InputFieldBinding buttonBinding = this.activity.binding;
                if (buttonBinding == null) {
                    // binding stays unset until the activity creates its views; a text change
                    // before that throws UninitializedPropertyAccessException.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                buttonBinding.actionButton.setEnabled(true);
                InputFieldBinding layoutBinding = this.activity.binding;
                if (layoutBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Error display is turned off and the message cleared, so no error stays from an
                // earlier invalid entry.
                layoutBinding.inputLayout.setErrorEnabled(false);
                InputFieldBinding errorBinding = this.activity.binding;
                if (errorBinding != null) {
                    errorBinding.inputLayout.setError(null);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            InputFieldBinding buttonBinding = this.activity.binding;
            if (buttonBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The button stays disabled until the text is a valid address.
            buttonBinding.actionButton.setEnabled(false);
            InputFieldBinding layoutBinding = this.activity.binding;
            if (layoutBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            layoutBinding.inputLayout.setErrorEnabled(true);
            ForgotPasswordActivity forgotPasswordActivity = this.activity;
            InputFieldBinding errorBinding = forgotPasswordActivity.binding;
            if (errorBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            inputFieldBinding = errorBinding;
            // The invalid and empty branches only choose the binding and message; the single
            // setError after the if applies them.
            msg = forgotPasswordActivity.getString(R.string.error_invalid_email_address);
        } else {
            InputFieldBinding buttonBinding = this.activity.binding;
            if (buttonBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            buttonBinding.actionButton.setEnabled(false);
            InputFieldBinding layoutBinding = this.activity.binding;
            if (layoutBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            layoutBinding.inputLayout.setErrorEnabled(true);
            ForgotPasswordActivity forgotPasswordActivity = this.activity;
            inputFieldBinding = forgotPasswordActivity.binding;
            if (inputFieldBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            msg = forgotPasswordActivity.getString(R.string.error_field_is_required);
        }
        inputFieldBinding.inputLayout.setError(msg);

    }

    /**
     * Only the finished text matters, so the before and during callbacks do nothing.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
