/*
 * Checks after each edit whether phoneField and firstNameField hold the same text, then stores the
 * edited text as the confirm password in the fragment's view model. The match verdict goes to
 * firstNameLayout: a match clears its error, and a mismatch shows the password-mismatch message
 * even when firstNameField is empty. The view model is updated on every call, with null when the
 * Editable is null.
 */
package app.register.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.RegisterBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.valtelin.pizza.R;
import com.valtelin.pizza.presentation.ui.registration.register.register.RegisterFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmPasswordTextWatcher implements TextWatcher
{
    public final RegisterBinding binding;

    public final RegisterFragment fragment;

    public ConfirmPasswordTextWatcher(final RegisterBinding binding, final RegisterFragment fragment)
    {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(final Editable editable) {
        if (editable != null) {
            final Editable text = this.binding.phoneField.getText();
            final String str = (text != null) ? text.toString() : null;
            final Editable text2 = this.binding.firstNameField.getText();
            // Intrinsics.areEqual is null-safe, so two null texts count as a match; "abc" against
            // "abd" does not.
            if (Intrinsics.areEqual((Object)str, (Object)((text2 != null) ? text2.toString() : null))) {
                final TextInputLayout firstNameLayout = this.binding.firstNameLayout;
                // Disabling the error as well as clearing its text removes the error line from the
                // layout.
                firstNameLayout.setErrorEnabled(false);
                final TextInputLayout firstNameLayout2 = this.binding.firstNameLayout;
                firstNameLayout2.setError((CharSequence)null);
            }
            else {
                final TextInputLayout firstNameLayout3 = this.binding.firstNameLayout;
                firstNameLayout3.setErrorEnabled(true);
                final TextInputLayout firstNameLayout4 = this.binding.firstNameLayout;
                firstNameLayout4.setError((CharSequence)this.fragment.getString(R.string.error_password_didnt_match));
            }
        }
        final int defaultValue = RegisterFragment.DEFAULT_VALUE;
        this.fragment.getViewModel().setConfirmPassword((editable != null) ? editable.toString() : null);
    }

    /**
     * Only afterTextChanged reacts; these two callbacks are left empty.
     */
    @Override
    public void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {
    }

    @Override
    public void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
    }
}
