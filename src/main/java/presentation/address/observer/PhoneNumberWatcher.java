/*
 * Keeps the view model's mobile number in step with a text field and drives the error shown on the
 * binding's zipLayout. Each completed edit first stores the raw text, then picks one of three
 * outcomes: a valid number, a wrong format, or an empty field. The activity's binding must already
 * be set when an edit arrives, or each branch throws UninitializedPropertyAccessException.
 */
package presentation.address.observer;

import android.text.Editable;
import android.text.TextWatcher;

import com.valtelin.pizza.R;
import app.databinding.DeliveryLocationBinding;
import com.valtelin.pizza.presentation.ui.account.address.add.AddDeliveryAddressActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pushes the mobile number to the view model and validates it: required, 11
 * characters long and starting with "09".
 */
public final class PhoneNumberWatcher implements TextWatcher {
    public final AddDeliveryAddressActivity activity;

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void afterTextChanged(Editable s) {

        // Stored before validation, so invalid or empty numbers still reach the view model. The
        // check below only changes what the user sees.
        this.activity.getDeliveryLocationViewModel().setMobileNumber(s != null ? s.toString() : null);

        if (s != null && s.toString().length() > 0) {

            // Example: "09123456789" has 11 characters and the required prefix, so the error is
            // cleared. "0912345678" (10 characters) or "08123456789" gets the invalid-number
            // message. Length counts every character, so spaces or dashes count too.
            if (s.toString().length() == 11 && s.toString().startsWith("09")) {

                DeliveryLocationBinding deliveryLocationBinding = this.activity.binding;
                if (deliveryLocationBinding != null) {
                    // Errors are both disabled and given null text, so no stale message stays on
                    // zipLayout.
                    deliveryLocationBinding.zipLayout.setErrorEnabled(false);
                } else {
                    // This call always throws, so the throw null below is never reached; it only
                    // ends the branch.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                DeliveryLocationBinding accountDetailsBinding = this.activity.binding;
                if (accountDetailsBinding != null) {
                    accountDetailsBinding.zipLayout.setError((CharSequence) null);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                // Non-empty but wrongly formatted text turns the error on before setting its
                // message.
                DeliveryLocationBinding deliveryLocationBinding = this.activity.binding;
                if (deliveryLocationBinding != null) {
                    deliveryLocationBinding.zipLayout.setErrorEnabled(true);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                DeliveryLocationBinding accountDetailsBinding = this.activity.binding;
                if (accountDetailsBinding != null) {
                    accountDetailsBinding.zipLayout.setError(this.activity.getString(R.string.error_invalid_mobile_number));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        } else {
            // Reached when the Editable is null or empty. Shows the required-field message instead
            // of the format message.
            DeliveryLocationBinding deliveryLocationBinding = this.activity.binding;
            if (deliveryLocationBinding != null) {
                deliveryLocationBinding.zipLayout.setErrorEnabled(true);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            DeliveryLocationBinding accountDetailsBinding = this.activity.binding;
            if (accountDetailsBinding != null) {
                accountDetailsBinding.zipLayout.setError(this.activity.getString(R.string.error_this_field_is_required));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    public PhoneNumberWatcher(AddDeliveryAddressActivity activity) {
        this.activity = activity;
    }
}
