/*
 * Stores each edit of the first name field in the account details view model and treats the field
 * as required, showing an error while it is empty and clearing it otherwise.
 */
package app.registration3;

import android.text.Editable;
import android.text.TextWatcher;

import com.valtelin.pizza.R;
import com.valtelin.pizza.presentation.ui.registration.details.AccountDetailsActivity;

public final class FirstNameWatcher implements TextWatcher {

    public final AccountDetailsActivity activity;

    public FirstNameWatcher(AccountDetailsActivity activity) {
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
        activity.getAccountDetailsViewModel().setFirstName(s != null ? s.toString() : null);
        // Only null or zero-length text fails, so a name of spaces alone passes, unlike the last
        // and middle name watchers, which never show an error.
        boolean valid = s != null && s.toString().length() > 0;
        if(valid){
            activity.binding.firstNameLayout.setErrorEnabled(false);
            activity.binding.firstNameLayout.setError(null);
        }else{
            activity.binding.firstNameLayout.setErrorEnabled(true);
            activity.binding.firstNameLayout.setError(activity.getString(R.string.error_field_is_required));
        }
    }
}
