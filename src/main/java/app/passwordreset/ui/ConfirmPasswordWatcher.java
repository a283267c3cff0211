/*
 * Watches the confirm-password field. On each edit it compares the password and confirm texts and
 * shows or clears a mismatch error on the confirm layout. It then forwards the new text to the
 * activity's view model.
 */
package app.passwordreset.ui;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.RegisterFormBinding;

import com.valtelin.pizza.R;
import com.valtelin.pizza.presentation.ui.account.password.reset.ResetPasswordActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmPasswordWatcher implements TextWatcher {
    public final ResetPasswordActivity activity;
    public final RegisterFormBinding binding;

    public ConfirmPasswordWatcher(RegisterFormBinding binding, ResetPasswordActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    public void afterTextChanged(Editable editable) {
        // A null editable skips validation but still reaches the view model below, as null.
        if (editable != null) {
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

            // areEqual treats two nulls as equal. Example: "abc" against "abd" enables the error,
            // and "abc" against "abc" clears it.
            if (Intrinsics.areEqual(password, confirmPassword)) {
                this.binding.confirmPasswordLayout.setErrorEnabled(false);
                this.binding.confirmPasswordLayout.setError((CharSequence)null);
            } else {
                this.binding.confirmPasswordLayout.setErrorEnabled(true);
                this.binding.confirmPasswordLayout.setError((CharSequence)this.activity.getString(R.string.error_password_didnt_match));
            }
        }

        // This runs for every edit, whether or not the texts match.
        this.activity.getViewModel().onConfirmPasswordChanged(editable != null ? editable.toString() : null);
    }

    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
    }
}
