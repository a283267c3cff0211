/*
 * Stores each edit as the email value of the shared form state in the fragment's view model and
 * clears any error on lastNameLayout. An existing form-state object is updated in place and set
 * again; with none present, a fresh form is started from this value.
 */
package app.register.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.RegisterBinding;

import com.valtelin.pizza.presentation.ui.registration.register.register.RegisterFragment;
import com.valtelin.pizza.presentation.ui.registration.register.viewmodel.RegisterViewModel;

import forms.PasswordFormData;
import forms.PasswordFormState;

public final class NameTextWatcher implements TextWatcher {
    public final RegisterFragment fragment;

    public final RegisterBinding binding;

    public NameTextWatcher(RegisterBinding binding, RegisterFragment registerFragment) {
        this.fragment = registerFragment;
        this.binding = binding;
    }

    @Override
    public void afterTextChanged(Editable s) {
        RegisterFragment registerFragment = this.fragment;
        int defaultValue = RegisterFragment.DEFAULT_VALUE;
        RegisterViewModel viewModel = registerFragment.getViewModel();
        // A null Editable stores null as the email value.
        String text = s != null ? s.toString() : null;
        PasswordFormData value = viewModel.getFormState().getValue();
        if (value != null) {
            value.setEmail(text);
            // Re-setting the mutated object publishes the change through the form state.
            viewModel.getFormState().setValue(value);
        } else {
            // New form with only the first field set
            viewModel.getFormState().setValue(new PasswordFormState(text, null, null, null, null, null, false, false, 254));
        }
        // Cleared on every edit, whatever the new text.
        this.binding.lastNameLayout.setErrorEnabled(false);
        this.binding.lastNameLayout.setError(null);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
