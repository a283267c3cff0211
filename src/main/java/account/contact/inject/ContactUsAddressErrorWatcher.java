/*
 * Clears the address field's validation error as soon as the user edits it, so a message from an
 * earlier check disappears while typing. Only afterTextChanged acts, and it reads the activity's
 * binding on each call, so the binding must be set before any text change arrives.
 */
package account.contact.inject;

import android.text.Editable;
import android.text.TextWatcher;

import com.valtelin.pizza.presentation.ui.account.contact.ContactUsActivity;

import app.databinding.CheckoutFormBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ContactUsAddressErrorWatcher implements TextWatcher {

    /**
     * Activity whose binding holds the address layout; it is read on every edit, so a binding
     * assigned after construction is still seen.
     */
    public final ContactUsActivity activity;

    public ContactUsAddressErrorWatcher(ContactUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        final CheckoutFormBinding enableBinding = activity.binding;
        if (enableBinding == null) {
            // The Kotlin helper always throws UninitializedPropertyAccessException, so the throw
            // after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        enableBinding.addressLayout.setErrorEnabled(false);
        final CheckoutFormBinding errorBinding = activity.binding;
        if (errorBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        errorBinding.addressLayout.setError(null);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}
}
