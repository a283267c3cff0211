/*
 * Copies the landmark text into the delivery location view model after each edit and clears any
 * error on the landmark field's layout, so an old message goes away once the user types. Only
 * afterTextChanged does work; the other two callbacks are empty.
 */
package app.delivery.location;

import android.text.Editable;
import android.text.TextWatcher;

import com.valtelin.pizza.presentation.ui.registration.address.DeliveryLocationActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LandmarkWatcher implements TextWatcher {

    /**
     * Activity whose view model and binding are read on every edit; it is set once in the
     * constructor.
     */
    public final DeliveryLocationActivity activity;

    public LandmarkWatcher(DeliveryLocationActivity deliveryLocationActivity) {
        this.activity = deliveryLocationActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // A null Editable becomes null in the view model rather than an empty string.
        this.activity.getDeliveryLocationViewModel().setLandmark(editable != null ? editable.toString() : null);
        // A null binding throws UninitializedPropertyAccessException naming binding, so this
        // watcher must not fire before the activity sets its binding.
        DeliveryAddressBinding binding = this.activity.binding;
        if (binding != null) {
            binding.landmarkLayout.setErrorEnabled(false);
            DeliveryAddressBinding binding2 = this.activity.binding;
            if (binding2 != null) {
                binding2.landmarkLayout.setError(null);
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
