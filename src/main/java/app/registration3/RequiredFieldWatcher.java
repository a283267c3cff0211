/*
 * Mirrors the email field into the view model on every edit, then shows or clears a required-field
 * error on the email layout depending on whether the field is empty. The value is stored before
 * the check, so the view model holds even an empty email.
 */
package app.registration3;

import android.text.Editable;
import android.text.TextWatcher;

import com.valtelin.pizza.R;
import com.valtelin.pizza.presentation.ui.registration.details.AccountDetailsActivity;
import com.valtelin.pizza.presentation.ui.registration.details.viewmodel.AccountDetailsViewModel;

import app.databinding.AccountDetailsBinding;

import kotlin.jvm.internal.Intrinsics;

public final class RequiredFieldWatcher implements TextWatcher {
    public final AccountDetailsActivity activity;

    public RequiredFieldWatcher(AccountDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        AccountDetailsViewModel viewModel = this.activity.getAccountDetailsViewModel();
        String text;
        if (editable != null) {
            text = editable.toString();
        } else {
            text = null;
        }

        // The view model is updated before validation, so it receives "" for an emptied field, not
        // the previous value.
        viewModel.setEmail(text);
        boolean hasText;
        CharSequence sequence;
        // hasText is true for at least one character; whitespace counts, so a single space clears
        // the error.
        if (editable != null && (sequence = editable.toString()) != null && sequence.length() > 0) {
            hasText = true;
        } else {
            hasText = false;
        }

        if (hasText) {
            // Every branch re-reads the binding and throws Kotlin's uninitialized-property
            // exception if it is not set.
            AccountDetailsBinding binding = this.activity.binding;
            if (binding != null) {
                // With text present the error is disabled and its message cleared, undoing an
                // earlier required-field error.
                binding.emailLayout.setErrorEnabled(false);
                AccountDetailsBinding binding1 = this.activity.binding;
                if (binding1 != null) {
                    binding1.emailLayout.setError(null);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            // Deleting the last character gives "" of length 0, so the layout's error is enabled
            // and set to the required-field message.
            AccountDetailsBinding binding = this.activity.binding;
            if (binding != null) {
                binding.emailLayout.setErrorEnabled(true);
                AccountDetailsActivity activity = this.activity;
                binding = activity.binding;
                if (binding != null) {
                    binding.emailLayout.setError(activity.getString(R.string.error_field_is_required));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
    }
}
