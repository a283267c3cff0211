/*
 * Receives LiveData values whose meaning depends on kind. Kind 0 handles AccountOtpState from
 * resending the PIN, and any other kind handles ChangePasswordVerifyOtpResult from verifying the
 * entered OTP. Both branches show the shared DialogUtils progress dialog while loading and dismiss
 * it on success or failure. Each outcome message replaces the toast held in the activity's single
 * toast field. A resend success restarts the countdown timer only when is_sent is true. A
 * verification success returns RESULT_OK with a success extra and finishes the activity.
 */
package app.otp3;

import android.app.Dialog;
import android.content.Intent;
import android.os.CountDownTimer;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.account.result.ChangePasswordVerifyOtpResult;
import app.otp.result.AccountOtpState;
import com.valtelin.pizza.R;
import com.valtelin.pizza.data.models.otp.AccountOtpVerificationData;
import com.valtelin.pizza.presentation.ui.account.verification.otp.OtpVerificationActivity;

import kotlin.jvm.internal.Intrinsics;
import dialogs.DialogUtils;

public final class OtpVerifyObserver implements Observer<Object> {
    /**
     * 0 means resend states and any other number means verification results. A value of the wrong
     * type makes the cast throw ClassCastException.
     */
    public final int kind;
    public final OtpVerificationActivity activity;
    public OtpVerifyObserver(final OtpVerificationActivity activity, final int kind){
        this.kind = kind;
        this.activity = activity;
    }
    @Override
    public final void onChanged(final Object value) {
        switch (this.kind){
            case 0: {
                final OtpVerificationActivity activity = this.activity;
                final AccountOtpState accountOtpState = (AccountOtpState)value;
                final int defaultIndex = OtpVerificationActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (accountOtpState instanceof AccountOtpState.Loading) {
                    DialogUtils.showProgress(activity, "Re-sending PIN, Please wait ...");
                }
                else if (accountOtpState instanceof AccountOtpState.Success) {
                    final AccountOtpVerificationData data = ((AccountOtpState.Success)accountOtpState).data.getData();
                    // b stays false unless data exists and is_sent is non-null. The flag is
                    // unboxed only after that null check, and a false flag skips the timer restart
                    // and toast.
                    boolean b = false;
                    if (data != null) {
                        final Boolean isSent = data.is_sent();
                        if (isSent != null) {
                            b = isSent;
                        }
                    }
                    if (b) {
                        // Restarting activity.timer begins a new countdown from its full duration.
                        // A null timer is skipped.
                        final CountDownTimer countDownTimer = activity.timer;
                        if (countDownTimer != null) {
                            countDownTimer.start();
                        }
                        final Toast previousToast = activity.toast;
                        if (previousToast != null) {
                            previousToast.cancel();
                        }
                        activity.toast = Toast.makeText(activity, "Successfully sent!", 0);
                        final Toast toast = activity.toast;
                        if (toast != null) {
                            toast.show();
                        }
                    }
                    // The progress dialog is dismissed whether or not the PIN was sent. Dismissal
                    // errors go to Crashlytics instead of propagating.
                    try {
                        final Dialog dialog = DialogUtils.progressDialog;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                    catch (Exception e1) {
                        FirebaseCrashlytics.getInstance().recordException(e1);
                    }
                }
                else if (accountOtpState instanceof AccountOtpState.Failure) {
                    try {
                        final Dialog dialog2 = DialogUtils.progressDialog;
                        if (dialog2 != null) {
                            dialog2.dismiss();
                        }
                    }
                    catch (Exception e2) {
                        FirebaseCrashlytics.getInstance().recordException(e2);
                    }
                    final Toast toast2 = activity.toast;
                    if (toast2 != null) {
                        toast2.cancel();
                    }
                    activity.toast = Toast.makeText(activity, ((AccountOtpState.Failure)accountOtpState).message, 0);
                    final Toast toast3 = activity.toast;
                    if (toast3 != null) {
                        toast3.show();
                    }
                }
                return;
            }
            default:{
                final OtpVerificationActivity activity = this.activity;
                final ChangePasswordVerifyOtpResult changePasswordVerifyOtpResult = (ChangePasswordVerifyOtpResult)value;
                final int defaultIndex = OtpVerificationActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (changePasswordVerifyOtpResult instanceof ChangePasswordVerifyOtpResult.Loading) {
                    // Verification uses its own progress message, unlike the resend branch above.
                    DialogUtils.showProgress(activity, "Verifying OTP, Please wait ...");
                }
                else if (changePasswordVerifyOtpResult instanceof ChangePasswordVerifyOtpResult.Success) {
                    final String string = activity.getString(R.string.label_password_changed_successfully);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.label\u2026ord_changed_successfully)");
                    final Intent intent = new Intent();
                    // setResult with -1 is Activity.RESULT_OK, so the calling screen receives this
                    // boolean extra set to true.
                    intent.putExtra("[EXTRA].EXTRA_PIN_VERIFICATION_SUCCESS", true);
                    activity.setResult(-1, intent);
                    final Toast toast4 = activity.toast;
                    if (toast4 != null) {
                        toast4.cancel();
                    }
                    activity.toast = Toast.makeText(activity, string, 0);
                    final Toast toast5 = activity.toast;
                    if (toast5 != null) {
                        toast5.show();
                    }
                    try {
                        final Dialog dialog3 = DialogUtils.progressDialog;
                        if (dialog3 != null) {
                            dialog3.dismiss();
                        }
                    }
                    catch (Exception e3) {
                        FirebaseCrashlytics.getInstance().recordException(e3);
                    }
                    // finish() runs only after the toast is shown and the progress dialog is
                    // dismissed, so the dialog is closed while the activity's window still exists.
                    activity.finish();
                }
                else if (changePasswordVerifyOtpResult instanceof ChangePasswordVerifyOtpResult.Failure) {
                    // On failure no result is set and the activity stays open. The progress dialog
                    // is closed and the failure message is toasted so the user can try again.
                    try {
                        final Dialog dialog4 = DialogUtils.progressDialog;
                        if (dialog4 != null) {
                            dialog4.dismiss();
                        }
                    }
                    catch (Exception e4) {
                        FirebaseCrashlytics.getInstance().recordException(e4);
                    }
                    final Toast toast6 = activity.toast;
                    if (toast6 != null) {
                        toast6.cancel();
                    }
                    activity.toast = Toast.makeText(activity, ((ChangePasswordVerifyOtpResult.Failure)changePasswordVerifyOtpResult).message, 0);
                    final Toast toast7 = activity.toast;
                    if (toast7 != null) {
                        toast7.show();
                    }
                }
                return;
            }
        }
    }
}
