/*
 * Mirrors each completed edit of a text field into the delivery-location view model as the note to
 * the driver. It keeps the activity it was given and fetches the view model through it on every
 * edit.
 */
package presentation.address.observer;

import android.text.Editable;
import android.text.TextWatcher;

import com.valtelin.pizza.presentation.ui.account.address.add.AddDeliveryAddressActivity;

/** Pushes the landmark text to the view model. */
public final class FieldSyncWatcherTwo implements TextWatcher {
    public final AddDeliveryAddressActivity activity;

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void afterTextChanged(Editable s) {

        // Null text stays null when stored. Every edit, including one that empties the field,
        // overwrites the stored note, and no check runs.
        this.activity.getDeliveryLocationViewModel().setNoteToDriver(s != null ? s.toString() : null);
    }

    public FieldSyncWatcherTwo(AddDeliveryAddressActivity activity) {
        this.activity = activity;
    }
}
