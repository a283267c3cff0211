/*
 * Stores the email field's text in the view model after each edit and then validates it. An empty
 * field gets a required-field error, text rejected by LoginValidator.isValidEmail gets an
 * invalid-address error, and anything else clears the error.
 */
package app.account;

import android.text.Editable;
import android.text.TextWatcher;

import com.valtelin.pizza.R;
import com.valtelin.pizza.presentation.ui.account.details.EditAccountDetailsActivity;

import validation.LoginValidator;

public final class EmailFieldTextWatcher implements TextWatcher {
    public final EditAccountDetailsActivity activity;

    public EmailFieldTextWatcher(EditAccountDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void afterTextChanged(Editable s) {
        // The view model receives the text before any check, so it also holds empty or invalid
        // addresses.
        activity.getAccountDetailsViewModel().setEmail(s != null ? s.toString() : null);

        boolean isEmailFilled = s != null && s.toString().length() > 0;
        // The emptiness test comes first, so isValidEmail only ever sees a non-null, non-empty
        // string.
        if (isEmailFilled) {
            if (LoginValidator.isValidEmail(s.toString())) {
                activity.binding.emailLayout.setErrorEnabled(false);
                activity.binding.emailLayout.setError(null);
            } else {
                activity.binding.emailLayout.setErrorEnabled(true);
                activity.binding.emailLayout.setError(activity.getString(R.string.error_invalid_email_address));
            }
        } else {
            activity.binding.emailLayout.setErrorEnabled(true);
            activity.binding.emailLayout.setError(activity.getString(R.string.error_field_is_required));
        }
    }
}
