/*
 * After each edit, checks whether phoneField and firstNameField match and whether the edited text
 * is long enough, then stores the edited text as the password in the fragment's view model. The
 * match verdict goes to firstNameLayout and the length verdict to phoneLayout. Both checks are
 * skipped when the Editable is null, but the view model is still updated, with null.
 */
package app.register.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.RegisterBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.valtelin.pizza.R;
import com.valtelin.pizza.presentation.ui.registration.register.register.RegisterFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordTextWatcher implements TextWatcher
{
    public final RegisterBinding binding;

    public final RegisterFragment fragment;

    public PasswordTextWatcher(final RegisterBinding binding, final RegisterFragment fragment)
    {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Reads the other fields from the binding at call time, so the verdicts reflect both fields as
     * they stand after this edit.
     */
    @Override
    public void afterTextChanged(final Editable editable) {
        if (editable != null) {
            final Editable text = this.binding.phoneField.getText();
            final String str = (text != null) ? text.toString() : null;
            final Editable text2 = this.binding.firstNameField.getText();
            // Null-safe comparison: two null texts count as a match and clear the error.
            if (Intrinsics.areEqual((Object)str, (Object)((text2 != null) ? text2.toString() : null))) {
                final TextInputLayout firstNameLayout = this.binding.firstNameLayout;
                firstNameLayout.setErrorEnabled(false);
                final TextInputLayout firstNameLayout2 = this.binding.firstNameLayout;
                firstNameLayout2.setError((CharSequence)null);
            }
            else {
                // A mismatch is only shown once the other field has text
                final Editable text3 = this.binding.firstNameField.getText();
                // Here an empty or null firstNameField leaves the error as it was, neither set nor
                // cleared.
                if (text3 != null) {
                    final CharSequence charSequence = text3.toString();
                    if (charSequence != null && charSequence.length() > 0) {
                        final TextInputLayout firstNameLayout3 = this.binding.firstNameLayout;
                        firstNameLayout3.setErrorEnabled(true);
                        final TextInputLayout firstNameLayout4 = this.binding.firstNameLayout;
                        firstNameLayout4.setError((CharSequence)this.fragment.getString(R.string.error_password_didnt_match));
                    }
                }
            }
            // At least 8 characters clears the error: "abc12345" (8) passes, while "abc1234" (7)
            // shows the required-length message.
            if (editable.length() >= 8) {
                final TextInputLayout phoneLayout = this.binding.phoneLayout;
                phoneLayout.setErrorEnabled(false);
                final TextInputLayout phoneLayout2 = this.binding.phoneLayout;
                phoneLayout2.setError((CharSequence)null);
            }
            else {
                final TextInputLayout phoneLayout3 = this.binding.phoneLayout;
                phoneLayout3.setErrorEnabled(true);
                final TextInputLayout phoneLayout4 = this.binding.phoneLayout;
                phoneLayout4.setError((CharSequence)this.fragment.getString(R.string.error_password_req_length));
            }
        }
        final int defaultValue = RegisterFragment.DEFAULT_VALUE;
        // Runs after both checks and outside the null guard, so every call updates the view model.
        this.fragment.getViewModel().setPassword((editable != null) ? editable.toString() : null);
    }

    @Override
    public void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {
    }

    @Override
    public void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
    }
}
