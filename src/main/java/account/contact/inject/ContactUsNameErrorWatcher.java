/*
 * Removes the name field's validation error whenever its text changes, so the user sees the
 * message vanish on the first edit. Only afterTextChanged does work, and it looks up the
 * activity's binding each time, so the binding has to exist before the first text change.
 */
package account.contact.inject;

import android.text.Editable;
import android.text.TextWatcher;

import com.valtelin.pizza.presentation.ui.account.contact.ContactUsActivity;

import app.databinding.CheckoutFormBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ContactUsNameErrorWatcher implements TextWatcher {

    /**
     * Activity owning the binding with the name layout; it is looked up per edit rather than
     * cached.
     */
    public final ContactUsActivity activity;

    public ContactUsNameErrorWatcher(ContactUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        final CheckoutFormBinding enableBinding = activity.binding;
        if (enableBinding == null) {
            // Throws UninitializedPropertyAccessException when the binding is unset; the following
            // throw is unreachable.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        enableBinding.nameLayout.setErrorEnabled(false);
        final CheckoutFormBinding errorBinding = activity.binding;
        if (errorBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        errorBinding.nameLayout.setError(null);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}
}
