/*
 * After each edit, copies the field's text into the view model's phone number and clears any error
 * on the zip layout, leaving the number unvalidated.
 */
package app.account;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.annotation.Nullable;

import com.valtelin.pizza.presentation.ui.account.details.EditAccountDetailsActivity;

public final class ClearErrorTextWatcher implements TextWatcher {
    public final EditAccountDetailsActivity activity;

    public ClearErrorTextWatcher(EditAccountDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void afterTextChanged(@Nullable Editable s) {
        // Null text stores a null phone number. An emptied field still has its error cleared,
        // because no path here ever sets one.
        activity.getAccountDetailsViewModel().setPhoneNumber(s != null ? s.toString() : null);
        activity.binding.zipLayout.setErrorEnabled(false);
        activity.binding.zipLayout.setError(null);
    }
}
