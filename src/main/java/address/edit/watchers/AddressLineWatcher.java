/*
 * Stores each edit of a form field through the view model's setFirstName and validates it as
 * required, showing or clearing the error on the landmark layout. The text is saved before the
 * check, and the activity's binding must already be set when edits arrive.
 */
package address.edit.watchers;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.AddressFormBinding;
import com.valtelin.pizza.R;
import com.valtelin.pizza.presentation.ui.account.address.edit.EditDeliveryAddressActivity;

public final class AddressLineWatcher implements TextWatcher {
    public final EditDeliveryAddressActivity activity;

    public AddressLineWatcher(EditDeliveryAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int i = EditDeliveryAddressActivity.DEFAULT_ID;
        // Empty text is stored as is, and a null editable stores null, so the view model holds the
        // latest field content whether or not it passes the check below.
        this.activity.getDeliveryLocationViewModel().setFirstName(editable != null ? editable.toString() : null);
        // Any non-empty text passes, e.g. "A" or a single space; it clears the error and returns
        // early so the required-field branch below is skipped.
        if (!(editable == null || editable.toString().length() == 0)) {
            AddressFormBinding addressFormBinding = this.activity.binding;
            // Each binding read is checked; if it is still null, the Kotlin intrinsic throws an
            // UninitializedPropertyAccessException naming "binding".
            if (addressFormBinding != null) {
                addressFormBinding.landmarkLayout.setErrorEnabled(false);
                AddressFormBinding addressFormBinding2 = this.activity.binding;
                if (addressFormBinding2 != null) {
                    addressFormBinding2.landmarkLayout.setError((CharSequence) null);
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
        // Reached only for null or empty text: the error is enabled, then given the required-field
        // message.
        AddressFormBinding addressFormBinding3 = this.activity.binding;
        if (addressFormBinding3 != null) {
            addressFormBinding3.landmarkLayout.setErrorEnabled(true);
            AddressFormBinding addressFormBinding4 = this.activity.binding;
            if (addressFormBinding4 != null) {
                addressFormBinding4.landmarkLayout.setError(this.activity.getString(R.string.error_field_is_required));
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
