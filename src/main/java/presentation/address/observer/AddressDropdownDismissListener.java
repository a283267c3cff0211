/*
 * When the address suggestion dropdown closes, flags an invalid address on one of two activities,
 * chosen by kind. If that activity's suggestion adapter holds any items and its delivery-location
 * content fields report the address out of range, the error is enabled and set on its street or
 * house-number field. Nothing is ever cleared here: an empty adapter or missing content fields
 * leave the field as it was.
 */
package presentation.address.observer;

import android.widget.AutoCompleteTextView;

import com.valtelin.pizza.R;
import com.valtelin.pizza.presentation.ui.account.address.add.AddDeliveryAddressActivity;
import com.valtelin.pizza.presentation.ui.registration.address.DeliveryLocationActivity;

import app.databinding.DeliveryAddressBinding7;
import app.databinding.DeliveryLocationBinding;
import app.delivery.location2.DeliveryLocationContentFields;
import app.login2.LoginHostActivity;
import app.places.PlacesAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class AddressDropdownDismissListener implements AutoCompleteTextView.OnDismissListener {
    // 0 handles AddDeliveryAddressActivity, any other value DeliveryLocationActivity.
    public final int kind;
    /**
     * Must be the activity type that kind selects; otherwise the cast below throws
     * ClassCastException.
     */
    public final LoginHostActivity host;

    public AddressDropdownDismissListener(LoginHostActivity host, final int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void onDismiss() {
        int i = this.kind;
        if (i != 0) {
            // The cast decides which binding and field receive the error; on this path that is
            // streetLayout2.
            DeliveryLocationActivity deliveryLocationActivity = (DeliveryLocationActivity) host;
            final int defaultIndex = DeliveryLocationActivity.DEFAULT_INDEX;
            Intrinsics.checkNotNullParameter(deliveryLocationActivity, "this$0");
            PlacesAdapter deliveryPredictionsAdapter = deliveryLocationActivity.addressAdapter;
            // A missing adapter throws UninitializedPropertyAccessException instead of skipping
            // the check.
            if (deliveryPredictionsAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("predictionsAdapter");
                throw null;
            } else if (deliveryPredictionsAdapter.getCount() != 0) {
                DeliveryLocationContentFields contentFields = deliveryLocationActivity.getDeliveryLocationViewModel().contentFields.getValue();
                boolean z = false;
                // Null content fields leave z false, so they count as in range.
                if (contentFields != null) {
                    z = !contentFields.isAddressInRange();
                }
                if (z) {
                    DeliveryAddressBinding7 deliveryAddressBinding7 = deliveryLocationActivity.binding;
                    if (deliveryAddressBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    // In both branches error display is enabled before the message is set.
                    deliveryAddressBinding7.streetLayout2.setErrorEnabled(true);
                    DeliveryAddressBinding7 deliveryAddressBinding72 = deliveryLocationActivity.binding;
                    if (deliveryAddressBinding72 != null) {
                        // Uses the invalid-address string, not the out-of-range one the range
                        // observer sets on AddDeliveryAddressActivity.
                        deliveryAddressBinding72.streetLayout2.setError(deliveryLocationActivity.getString(R.string.error_address_is_invalid));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            }
        }else{
            // For kind 0 the same check runs against AddDeliveryAddressActivity, and its
            // houseNumberLayout gets the error.
            AddDeliveryAddressActivity addDeliveryAddressActivity = (AddDeliveryAddressActivity) host;
            final int initialState = AddDeliveryAddressActivity.INITIAL_STATE;
            Intrinsics.checkNotNullParameter(addDeliveryAddressActivity, "this$0");
            PlacesAdapter access$getPredictionsAdapter = addDeliveryAddressActivity.addressSuggestionAdapter;
            if (access$getPredictionsAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("predictionsAdapter");
                throw null;
            } else if (access$getPredictionsAdapter.getCount() != 0) {
                DeliveryLocationContentFields contentFields2 = addDeliveryAddressActivity.getDeliveryLocationViewModel().contentFields.getValue();
                boolean z2 = false;
                // Same rule as above: only non-null fields that report the address out of range
                // raise the error.
                if (contentFields2 != null) {
                    z2 = !contentFields2.isAddressInRange();
                }
                if (z2) {
                    DeliveryLocationBinding deliveryLocationBinding = addDeliveryAddressActivity.binding;
                    if (deliveryLocationBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    deliveryLocationBinding.houseNumberLayout.setErrorEnabled(true);
                    DeliveryLocationBinding c2d = addDeliveryAddressActivity.binding;
                    if (c2d == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // This overwrites any message the field held, including an out-of-range one
                    // set by the range observer.
                    c2d.houseNumberLayout.setError(addDeliveryAddressActivity.getString(R.string.error_address_is_invalid));
                }
            }
        }
        return;
    }

}
