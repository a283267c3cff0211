/*
 * Keeps the middle-name value in the view model in step with the field on every edit, and clears
 * any error shown on the middle-name layout.
 */
package app.registration3;

import android.text.Editable;
import android.text.TextWatcher;

import com.valtelin.pizza.presentation.ui.registration.details.AccountDetailsActivity;
import com.valtelin.pizza.presentation.ui.registration.details.viewmodel.AccountDetailsViewModel;

import app.databinding.AccountDetailsBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ClearErrorTextWatcher implements TextWatcher {
    public final AccountDetailsActivity activity;

    public ClearErrorTextWatcher(AccountDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // An empty field passes "" to setMiddleName; null is passed only when the editable itself
        // is null.
        AccountDetailsViewModel viewModel = this.activity.getAccountDetailsViewModel();
        String text;
        if (editable != null) {
            text = editable.toString();
        } else {
            text = null;
        }

        viewModel.setMiddleName(text);
        AccountDetailsBinding binding = this.activity.binding;
        // The binding is read twice; if it is not yet set, either read throws Kotlin's
        // uninitialized-property exception rather than a plain NullPointerException.
        if (binding != null) {
            // Every edit clears the error, even one that empties the field, so this watcher never
            // shows a required-field message.
            binding.middleNameLayout.setErrorEnabled(false);
            AccountDetailsBinding binding1 = this.activity.binding;
            if (binding1 != null) {
                binding1.middleNameLayout.setError(null);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Only the final text matters, so the before and during hooks do nothing.
     */
    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
    }
}
