/*
 * Validates the email field on each edit. The raw text first goes to the account details view
 * model. The layout then shows a required-field error for empty input, an invalid-address error
 * when LoginValidator rejects the text, or no error.
 */
package app.registration3;

import android.text.Editable;
import android.text.TextWatcher;

import validation.LoginValidator;
import com.valtelin.pizza.R;
import com.valtelin.pizza.presentation.ui.registration.details.AccountDetailsActivity;

public final class EmailWatcher implements TextWatcher {

    public final AccountDetailsActivity activity;

    public EmailWatcher(AccountDetailsActivity activity) {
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
        // The value is stored before validation, so an invalid address is still kept in the view
        // model.
        activity.getAccountDetailsViewModel().setEmail(s != null ? s.toString() : null);
        // Null or zero-length text means missing, so only non-empty text reaches LoginValidator,
        // which never sees null.
        boolean valid = s != null && s.toString().length() > 0;
        if(valid){
            if(LoginValidator.isValidEmail(s.toString())){
                activity.binding.emailLayout.setErrorEnabled(false);
                activity.binding.emailLayout.setError(null);
            }else{
                activity.binding.emailLayout.setErrorEnabled(true);
                activity.binding.emailLayout.setError(activity.getString(R.string.error_invalid_email_address));
            }
        }else{
            activity.binding.emailLayout.setErrorEnabled(true);
            activity.binding.emailLayout.setError(activity.getString(R.string.error_field_is_required));
        }
    }

}
