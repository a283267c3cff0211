/*
 * Handles item clicks from adapter views on the account screens, picking the behaviour from the
 * kind given at construction. Gender dropdown clicks store a gender value in the account details
 * view model and clear the dropdown error. Address prediction clicks look up the prediction at the
 * clicked position and ask the maps view model to fetch that place. The host is cast to a concrete
 * activity on every click, so the kind must match the host's real class.
 */
package app.account;

import android.view.View;
import android.widget.AdapterView;

import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.valtelin.pizza.presentation.ui.account.details.EditAccountDetailsActivity;
import com.valtelin.pizza.presentation.ui.registration.details.AccountDetailsActivity;

import app.login2.LoginHostActivity;

public final class AccountItemClickListener implements AdapterView.OnItemClickListener {
    public final int kind; // 0 = EditAccountDetailsActivity(dropdown), 1 = EditAccountDetailsActivity(address prediction), otherwise AccountDetailsActivity(dropdown)
    public final LoginHostActivity host;

    public AccountItemClickListener(LoginHostActivity host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A mismatched kind and host, such as kind 0 with an AccountDetailsActivity host, fails at
        // the cast with ClassCastException.
        switch (kind) {
            case 0: {
                EditAccountDetailsActivity activity = (EditAccountDetailsActivity) host;
                // Position is zero-based but the stored gender is one-based text: position 0
                // stores "1" and position 2 stores "3".
                activity.getAccountDetailsViewModel().setGender(String.valueOf(position + 1));
                activity.binding.dropdownLayout.setErrorEnabled(false);
                activity.binding.dropdownLayout.setError(null);
                break;
            }
            case 1: {
                EditAccountDetailsActivity activity = (EditAccountDetailsActivity) host;
                AutocompletePrediction prediction = activity.predictionsAdapter.getPrediction(position);
                activity.getFocusMapsViewModel().fetchPlace(prediction);
                break;
            }
            default: {
                AccountDetailsActivity activity = (AccountDetailsActivity) host;
                activity.getAccountDetailsViewModel().setGender(String.valueOf(position + 1));
                activity.binding.dropdownLayout.setErrorEnabled(false);
                activity.binding.dropdownLayout.setError(null);
                break;
            }
        }
    }
}
