/*
 * Copies the second address line into the delivery location view model after each edit and clears
 * any error on that field's layout, so a message from an earlier check disappears once the user
 * types. Only afterTextChanged does work; the other two callbacks are empty.
 */
package app.delivery.location;

import android.text.Editable;
import android.text.TextWatcher;

import com.valtelin.pizza.presentation.ui.registration.address.DeliveryLocationActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AddressLine2Watcher implements TextWatcher {

    /**
     * Activity whose view model and binding are read on every edit; it is set once in the
     * constructor.
     */
    public final DeliveryLocationActivity activity;

    public AddressLine2Watcher(DeliveryLocationActivity deliveryLocationActivity) {
        this.activity = deliveryLocationActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // A null Editable becomes null in the view model rather than an empty string.
        this.activity.getDeliveryLocationViewModel().setAddressLine2(editable != null ? editable.toString() : null);
        // A null binding throws UninitializedPropertyAccessException naming binding, so this
        // watcher must not fire before the activity sets its binding.
        DeliveryAddressBinding binding = this.activity.binding;
        if (binding != null) {
            binding.addressLine2Layout.setErrorEnabled(false);
            DeliveryAddressBinding binding2 = this.activity.binding;
            if (binding2 != null) {
                binding2.addressLine2Layout.setError(null);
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
