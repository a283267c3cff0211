package presentation.address.observer;

import android.text.Editable;
import android.text.TextWatcher;

import com.valtelin.pizza.R;
import app.databinding.DeliveryLocationBinding;
import com.valtelin.pizza.presentation.ui.account.address.add.AddDeliveryAddressActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pushes the first name to the view model and shows a required-field error on
 * the first name input while it is empty.
 */
public final class RequiredTextWatcher implements TextWatcher {
    public final AddDeliveryAddressActivity activity;

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * The view model gets every edit, including empty text, before any check runs. An empty first name
     * is still stored; the check only shows or hides the error on cityLayout.
     */
    @Override
    public final void afterTextChanged(Editable s) {

        this.activity.getDeliveryLocationViewModel().setFirstName(s != null ? s.toString() : null);

        // Emptiness is the only rule here: a single space counts as filled and clears the error.
        if (s != null && s.toString().length() > 0) {

            // Each step reads binding again and throws UninitializedPropertyAccessException if it
            // is unset, so the watcher must not fire before binding is assigned.
            DeliveryLocationBinding deliveryLocationBinding = this.activity.binding;
            if (deliveryLocationBinding != null) {
                deliveryLocationBinding.cityLayout.setErrorEnabled(false);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            DeliveryLocationBinding accountDetailsBinding = this.activity.binding;
            if (accountDetailsBinding != null) {
                accountDetailsBinding.cityLayout.setError((CharSequence) null);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            DeliveryLocationBinding deliveryLocationBinding = this.activity.binding;
            if (deliveryLocationBinding != null) {
                deliveryLocationBinding.cityLayout.setErrorEnabled(true);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            DeliveryLocationBinding accountDetailsBinding = this.activity.binding;
            if (accountDetailsBinding != null) {
                accountDetailsBinding.cityLayout.setError(this.activity.getString(R.string.error_field_is_required));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    public RequiredTextWatcher(AddDeliveryAddressActivity activity) {
        this.activity = activity;
    }
}
