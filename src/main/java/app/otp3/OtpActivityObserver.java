/*
 * Receives LiveData values whose meaning depends on kind. Kind 0 treats each value as a
 * ConnectivityState: it shows the connectivity dialog, then forwards the state to the
 * ConnectivityViewModel. Any other kind treats each value as a ChangePasswordOtpResult from
 * resending the PIN. That branch shows the shared progress dialog while loading and restarts the
 * activity's countdown timer when the PIN was sent. It dismisses the progress dialog on success or
 * failure. Each new toast first cancels the one held in the activity's toast field, so messages
 * replace each other rather than queue.
 */
package app.otp3;

import android.app.Dialog;
import android.os.CountDownTimer;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.account.result.ChangePasswordOtpResult;
import com.valtelin.pizza.data.models.account.AccountChangePasswordOtpData;
import com.valtelin.pizza.presentation.ui.account.verification.otp.OtpVerificationActivity;

import network.ConnectivityState;
import connectivity.ConnectivityDialogHelper;
import kotlin.jvm.internal.Intrinsics;
import dialogs.DialogUtils;
import connectivity.ConnectivityViewModel;

public final class OtpActivityObserver implements Observer<Object> {
    /**
     * Selects the branch in onChanged: 0 is for connectivity values and any other number is for
     * OTP resend results. A value of the wrong type makes the cast throw ClassCastException.
     */
    public final int kind;
    public final OtpVerificationActivity activity;
    public OtpActivityObserver(final OtpVerificationActivity activity, final int kind){
        this.kind = kind;
        this.activity = activity;
    }
    @Override
    public final void onChanged(Object value) {
        switch (this.kind){
            case 0: {
                final OtpVerificationActivity activity = this.activity;
                final ConnectivityState connectivity = (ConnectivityState)value;
                final int defaultIndex = OtpVerificationActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // On reconnection, show is called with true only if the view model recorded an
                // earlier disconnect, so a CONNECTED state with no earlier drop shows nothing.
                if (connectivity == ConnectivityState.CONNECTED) {
                    final ConnectivityViewModel connectivityViewModel = activity.networkStateLazy.getValue();
                    if (connectivityViewModel.wasDisconnected) {
                        final Dialog dialog = ConnectivityDialogHelper.dialog;
                        ConnectivityDialogHelper.show(activity, true);
                    }
                }
                else {
                    // Every state other than CONNECTED calls show with false.
                    final Dialog dialog2 = ConnectivityDialogHelper.dialog;
                    ConnectivityDialogHelper.show(activity, false);
                }
                // wasDisconnected is read above before this emission reaches the view model, so
                // the dialog decision is based on the state from before this change.
                final ConnectivityViewModel connectivityViewModel2 = activity.networkStateLazy.getValue();
                Intrinsics.checkNotNullExpressionValue(connectivity, "connectivity");
                connectivityViewModel2.onConnectivityChanged(connectivity);
                return;
            }
            default:{
                final OtpVerificationActivity activity = this.activity;
                final ChangePasswordOtpResult result = (ChangePasswordOtpResult)value;
                final int defaultIndex = OtpVerificationActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (result instanceof ChangePasswordOtpResult.Loading) {
                    DialogUtils.showProgress(activity, "Re-sending PIN, Please wait ...");
                }
                else if (result instanceof ChangePasswordOtpResult.Success) {
                    final AccountChangePasswordOtpData data = ((ChangePasswordOtpResult.Success)result).data.getData();
                    // The timer restart and success toast need is_sent to equal Boolean.TRUE. Null
                    // data, or a null or false flag, skips them, but the progress dialog below is
                    // still dismissed.
                    if (data != null ? Intrinsics.areEqual(data.is_sent(), Boolean.TRUE) : false) {
                        final CountDownTimer timer = activity.timer;
                        if (timer != null) {
                            timer.start();
                        }
                        final Toast toast = activity.toast;
                        if (toast != null) {
                            toast.cancel();
                        }
                        // Duration 0 is Toast.LENGTH_SHORT.
                        activity.toast = Toast.makeText(activity, "Successfully sent!", 0);
                        final Toast toast2 = activity.toast;
                        if (toast2 != null) {
                            toast2.show();
                        }
                    }
                    // An exception while dismissing is recorded to Crashlytics instead of escaping
                    // the observer. A null progressDialog is skipped.
                    try {
                        final Dialog dialog3 = DialogUtils.progressDialog;
                        if (dialog3 != null) {
                            dialog3.dismiss();
                        }
                    }
                    catch (Exception e1) {
                        FirebaseCrashlytics.getInstance().recordException(e1);
                    }
                }
                else if (result instanceof ChangePasswordOtpResult.Failure) {
                    // On failure the progress dialog is dismissed first, then the failure message
                    // replaces any visible toast.
                    try {
                        final Dialog dialog4 = DialogUtils.progressDialog;
                        if (dialog4 != null) {
                            dialog4.dismiss();
                        }
                    }
                    catch (Exception e2) {
                        FirebaseCrashlytics.getInstance().recordException(e2);
                    }
                    final Toast toast3 = activity.toast;
                    if (toast3 != null) {
                        toast3.cancel();
                    }
                    activity.toast = Toast.makeText(activity, ((ChangePasswordOtpResult.Failure)result).message, 0);
                    final Toast toast4 = activity.toast;
                    if (toast4 != null) {
                        toast4.show();
                    }
                }
                return;
            }
        }
    }
}
