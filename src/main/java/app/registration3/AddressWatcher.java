/*
 * Keeps the address field of the account details screen in sync. After each edit it resets the
 * stored coordinates and passes the text to both the account details and map view models, as the
 * address and as the search query. It shows a required-field error while the text is empty.
 */
package app.registration3;

import android.text.Editable;
import android.text.TextWatcher;

import com.valtelin.pizza.R;
import com.valtelin.pizza.presentation.ui.registration.details.AccountDetailsActivity;

public final class AddressWatcher implements TextWatcher {

    public final AccountDetailsActivity activity;

    public AddressWatcher(AccountDetailsActivity activity) {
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
        // a typed address clears any previously picked coordinates
        activity.getAccountDetailsViewModel().setLocation(0d,0d);
        activity.getAccountDetailsViewModel().setAddress(s != null ? s.toString() : null);
        activity.getFocusMapsViewModel().setAddressQuery(s != null ? s.toString() : null);
        // Only null or zero-length text fails; text of spaces alone still passes.
        boolean valid = s != null && s.toString().length() > 0;
        if(valid){
            activity.binding.addressLayout.setErrorEnabled(false);
            activity.binding.addressLayout.setError(null);
        }else{
            activity.binding.addressLayout.setErrorEnabled(true);
            activity.binding.addressLayout.setError(activity.getString(R.string.error_field_is_required));
        }
    }

}
