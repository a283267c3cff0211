/*
 * Text watcher that re-evaluates the bulk order confirm button after each edit to any field it is
 * attached to. The before and on-change hooks do nothing. Only afterTextChanged acts, passing the
 * activity to the static updateConfirmButtonState.
 */
package app.checkout;

import android.text.Editable;
import android.text.TextWatcher;

import com.valtelin.pizza.presentation.ui.checkout.bulkorder.SaveBulkOrderActivity;

public final class FormTextWatcher implements TextWatcher {
    public final SaveBulkOrderActivity activity;

    public FormTextWatcher(SaveBulkOrderActivity activity) {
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
        SaveBulkOrderActivity.updateConfirmButtonState(this.activity);
    }
}
