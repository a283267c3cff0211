/*
 * Stores each edit as the phone value of the shared form state in the fragment's view model and
 * clears any error on emailLayout. When the form state holds a value, that object is updated in
 * place and set again; when it holds none, a fresh form is started from this value. The error is
 * cleared on every edit, whatever the text.
 */
package app.register.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.RegisterBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.valtelin.pizza.presentation.ui.registration.register.register.RegisterFragment;
import com.valtelin.pizza.presentation.ui.registration.register.viewmodel.RegisterViewModel;

import forms.PasswordFormData;
import forms.PasswordFormState;

public final class ContactTextWatcher implements TextWatcher
{
    public final RegisterFragment fragment;

    public final RegisterBinding binding;

    public ContactTextWatcher(final RegisterBinding binding, final RegisterFragment fragment)
    {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void afterTextChanged(final Editable s)
    {
        final int defaultValue = RegisterFragment.DEFAULT_VALUE;
        final RegisterViewModel viewModel = this.fragment.getViewModel();
        // A null Editable stores null as the phone value.
        final String str = (s != null) ? s.toString() : null;
        final PasswordFormData value = viewModel.getFormState().getValue();
        if (value != null) {
            value.setPhone(str);
            // Setting the same, now mutated object again is what publishes the change through the
            // form state.
            viewModel.getFormState().setValue(value);
        }
        else {
            // New form with only the second field set
            viewModel.getFormState().setValue(new PasswordFormState(null, str, null, null, null, null, false, false, 253));
        }
        final TextInputLayout emailLayout = this.binding.emailLayout;
        emailLayout.setErrorEnabled(false);
        final TextInputLayout emailLayout2 = this.binding.emailLayout;
        emailLayout2.setError((CharSequence)null);
    }

    @Override
    public void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {
    }

    @Override
    public void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
    }
}
