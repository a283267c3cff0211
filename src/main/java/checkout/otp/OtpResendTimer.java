/*
 * Runs a 60-second countdown that drives the OTP screen's resend hint. During the countdown the
 * hint is dove gray, disabled and shows the remaining seconds as two digits. On finish it turns
 * endeavour, becomes enabled and shows the resend label. Every access re-reads activity.binding
 * and throws if it is unset, so the timer must start only after the binding is assigned.
 */
package checkout.otp;

import android.os.CountDownTimer;

import com.valtelin.pizza.R;
import com.valtelin.pizza.presentation.ui.checkout.verification.otp.OtpVerificationActivity;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.AddressFormBinding3;

public final class OtpResendTimer extends CountDownTimer {
    public final OtpVerificationActivity activity;

    public OtpResendTimer(OtpVerificationActivity otpverificationactivity) {
        // 60,000 ms in total, ticking every 1,000 ms.
        super(60000L, 1000L);
        activity = otpverificationactivity;
    }

    @Override
    public final void onFinish() {
        OtpVerificationActivity otpverification = activity;
        AddressFormBinding3 addressformbinding = otpverification.binding;
        AddressFormBinding3 addressformbinding1 = null;
        if (addressformbinding == null) {
            // This throws, so the assignment after it never completes the method normally.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            addressformbinding = null;
        }
        // The enabled color marks the hint as tappable again.
        addressformbinding.hintText.setTextColor(otpverification.getColor(R.color.endeavour));
        otpverification = activity;
        addressformbinding = otpverification.binding;
        if (addressformbinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            addressformbinding = null;
        }
        addressformbinding.hintText.setEnabled(true);
        otpverification = activity;
        addressformbinding = otpverification.binding;
        if (addressformbinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            addressformbinding1 = addressformbinding;
        }
        // Shows the plain resend label without a seconds count.
        addressformbinding1.hintText.setText(otpverification.getString(R.string.label_resend_otp));
    }

    @Override
    public final void onTick(long l) {
        // Integer division truncates; 59,400 ms gives 59 and 999 ms gives 0.
        int i = (int) (l / 1000L);
        OtpVerificationActivity otpverification = activity;
        AddressFormBinding3 addressformbinding = otpverification.binding;
        AddressFormBinding3 addressformbinding1 = null;
        if (addressformbinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            addressformbinding = null;
        }
        // Gray and disabled for the whole countdown, so a resend cannot be started early.
        addressformbinding.hintText.setTextColor(otpverification.getColor(R.color.dove_gray));
        otpverification = activity;
        addressformbinding = otpverification.binding;
        if (addressformbinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            addressformbinding = null;
        }
        addressformbinding.hintText.setEnabled(false);
        // Two-digit values are used as they are; 12 shows "12".
        if (i >= 10) {
            otpverification = activity;
            addressformbinding = otpverification.binding;
            if (addressformbinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                addressformbinding1 = addressformbinding;
            }
            addressformbinding1.hintText.setText(otpverification.getString(R.string.label_resend_otp_s, String.valueOf(i)));
            return;
        }
        otpverification = activity;
        addressformbinding = otpverification.binding;
        if (addressformbinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            addressformbinding1 = addressformbinding;
        }
        // Single digits are zero-padded, so 7 shows "07" and 0 shows "00".
        addressformbinding1.hintText.setText(otpverification.getString(R.string.label_resend_otp_s, "0".concat(String.valueOf(i))));
    }
}
