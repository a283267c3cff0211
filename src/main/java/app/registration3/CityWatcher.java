/*
 * Copies each edit of the city field into the account details view model and clears any error on
 * the city layout, since city is not validated here.
 */
package app.registration3;

import android.text.Editable;
import android.text.TextWatcher;

import com.valtelin.pizza.presentation.ui.registration.details.AccountDetailsActivity;

public final class CityWatcher implements TextWatcher {

    public final AccountDetailsActivity activity;

    public CityWatcher(AccountDetailsActivity activity) {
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
        activity.getAccountDetailsViewModel().setCity(s != null ? s.toString() : null);
        // Runs for every edit, even one that empties the field, so this watcher never shows a city
        // error.
        activity.binding.cityLayout.setErrorEnabled(false);
        activity.binding.cityLayout.setError(null);
    }
}
