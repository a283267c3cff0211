/*
 * Text watcher that behaves the same as FormTextWatcher. Each completed edit calls the activity's
 * static updateConfirmButtonState, while beforeTextChanged and onTextChanged are empty. The edited
 * text itself is never read.
 */
package app.checkout;

import android.text.Editable;
import android.text.TextWatcher;

import com.valtelin.pizza.presentation.ui.checkout.bulkorder.SaveBulkOrderActivity;

public final class FormTextWatcherAlt implements TextWatcher {
    public final SaveBulkOrderActivity activity;

    public FormTextWatcherAlt(SaveBulkOrderActivity saveBulkOrderActivity) {
        this.activity = saveBulkOrderActivity;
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
