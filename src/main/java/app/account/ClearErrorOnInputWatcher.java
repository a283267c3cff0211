/*
 * After each edit, pushes the field's text into the view model's address details and clears the
 * error on the first name layout, accepting any value.
 */
package app.account;

import android.text.Editable;
import android.text.TextWatcher;

import com.valtelin.pizza.presentation.ui.account.details.EditAccountDetailsActivity;

public final class ClearErrorOnInputWatcher implements TextWatcher {
    public final EditAccountDetailsActivity activity;

    public ClearErrorOnInputWatcher(EditAccountDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void afterTextChanged(Editable s) {
        // Null text is forwarded as null. The error is dropped even when the text is now empty, so
        // this watcher never sets an error.
        activity.getAccountDetailsViewModel().setAddressDetails(s != null ? s.toString() : null);
        activity.binding.firstNameLayout.setErrorEnabled(false);
        activity.binding.firstNameLayout.setError(null);
    }
}
