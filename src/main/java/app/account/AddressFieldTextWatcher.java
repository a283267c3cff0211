/*
 * Keeps the view model's address in step with the address field, feeds the text to place
 * autocomplete, and flags the city layout when the field is empty.
 */
package app.account;

import android.text.Editable;
import android.text.TextWatcher;

import com.valtelin.pizza.R;
import com.valtelin.pizza.presentation.ui.account.details.EditAccountDetailsActivity;

public final class AddressFieldTextWatcher implements TextWatcher {
    public final EditAccountDetailsActivity activity;

    public AddressFieldTextWatcher(EditAccountDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void afterTextChanged(Editable s) {
        // Fresh typing makes coordinates from an earlier place pick stale, so location resets to
        // 0.0, 0.0 before the new text is stored and searched.
        activity.getAccountDetailsViewModel().updateLocation(0.0, 0.0);
        activity.getAccountDetailsViewModel().setAddress(s != null ? s.toString() : null);
        activity.getFocusMapsViewModel().findPlaceAutocomplete(s != null ? s.toString() : null);

        // Null or empty text shows the required-field error; one character of any kind clears it.
        boolean isFilled = s != null && s.toString().length() > 0;
        if (isFilled) {
            activity.binding.cityLayout.setErrorEnabled(false);
            activity.binding.cityLayout.setError(null);
        } else {
            activity.binding.cityLayout.setErrorEnabled(true);
            activity.binding.cityLayout.setError(activity.getString(R.string.error_field_is_required));
        }
    }
}
