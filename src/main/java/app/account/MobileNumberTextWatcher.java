/*
 * Copies the mobile number field into the view model after each edit, then checks its length and
 * prefix. The result is a required-field error, an invalid-number error, or no error.
 */
package app.account;

import android.text.Editable;
import android.text.TextWatcher;

import com.valtelin.pizza.R;
import com.valtelin.pizza.presentation.ui.account.details.EditAccountDetailsActivity;


public final class MobileNumberTextWatcher implements TextWatcher {
    public final EditAccountDetailsActivity activity;

    public MobileNumberTextWatcher(EditAccountDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void afterTextChanged(Editable s) {
        // Stored before validation, so the view model also holds invalid or empty numbers.
        activity.getAccountDetailsViewModel().setMobileNumber(s != null ? s.toString() : null);

        boolean isFilled = s != null && s.toString().length() > 0;
        // A null or empty field skips the format test and gets the required-field message instead.
        if (isFilled) {
            // Valid mobile numbers have 11 digits and start with "09"
            if (s.toString().length() == 11 && s.toString().startsWith("09")) {
                activity.binding.mobileNumberLayout.setErrorEnabled(false);
                activity.binding.mobileNumberLayout.setError(null);
            } else {
                // Length counts characters: "09123456789" passes, while "0912345678" (10
                // characters) or "08123456789" lands here.
                activity.binding.mobileNumberLayout.setErrorEnabled(true);
                activity.binding.mobileNumberLayout.setError(activity.getString(R.string.error_invalid_mobile_number));
            }
        } else {
            activity.binding.mobileNumberLayout.setErrorEnabled(true);
            activity.binding.mobileNumberLayout.setError(activity.getString(R.string.error_field_is_required));
        }
    }
}
