/*
 * Keeps the view model's e-mail LiveData equal to the input's text. Only afterTextChanged acts,
 * because the two earlier callbacks are empty, so each edit is published once, with its final
 * text.
 */
package watchers;

import android.text.Editable;
import android.text.TextWatcher;

import com.valtelin.pizza.presentation.ui.login.viewmodel.LoginViewModel;

/**
 * Copies the login form's e-mail field into the view model's emailLiveData on every change.
 */
public final class EmailTextWatcher implements TextWatcher {
    public final LoginViewModel viewModel;

    public EmailTextWatcher(LoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // A watcher built with a null view model ignores every edit instead of failing. A null
        // Editable is passed on as a null value.
        if (viewModel != null) {
            viewModel.getEmailLiveData().setValue(editable != null ? editable.toString() : null);
        }
    }
}
