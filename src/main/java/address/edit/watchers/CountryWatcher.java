/*
 * Copies each edit of the watched field into the view model through setAddressDetails, with no
 * validation or error display.
 */
package address.edit.watchers;

import android.text.Editable;
import android.text.TextWatcher;

import com.valtelin.pizza.presentation.ui.account.address.edit.EditDeliveryAddressActivity;

public final class CountryWatcher implements TextWatcher {
    public final EditDeliveryAddressActivity activity;

    public CountryWatcher(EditDeliveryAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int i = EditDeliveryAddressActivity.DEFAULT_ID;
        // A null editable stores null; empty text is passed on as an empty string.
        this.activity.getDeliveryLocationViewModel().setAddressDetails(editable != null ? editable.toString() : null);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
