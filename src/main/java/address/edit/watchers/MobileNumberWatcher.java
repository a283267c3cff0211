/*
 * Validates a mobile-number field on every edit: the text is saved through setMobileNumber, then
 * the last-name layout shows a required-field error, an invalid-number error, or no error. The
 * three outcomes are exclusive branches, and each reads the activity's binding, which must be set
 * before edits arrive.
 */
package address.edit.watchers;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.AddressFormBinding;
import com.valtelin.pizza.R;
import com.valtelin.pizza.presentation.ui.account.address.edit.EditDeliveryAddressActivity;

public final class MobileNumberWatcher implements TextWatcher {
    public final EditDeliveryAddressActivity activity;

    public MobileNumberWatcher(EditDeliveryAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int i = EditDeliveryAddressActivity.DEFAULT_ID;
        // The number is stored before validation, so invalid or empty input still reaches the view
        // model.
        this.activity.getDeliveryLocationViewModel().setMobileNumber(editable != null ? editable.toString() : null);
        if (!(editable == null || editable.toString().length() == 0)) {
            // A valid number has exactly 11 characters and starts with "09"; only length and
            // prefix are checked, not whether the characters are digits. Example: "09171234567"
            // passes, while "0917123456" (10 characters) and "19171234567" fail with the
            // invalid-number message.
            if (editable.toString().length() != 11 || !editable.toString().startsWith("09")) {
                AddressFormBinding addressFormBinding = this.activity.binding;
                // A null binding makes the Kotlin intrinsic throw an
                // UninitializedPropertyAccessException naming "binding".
                if (addressFormBinding != null) {
                    addressFormBinding.lastNameLayout.setErrorEnabled(true);
                    AddressFormBinding addressFormBinding2 = this.activity.binding;
                    if (addressFormBinding2 != null) {
                        addressFormBinding2.lastNameLayout.setError(this.activity.getString(R.string.error_invalid_mobile_number));
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                // Valid input disables the error and removes its message, so a previous
                // invalid-number or required-field error disappears.
                AddressFormBinding addressFormBinding3 = this.activity.binding;
                if (addressFormBinding3 != null) {
                    addressFormBinding3.lastNameLayout.setErrorEnabled(false);
                    AddressFormBinding addressFormBinding4 = this.activity.binding;
                    if (addressFormBinding4 != null) {
                        addressFormBinding4.lastNameLayout.setError((CharSequence) null);
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        } else {
            // Null or empty text gets a different message from the invalid case, taken from the
            // error_this_field_is_required string.
            AddressFormBinding addressFormBinding5 = this.activity.binding;
            if (addressFormBinding5 != null) {
                addressFormBinding5.lastNameLayout.setErrorEnabled(true);
                AddressFormBinding addressFormBinding6 = this.activity.binding;
                if (addressFormBinding6 != null) {
                    addressFormBinding6.lastNameLayout.setError(this.activity.getString(R.string.error_this_field_is_required));
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    /**
     * Only the final text is checked, so the before and during change callbacks are left empty.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
