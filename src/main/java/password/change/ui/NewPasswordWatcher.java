/*
 * Text watcher that clears textInputLayout2's error after each edit. It writes the text into the
 * view model's PasswordFormData LiveData, either updating the existing form object or creating one
 * when none is set yet.
 */
package password.change.ui;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.MutableLiveData;

import app.databinding.RegisterFragmentBinding2;

import com.valtelin.pizza.presentation.ui.account.password.change.ChangePasswordActivity;
import com.valtelin.pizza.presentation.ui.registration.register.viewmodel.RegisterViewModel;

import forms.PasswordFormData;

/**
 * Clears the error of its field and stores the entered text in the view model's form state.
 */
public final class NewPasswordWatcher implements TextWatcher {

    public final RegisterFragmentBinding2 binding;
    public final ChangePasswordActivity activity;

    public NewPasswordWatcher(RegisterFragmentBinding2 binding, ChangePasswordActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The error is cleared on every edit, whether the new text is empty or not.
        binding.textInputLayout2.setErrorEnabled(false);
        binding.textInputLayout2.setError(null);
        RegisterViewModel model = activity.getRegisterViewModel();
        // A null Editable stores null as the password text.
        String text = s != null ? s.toString() : null;
        // getValue is null until some form state has been set, which selects the creating branch
        // below.
        PasswordFormData state = model.getFormState().getValue();
        if (state != null) {
            MutableLiveData<PasswordFormData> formState = model.getFormState();
            // The text is stored through setOldPassword, and the same mutated object is set again
            // so LiveData observers are notified.
            state.setOldPassword(text);
            formState.setValue(state);
        } else {
            // The text goes in the third constructor position; the remaining arguments are fixed
            // values.
            model.getFormState().setValue(new PasswordFormData(null, null, text, null, null, null, false, false, 251));
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
}
