/*
 * Copies the field's text into the view model's date of birth after each change and clears the
 * last name layout's error, with no check on the date's form.
 */
package app.account;

import android.text.Editable;
import android.text.TextWatcher;

import com.valtelin.pizza.presentation.ui.account.details.EditAccountDetailsActivity;

public final class ClearErrorOnTypeWatcher implements TextWatcher {
    public final EditAccountDetailsActivity activity;

    public ClearErrorOnTypeWatcher(EditAccountDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void afterTextChanged(Editable s) {
        // The text is stored exactly as typed, so partial input like "01/0" reaches the view
        // model, and null stays null.
        activity.getAccountDetailsViewModel().setDateOfBirth(s != null ? s.toString() : null);
        activity.binding.lastNameLayout.setErrorEnabled(false);
        activity.binding.lastNameLayout.setError(null);
    }
}
