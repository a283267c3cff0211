/*
 * Validates the mobile number field on each edit, after storing the raw text in the account
 * details view model. It then shows a required-field error, an invalid-number error, or no error.
 */
package app.registration3;

import android.text.Editable;
import android.text.TextWatcher;

import com.valtelin.pizza.R;
import com.valtelin.pizza.presentation.ui.registration.details.AccountDetailsActivity;

public final class MobileNumberWatcher implements TextWatcher {

    public final AccountDetailsActivity activity;

    public MobileNumberWatcher(AccountDetailsActivity activity) {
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
        activity.getAccountDetailsViewModel().setMobileNumber(s != null ? s.toString() : null);
        // Null or zero-length text is treated as missing and gets the required-field message
        // instead of the format check.
        boolean valid = s != null && s.toString().length() > 0;
        if(valid){
            // a valid mobile number has 11 digits and starts with "09"
            if(s.toString().length() == 11 && s.toString().startsWith("09")){
                // For example, "09171234567" has length 11 and the "09" prefix, so the error
                // clears. "0917123" is too short and "19171234567" has the wrong prefix, so both
                // fall to the invalid-number branch.
                activity.binding.mobileNumberLayout.setErrorEnabled(false);
                activity.binding.mobileNumberLayout.setError(null);
            }else{
                activity.binding.mobileNumberLayout.setErrorEnabled(true);
                activity.binding.mobileNumberLayout.setError(activity.getString(R.string.error_invalid_mobile_number));
            }
        }else{
            activity.binding.mobileNumberLayout.setErrorEnabled(true);
            activity.binding.mobileNumberLayout.setError(activity.getString(R.string.error_field_is_required));
        }
    }
}
