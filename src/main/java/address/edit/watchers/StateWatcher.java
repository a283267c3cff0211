/*
 * Copies each edit of the watched field into the view model through setNoteToDriver; no validation
 * runs and no error is shown.
 */
package address.edit.watchers;

import android.text.Editable;
import android.text.TextWatcher;

import com.valtelin.pizza.presentation.ui.account.address.edit.EditDeliveryAddressActivity;

public final class StateWatcher implements TextWatcher {
    public final EditDeliveryAddressActivity activity;

    public StateWatcher(EditDeliveryAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int i = EditDeliveryAddressActivity.DEFAULT_ID;
        // Null input stores null; an emptied field is passed on as an empty string.
        this.activity.getDeliveryLocationViewModel().setNoteToDriver(editable != null ? editable.toString() : null);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
