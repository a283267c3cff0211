/*
 * Mirrors the address field into the view model on every edit and clears any error shown on the
 * address layout, so an earlier validation error disappears once the user types.
 */
package app.registration3;

import android.text.Editable;
import android.text.TextWatcher;

import com.valtelin.pizza.presentation.ui.registration.details.AccountDetailsActivity;
import com.valtelin.pizza.presentation.ui.registration.details.viewmodel.AccountDetailsViewModel;

import app.databinding.AccountDetailsBinding;

import kotlin.jvm.internal.Intrinsics;

public final class FieldErrorWatcher implements TextWatcher {
    public final AccountDetailsActivity activity;

    public FieldErrorWatcher(AccountDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // An empty field passes "" to setAddress; null is passed only when the editable itself is
        // null.
        AccountDetailsViewModel viewModel = this.activity.getAccountDetailsViewModel();
        String text;
        if (editable != null) {
            text = editable.toString();
        } else {
            text = null;
        }

        viewModel.setAddress(text);
        AccountDetailsBinding binding = this.activity.binding;
        // Unlike the email watcher, an emptied field also clears the error here; no required-field
        // message is ever set.
        if (binding != null) {
            binding.addressLayout.setErrorEnabled(false);
            // The binding is read again for the second call; if it is not yet set, either read
            // throws Kotlin's uninitialized-property exception.
            AccountDetailsBinding binding1 = this.activity.binding;
            if (binding1 != null) {
                binding1.addressLayout.setError(null);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
    }
}
