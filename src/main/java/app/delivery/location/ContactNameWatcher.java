/*
 * Forwards each edit of the contact name field to the delivery location view model, or null when
 * the Editable is null. Unlike the address watchers it clears no field error and never reads the
 * binding.
 */
package app.delivery.location;

import android.text.Editable;
import android.text.TextWatcher;

import com.valtelin.pizza.presentation.ui.registration.address.DeliveryLocationActivity;

public final class ContactNameWatcher implements TextWatcher {

    public final DeliveryLocationActivity activity;

    /**
     * Keeps the activity whose view model receives each edit.
     */
    public ContactNameWatcher(DeliveryLocationActivity deliveryLocationActivity) {
        this.activity = deliveryLocationActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        this.activity.getDeliveryLocationViewModel().setContactName(editable != null ? editable.toString() : null);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
