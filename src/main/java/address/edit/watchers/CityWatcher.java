/*
 * Handles each edit of the city field: the text feeds a place-autocomplete lookup, the address is
 * marked out of range, and the city layout shows or clears a required-field error. The activity's
 * binding must be set before edits arrive.
 */
package address.edit.watchers;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.AddressFormBinding;
import com.valtelin.pizza.R;
import com.valtelin.pizza.presentation.ui.account.address.edit.EditDeliveryAddressActivity;

public final class CityWatcher implements TextWatcher {
    public final EditDeliveryAddressActivity activity;

    public CityWatcher(EditDeliveryAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int i = EditDeliveryAddressActivity.DEFAULT_ID;
        // The lookup runs on every edit, including empty or null text, which is passed on as is.
        this.activity.getFocusMapsViewModel().findPlaceAutocomplete(editable != null ? editable.toString() : null);
        // Every edit resets the range flag to false, whether or not the field is empty.
        this.activity.getDeliveryLocationViewModel().setIsAddressInRange(false);
        // Non-empty text, even one character such as "Q", clears the error and returns early; the
        // required-field branch below runs only for null or empty text.
        if (!(editable == null || editable.toString().length() == 0)) {
            AddressFormBinding addressFormBinding = this.activity.binding;
            // A null binding makes the Kotlin intrinsic throw an
            // UninitializedPropertyAccessException naming "binding".
            if (addressFormBinding != null) {
                addressFormBinding.cityLayout.setErrorEnabled(false);
                AddressFormBinding addressFormBinding2 = this.activity.binding;
                if (addressFormBinding2 != null) {
                    addressFormBinding2.cityLayout.setError((CharSequence) null);
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        AddressFormBinding addressFormBinding3 = this.activity.binding;
        if (addressFormBinding3 != null) {
            addressFormBinding3.cityLayout.setErrorEnabled(true);
            AddressFormBinding addressFormBinding4 = this.activity.binding;
            if (addressFormBinding4 != null) {
                addressFormBinding4.cityLayout.setError(this.activity.getString(R.string.error_field_is_required));
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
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
