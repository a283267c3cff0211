/*
 * Stores each edit of the watched field through setAddressName and treats the field as required,
 * showing or clearing the error on the barangay layout. Storing happens first, and the activity's
 * binding must be set before edits arrive.
 */
package address.edit.watchers;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.AddressFormBinding;
import com.valtelin.pizza.R;
import com.valtelin.pizza.presentation.ui.account.address.edit.EditDeliveryAddressActivity;

public final class PostalCodeWatcher implements TextWatcher {
    public final EditDeliveryAddressActivity activity;

    public PostalCodeWatcher(EditDeliveryAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int i = EditDeliveryAddressActivity.DEFAULT_ID;
        // Null input stores null and empty input an empty string; the value is saved whether or
        // not it passes the check below.
        this.activity.getDeliveryLocationViewModel().setAddressName(editable != null ? editable.toString() : null);
        // Any non-empty text passes, e.g. "1"; the error is cleared and the method returns, so the
        // code after this block handles only null or empty text.
        if (!(editable == null || editable.toString().length() == 0)) {
            AddressFormBinding addressFormBinding = this.activity.binding;
            // If the binding is still null, the Kotlin intrinsic throws an
            // UninitializedPropertyAccessException naming "binding".
            if (addressFormBinding != null) {
                addressFormBinding.barangayLayout.setErrorEnabled(false);
                AddressFormBinding addressFormBinding2 = this.activity.binding;
                if (addressFormBinding2 != null) {
                    addressFormBinding2.barangayLayout.setError((CharSequence) null);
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
        // Empty field: the error is enabled and filled with the required-field message, replacing
        // any earlier state.
        AddressFormBinding addressFormBinding3 = this.activity.binding;
        if (addressFormBinding3 != null) {
            addressFormBinding3.barangayLayout.setErrorEnabled(true);
            AddressFormBinding addressFormBinding4 = this.activity.binding;
            if (addressFormBinding4 != null) {
                addressFormBinding4.barangayLayout.setError(this.activity.getString(R.string.error_field_is_required));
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
