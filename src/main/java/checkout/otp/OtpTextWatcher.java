/*
 * Re-checks the OTP input after each edit and enables the submit button only when the text has at
 * least one non-whitespace character. The before and on change hooks do nothing.
 */
package checkout.otp;

import android.text.Editable;
import android.text.TextWatcher;

import com.valtelin.pizza.presentation.ui.checkout.verification.otp.OtpVerificationActivity;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.AddressFormBinding3;

import kotlin.text.StringsKt;

public final class OtpTextWatcher implements TextWatcher {
    public final OtpVerificationActivity activity;

    public OtpTextWatcher(OtpVerificationActivity otpverificationactivity) {
        activity = otpverificationactivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        AddressFormBinding3 addressformbinding = activity.binding;
        // Throws if the activity's binding is not yet set, so the watcher must be attached after
        // the binding.
        if (addressformbinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            addressformbinding = null;
        } else {
            // For example, "   " disables the button and " 1" enables it.
            addressformbinding.submitButton.setEnabled(
                    !StringsKt.isBlank(
                            String.valueOf(addressformbinding.inputText.getText())));
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charsequence, int i, int j, int k) {
    }

    @Override
    public final void onTextChanged(CharSequence charsequence, int i, int j, int k) {
    }
}
