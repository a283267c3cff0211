/*
 * Watches the password field. On each edit it revalidates the match against the confirm field and
 * enforces a minimum length of 8, then forwards the new text to the view model. A mismatch error
 * is shown only once the confirm field has text.
 */
package app.passwordreset.ui;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.RegisterFormBinding;

import com.valtelin.pizza.R;
import com.valtelin.pizza.presentation.ui.account.password.reset.ResetPasswordActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordFieldWatcher implements TextWatcher {
    public final ResetPasswordActivity activity;
    public final RegisterFormBinding binding;

    public PasswordFieldWatcher(RegisterFormBinding binding, ResetPasswordActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    public void afterTextChanged(Editable editable) {
        CharSequence input = (CharSequence)editable;
        boolean confirmFilled = false;
        // A null editable skips all checks, and the view model still receives null.
        if (input != null) {
            Editable text = this.binding.passwordInput.getText();
            String confirmPassword = null;
            String password;
            if (text != null) {
                password = text.toString();
            } else {
                password = null;
            }

            text = this.binding.confirmPasswordInput.getText();
            if (text != null) {
                confirmPassword = text.toString();
            }

            // Matching texts clear the mismatch error. When the texts differ but confirm is empty,
            // an existing error is left as it is.
            if (Intrinsics.areEqual(password, confirmPassword)) {
                this.binding.confirmPasswordLayout.setErrorEnabled(false);
                this.binding.confirmPasswordLayout.setError((CharSequence)null);
            } else {
                text = this.binding.confirmPasswordInput.getText();
                if (text != null) {
                    confirmPassword = text.toString();
                } else {
                    confirmPassword = null;
                }

                // Example: password "abc" with confirm "" shows no error, while confirm "ab" shows
                // the mismatch error.
                if (confirmPassword != null) {
                    if (confirmPassword.length() > 0) {
                        confirmFilled = true;
                    }

                    if (confirmFilled) {
                        this.binding.confirmPasswordLayout.setErrorEnabled(true);
                        this.binding.confirmPasswordLayout.setError((CharSequence)this.activity.getString(R.string.error_password_didnt_match));
                    }
                }
            }

            // The length check uses the edited text: 7 characters set the length error, and 8 or
            // more clear it.
            if (editable.length() >= 8) {
                this.binding.passwordLayout.setErrorEnabled(false);
                this.binding.passwordLayout.setError((CharSequence)null);
            } else {
                this.binding.passwordLayout.setErrorEnabled(true);
                this.binding.passwordLayout.setError((CharSequence)this.activity.getString(R.string.error_password_req_length));
            }
        }

        // This runs for every edit, valid or not.
        this.activity.getViewModel().onPasswordChanged(editable != null ? editable.toString() : null);
    }

    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
    }
}
