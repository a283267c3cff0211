/*
 * Drops the phone field's validation error whenever its text changes, so an earlier message goes
 * away once the user edits the number. Only afterTextChanged acts, and it reads the activity's
 * binding on every call, so that binding must already be set when typing begins.
 */
package account.contact.inject;

import android.text.Editable;
import android.text.TextWatcher;

import com.valtelin.pizza.presentation.ui.account.contact.ContactUsActivity;

import app.databinding.CheckoutFormBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ContactUsPhoneErrorWatcher implements TextWatcher {
    /**
     * Activity holding the binding with the phone layout; it is read on each edit.
     */
    public final ContactUsActivity activity;

    public ContactUsPhoneErrorWatcher(ContactUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        final CheckoutFormBinding enableBinding = activity.binding;
        if (enableBinding == null) {
            // The helper always throws UninitializedPropertyAccessException, so the throw after it
            // never runs.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        enableBinding.phoneLayout.setErrorEnabled(false);
        final CheckoutFormBinding errorBinding = activity.binding;
        if (errorBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        errorBinding.phoneLayout.setError(null);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}
}
