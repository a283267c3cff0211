/*
 * Copies the first address line into the delivery location view model after each edit of its text
 * field, then clears any error shown on that field's layout so an old message goes away once the
 * user types. Only afterTextChanged does work; the other two callbacks are empty.
 */
package app.delivery.location;

import android.text.Editable;
import android.text.TextWatcher;

import com.valtelin.pizza.presentation.ui.registration.address.DeliveryLocationActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AddressLine1Watcher implements TextWatcher {

    /**
     * Activity whose view model and binding are read on every edit; it is set once in the
     * constructor.
     */
    public final DeliveryLocationActivity activity;

    public AddressLine1Watcher(DeliveryLocationActivity deliveryLocationActivity) {
        this.activity = deliveryLocationActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // A null Editable is passed on as null, not as an empty string.
        this.activity.getDeliveryLocationViewModel().setAddressLine1(editable != null ? editable.toString() : null);
        // If the activity's binding is still null, this throws
        // UninitializedPropertyAccessException naming binding, so edits must only arrive after the
        // binding is set.
        DeliveryAddressBinding binding = this.activity.binding;
        if (binding != null) {
            // The error state is turned off first and the message is cleared after it.
            binding.addressLine1Layout.setErrorEnabled(false);
            DeliveryAddressBinding binding2 = this.activity.binding;
            if (binding2 != null) {
                binding2.addressLine1Layout.setError(null);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
