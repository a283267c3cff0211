/*
 * Text watcher for the confirmation field. After each edit it compares the text of textInput3 and
 * textInput1, shows or clears a mismatch error on textInputLayout1, and forwards the edited text
 * to the register view model's confirm-password setter.
 */
package password.change.ui;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.RegisterFragmentBinding2;

import com.valtelin.pizza.R;
import com.valtelin.pizza.presentation.ui.account.password.change.ChangePasswordActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Validation listener for comparing password inputs, and sending the data to the view model.
 */
public final class ConfirmPasswordWatcher implements TextWatcher {

    public final RegisterFragmentBinding2 binding;
    public final ChangePasswordActivity activity;

    public ConfirmPasswordWatcher(RegisterFragmentBinding2 binding, ChangePasswordActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Validation runs only for a non-null Editable, and a null one skips straight to the view
        // model update.
        if (s != null) {
            // A field with no text yields null, and two nulls compare equal, so two fields that
            // both lack text count as a match.
            if (Intrinsics.areEqual(binding.textInput3.getText() != null ? binding.textInput3.getText().toString() : null,
                    binding.textInput1.getText() != null ? binding.textInput1.getText().toString() : null)) {
                binding.textInputLayout1.setErrorEnabled(false);
                binding.textInputLayout1.setError(null);
            } else {
                binding.textInputLayout1.setErrorEnabled(true);
                // The error is shown even when textInput1 is empty, which the main password
                // watcher avoids.
                binding.textInputLayout1.setError(activity.getString(R.string.error_password_didnt_match));
            }
        }
        // The text is passed to setConfirmPassword, or null when the Editable is null.
        activity.getRegisterViewModel().setConfirmPassword(s != null ? s.toString() : null);
    }

    /**
     * Only afterTextChanged does any work; the other two callbacks are empty.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
}
