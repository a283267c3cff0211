/*
 * Text watcher for the password field. After each non-null edit it updates a mismatch error on
 * textInputLayout1 and a length error on textInputLayout3, then passes the text to the view
 * model's setPassword.
 */
package password.change.ui;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.RegisterFragmentBinding2;

import com.valtelin.pizza.R;
import com.valtelin.pizza.presentation.ui.account.password.change.ChangePasswordActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Checks that the password has at least 8 characters and matches the confirmation field,
 * then passes it to the view model.
 */
public final class PasswordValidationWatcher implements TextWatcher {

    public final RegisterFragmentBinding2 binding;
    public final ChangePasswordActivity activity;

    public PasswordValidationWatcher(RegisterFragmentBinding2 binding, ChangePasswordActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s != null) {
            // Null text from either field compares equal to null from the other, so two fields
            // without text clear the mismatch error.
            if (Intrinsics.areEqual(binding.textInput3.getText() != null ? binding.textInput3.getText().toString() : null,
                    binding.textInput1.getText() != null ? binding.textInput1.getText().toString() : null)) {
                binding.textInputLayout1.setErrorEnabled(false);
                binding.textInputLayout1.setError(null);
            } else {
                // A mismatch error is raised only when textInput1 has text; with textInput1 empty,
                // textInputLayout1 keeps whatever error state it already had.
                if (binding.textInput1.getText() != null &&
                        binding.textInput1.getText().toString().length() > 0) {
                    binding.textInputLayout1.setErrorEnabled(true);
                    binding.textInputLayout1.setError(activity.getString(R.string.error_password_didnt_match));
                }
            }


            // Length is measured on the edited Editable itself: 7 characters shows the length
            // error and 8 clears it.
            if (s.length() >= 8) {
                binding.textInputLayout3.setErrorEnabled(false);
                binding.textInputLayout3.setError(null);
            } else {
                binding.textInputLayout3.setErrorEnabled(true);
                binding.textInputLayout3.setError(activity.getString(R.string.error_password_req_length));
            }
        }
        // Runs even when s is null, passing null to setPassword.
        activity.getRegisterViewModel().setPassword(s != null ? s.toString() : null);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
}
