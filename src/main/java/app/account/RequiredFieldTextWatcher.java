/*
 * Copies the field's text into the view model's first name after each edit. It puts the
 * required-field error on the password layout when the text is null or empty and clears it once
 * any character is present.
 */
package app.account;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.annotation.Nullable;

import com.valtelin.pizza.R;
import com.valtelin.pizza.presentation.ui.account.details.EditAccountDetailsActivity;

public final class RequiredFieldTextWatcher implements TextWatcher {
    public final EditAccountDetailsActivity activity;

    public RequiredFieldTextWatcher(EditAccountDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void afterTextChanged(@Nullable Editable s) {
        // The view model is updated before the check, so it receives empty text as well.
        activity.getAccountDetailsViewModel().setFirstName(s != null ? s.toString() : null);

        // Only length is tested, so a single space counts as filled and clears the error.
        boolean isFilled = s != null && s.toString().length() > 0;
        if (isFilled) {
            activity.binding.passwordLayout.setErrorEnabled(false);
            activity.binding.passwordLayout.setError(null);
        } else {
            activity.binding.passwordLayout.setErrorEnabled(true);
            activity.binding.passwordLayout.setError(activity.getString(R.string.error_field_is_required));
        }
    }
}
