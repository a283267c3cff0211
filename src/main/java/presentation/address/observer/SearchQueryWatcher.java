/*
 * On each completed edit of a text field, starts a place-autocomplete lookup with the new text,
 * marks the delivery address as out of range, and updates the required-field error on the
 * binding's houseNumberLayout. The lookup and the range reset run before the emptiness check, so
 * they happen even when the field is cleared. The activity's binding must be set before edits
 * arrive, or the error branches throw UninitializedPropertyAccessException.
 */
package presentation.address.observer;

import android.text.Editable;
import android.text.TextWatcher;

import com.valtelin.pizza.R;
import app.databinding.DeliveryLocationBinding;
import com.valtelin.pizza.presentation.ui.account.address.add.AddDeliveryAddressActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Feeds the house number text into the place search, hides the suggestions and
 * shows a required-field error while the input is empty.
 */
public final class SearchQueryWatcher implements TextWatcher {
    public final AddDeliveryAddressActivity activity;

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // A null Editable sends a null query. How an empty or null query is handled is up to
        // findPlaceAutocomplete.
        this.activity.getFocusMapsViewModel().findPlaceAutocomplete(s != null ? s.toString() : null);
        // Any edit invalidates an earlier range result. The flag stays false until other code sets
        // it again for the new text.
        this.activity.getDeliveryLocationViewModel().setIsAddressInRange(false);

        // An all-space query such as "  " is non-empty here, so it clears the error.
        if (s != null && s.toString().length() > 0) {

            DeliveryLocationBinding deliveryLocationBinding = this.activity.binding;
            if (deliveryLocationBinding != null) {
                deliveryLocationBinding.houseNumberLayout.setErrorEnabled(false);
            } else {
                // This call always throws, so throw null only marks the branch as finished.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            DeliveryLocationBinding accountDetailsBinding = this.activity.binding;
            if (accountDetailsBinding != null) {
                accountDetailsBinding.houseNumberLayout.setError((CharSequence) null);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            // Empty or null text still sends the lookup above; here the required-field error is
            // shown as well.
            DeliveryLocationBinding deliveryLocationBinding = this.activity.binding;
            if (deliveryLocationBinding != null) {
                deliveryLocationBinding.houseNumberLayout.setErrorEnabled(true);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            DeliveryLocationBinding accountDetailsBinding = this.activity.binding;
            if (accountDetailsBinding != null) {
                accountDetailsBinding.houseNumberLayout.setError(this.activity.getString(R.string.error_field_is_required));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    public SearchQueryWatcher(AddDeliveryAddressActivity activity) {
        this.activity = activity;
    }
}
