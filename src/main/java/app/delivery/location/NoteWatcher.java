/*
 * Forwards each edit of the note field to the delivery location view model, or null when the
 * Editable is null. It clears no field error and never reads the binding.
 */
package app.delivery.location;

import android.text.Editable;
import android.text.TextWatcher;

import com.valtelin.pizza.presentation.ui.registration.address.DeliveryLocationActivity;

public final class NoteWatcher implements TextWatcher {

    public final DeliveryLocationActivity activity;

    /**
     * Keeps the activity whose view model receives each edit.
     */
    public NoteWatcher(DeliveryLocationActivity deliveryLocationActivity) {
        this.activity = deliveryLocationActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        this.activity.getDeliveryLocationViewModel().setNote(editable != null ? editable.toString() : null);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
