/*
 * Watches the OTP text field and recomputes, after every edit, whether the submit button is
 * enabled. The before and on-change callbacks do nothing.
 */
package app.otp3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.TextInputFormBinding;
import com.valtelin.pizza.presentation.ui.account.verification.otp.OtpVerificationActivity;

public final class OtpInputWatcher implements TextWatcher {
    public final OtpVerificationActivity activity;
    public OtpInputWatcher(final OtpVerificationActivity activity){
        this.activity = activity;
    }
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
    @Override
    public final void afterTextChanged(Editable s) {
        final TextInputFormBinding binding = this.activity.binding;
        // A null binding means the field was read before the activity assigned it. The code then
        // throws UninitializedPropertyAccessException, and the following throw null is never
        // reached.
        if (binding != null) {
            // Submit is enabled only while the OTP field is not blank.
            binding.btnSubmit.setEnabled(!StringsKt.isBlank(String.valueOf(binding.inputSearch.getText())));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
