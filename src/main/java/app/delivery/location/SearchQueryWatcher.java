/*
 * Each edit of the address search field becomes the focus maps view model's search query. Each
 * edit also resets the delivery range flag to false and clears the street field's error, so a
 * range answer for earlier text never stays attached to new text.
 */
package app.delivery.location;

import android.text.Editable;
import android.text.TextWatcher;

import com.valtelin.pizza.presentation.ui.registration.address.DeliveryLocationActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SearchQueryWatcher implements TextWatcher {

    /**
     * Activity whose two view models and binding are used on every edit.
     */
    public final DeliveryLocationActivity activity;

    public SearchQueryWatcher(DeliveryLocationActivity deliveryLocationActivity) {
        this.activity = deliveryLocationActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // A null Editable is sent as a null query rather than an empty string.
        this.activity.getFocusMapsViewModel().setSearchQuery(editable != null ? editable.toString() : null);
        // The flag is set to false on every edit, including edits the program makes itself, and
        // stays false until a later range answer writes it again.
        this.activity.getDeliveryLocationViewModel().setInDeliveryRange(false);
        // A null binding throws UninitializedPropertyAccessException naming binding, after the
        // query and the range flag have already been written.
        DeliveryAddressBinding binding = this.activity.binding;
        if (binding != null) {
            binding.streetLayout.setErrorEnabled(false);
            DeliveryAddressBinding binding2 = this.activity.binding;
            if (binding2 != null) {
                binding2.streetLayout.setError(null);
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
