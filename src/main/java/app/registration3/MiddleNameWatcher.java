/*
 * Copies each edit of the middle name field into the account details view model and clears its
 * layout error, so an empty middle name is accepted.
 */
package app.registration3;

import android.text.Editable;
import android.text.TextWatcher;

import com.valtelin.pizza.presentation.ui.registration.details.AccountDetailsActivity;

public final class MiddleNameWatcher implements TextWatcher {

    public final AccountDetailsActivity activity;

    public MiddleNameWatcher(AccountDetailsActivity activity) {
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
        activity.getAccountDetailsViewModel().setMiddleName(s != null ? s.toString() : null);
        // Runs for every edit, including deletion to empty, so this watcher never shows a middle
        // name error.
        activity.binding.middleNameLayout.setErrorEnabled(false);
        activity.binding.middleNameLayout.setError(null);
    }
}
