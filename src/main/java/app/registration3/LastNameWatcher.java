/*
 * Copies each edit of the last name field into the account details view model; last name is
 * optional here, so the field's error is always cleared.
 */
package app.registration3;

import android.text.Editable;
import android.text.TextWatcher;

import com.valtelin.pizza.presentation.ui.registration.details.AccountDetailsActivity;

public final class LastNameWatcher implements TextWatcher {

    public final AccountDetailsActivity activity;

    public LastNameWatcher(AccountDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public final void afterTextChanged(Editable s) {
        // A null Editable is stored as null rather than as an empty string.
        activity.getAccountDetailsViewModel().setLastName(s != null ? s.toString() : null);
        activity.binding.lastNameLayout.setErrorEnabled(false);
        activity.binding.lastNameLayout.setError(null);
    }
}
