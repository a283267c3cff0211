/*
 * Counts down 60 seconds, ticking once per second. During the countdown it keeps the activity's
 * resend hint grey and disabled and shows the seconds left. When it finishes, it recolors the
 * hint, enables it and shows the resend label. Each binding read throws
 * UninitializedPropertyAccessException if the activity's binding is still null.
 */
package app.otp3;

import android.os.CountDownTimer;
import android.widget.TextView;

import app.databinding.TextInputFormBinding;
import com.valtelin.pizza.R;
import com.valtelin.pizza.presentation.ui.account.verification.otp.OtpVerificationActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ResendCountDownTimer extends CountDownTimer {
    public final OtpVerificationActivity activity;
    public ResendCountDownTimer(final OtpVerificationActivity activity){
        // 60000 ms in total, in 1000 ms steps. The countdown only begins when start() is called.
        super(60000L, 1000L);
        this.activity = activity;
    }
    @Override
    public final void onFinish() {
        final TextInputFormBinding binding = this.activity.binding;
        if (binding != null) {
            binding.tvHint.setTextColor(this.activity.getColor(R.color.endeavour));
            final TextInputFormBinding binding2 = this.activity.binding;
            if (binding2 != null) {
                binding2.tvHint.setEnabled(true);
                final OtpVerificationActivity activity = this.activity;
                final TextInputFormBinding binding3 = activity.binding;
                if (binding3 != null) {
                    binding3.tvHint.setText(activity.getString(R.string.label_resend_otp));
                    return;
                }
            }
        }
        // Reached only when one of the binding reads above was null. The throw null is never
        // executed.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onTick(final long n) {
        // Integer division truncates the milliseconds left, for example 59999 ms gives 59.
        final int n2 = (int)(n / 1000);
        final TextInputFormBinding binding = this.activity.binding;
        if (binding != null) {
            binding.tvHint.setTextColor(this.activity.getColor(R.color.dove_gray));
            final TextInputFormBinding binding2 = this.activity.binding;
            if (binding2 != null) {
                binding2.tvHint.setEnabled(false);
                String s;
                // Seconds below 10 get a leading zero so the label always shows two digits: 7
                // becomes "07", while 42 stays "42".
                if (n2 >= 10) {
                    final OtpVerificationActivity activity = this.activity;
                    final TextInputFormBinding binding3 = activity.binding;
                    if (binding3 != null) {
                        final TextView tvHint = binding3.tvHint;
                        final int n3 = R.string.label_resend_otp_s;
                        final String value = String.valueOf(n2);
                        s = activity.getString(n3, value);
                        tvHint.setText(s);
                        return;
                    }
                }
                else {
                    final OtpVerificationActivity activity = this.activity;
                    final TextInputFormBinding binding4 = activity.binding;
                    if (binding4 != null) {
                        final TextView tvHint2 = binding4.tvHint;
                        final int n4 = R.string.label_resend_otp_s;
                        final String value2 = "0" + n2;
                        s = activity.getString(n4, value2);
                        tvHint2.setText(s);
                        return;
                    }
                }
            }
        }
        // Reached only when one of the binding reads above was null.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

}
