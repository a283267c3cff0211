/*
 * Clears any validation error on the notes field after each text change, so a stale message does
 * not stay on screen while the user corrects the input. Only afterTextChanged has a body, and it
 * reads the activity's binding on every call, so the binding must be assigned before editing
 * starts.
 */
package account.contact.inject;

import android.text.Editable;
import android.text.TextWatcher;

import com.valtelin.pizza.presentation.ui.account.contact.ContactUsActivity;

import app.databinding.CheckoutFormBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ContactUsNotesErrorWatcher implements TextWatcher {

    /**
     * Activity whose binding provides the notes layout; it is read fresh on every change.
     */
    public final ContactUsActivity activity;

    public ContactUsNotesErrorWatcher(ContactUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        final CheckoutFormBinding enableBinding = activity.binding;
        if (enableBinding == null) {
            // The helper always throws for an unset binding, so execution never reaches the throw
            // below it.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        enableBinding.notesLayout.setErrorEnabled(false);
        final CheckoutFormBinding errorBinding = activity.binding;
        if (errorBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        errorBinding.notesLayout.setError(null);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}
}
