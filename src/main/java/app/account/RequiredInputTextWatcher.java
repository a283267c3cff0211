/*
 * Mirrors the field's text into the view model's last name after each edit. It shows the
 * required-field error on the address layout when the text is null or empty and removes it
 * otherwise.
 */
package app.account;

import android.text.Editable;
import android.text.TextWatcher;

import com.valtelin.pizza.R;
import com.valtelin.pizza.presentation.ui.account.details.EditAccountDetailsActivity;

public final class RequiredInputTextWatcher implements TextWatcher {
    public final EditAccountDetailsActivity activity;

    public RequiredInputTextWatcher(EditAccountDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void afterTextChanged(Editable s) {
        activity.getAccountDetailsViewModel().setLastName(s != null ? s.toString() : null);

        // Whitespace-only text such as " " has length 1, so it counts as filled and clears the
        // error.
        boolean isFilled = s != null && s.toString().length() > 0;
        if (isFilled) {
            activity.binding.addressLayout.setErrorEnabled(false);
            activity.binding.addressLayout.setError(null);
        } else {
            activity.binding.addressLayout.setErrorEnabled(true);
            activity.binding.addressLayout.setError(activity.getString(R.string.error_field_is_required));
        }
    }
}
