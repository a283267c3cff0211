/*
 * After every edit, stores the field's text as the view model's address line and removes any error
 * shown on the state layout; the value itself is never checked.
 */
package app.account;

import android.text.Editable;
import android.text.TextWatcher;

import com.valtelin.pizza.presentation.ui.account.details.EditAccountDetailsActivity;

public final class ClearErrorOnEditWatcher implements TextWatcher {
    public final EditAccountDetailsActivity activity;

    public ClearErrorOnEditWatcher(EditAccountDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void afterTextChanged(Editable s) {
        // A null Editable becomes a null address line, and an emptied field still clears the
        // error.
        activity.getAccountDetailsViewModel().setAddressLine(s != null ? s.toString() : null);
        activity.binding.stateLayout.setErrorEnabled(false);
        activity.binding.stateLayout.setError(null);
    }
}
