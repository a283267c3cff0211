/*
 * Serves the account verification chooser as two callbacks: the result handler for the PIN
 * verification screen it launches, and an observer of PIN state changes. On an OK result whose
 * data carries the success extra set to true, it returns that flag and the current account details
 * to its own caller and then closes. Observed state values go to the activity's static handler.
 */
package account.verification.inject;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import com.valtelin.pizza.presentation.ui.account.verification.chooser.VerificationChooserActivity;

import account.AccountDetails2;

import app.otp.result.AccountOtpState;

import kotlin.jvm.internal.Intrinsics;

public final class VerificationChooserResultListener implements ActivityResultCallback<ActivityResult>, Observer {
    public final VerificationChooserActivity activity;

    public VerificationChooserResultListener(VerificationChooserActivity activity) {
        this.activity = activity;
    }

    // Passes a successful PIN verification back to the caller together with the account details.
    @Override
    public final void onActivityResult(ActivityResult obj) {
        final ActivityResult activityResult = (ActivityResult) obj;

        final int defaultFlag = VerificationChooserActivity.defaultFlag;

        final VerificationChooserActivity verificationChooserActivity = activity;

        Intrinsics.checkNotNullParameter(verificationChooserActivity, "this$0");

        // -1 is Activity.RESULT_OK; cancelled or other result codes are ignored and the chooser
        // stays open.
        if (activityResult.getResultCode() == -1) {

            final Intent data = activityResult.getData();
            // Stays null when the result has no intent, and the equality check below treats that
            // like false.
            Boolean success = null;

            if (data != null) {
                success = Boolean.valueOf(data.getBooleanExtra("[EXTRA].EXTRA_PIN_VERIFICATION_SUCCESS", false));
            }
            if (Intrinsics.areEqual(success, Boolean.TRUE)) {
                final Intent result = new Intent();
                result.putExtra("[EXTRA].EXTRA_PIN_VERIFICATION_SUCCESS", true);
                // Reads the account details LiveData at the moment of success; if it holds no
                // value yet, the extra holds null.
                result.putExtra("[EXTRA].EXTRA_ACCOUNT_DETAILS_FIELDS", (AccountDetails2) verificationChooserActivity.accountDetailsFields.getValue());
                verificationChooserActivity.setResult(-1, result);
                verificationChooserActivity.finish();
            }
        }
    }

    @Override
    public final void onChanged(Object obj) {
        // The cast requires every observed value to be an AccountOtpState.
        VerificationChooserActivity.onPinStateChanged(activity, (AccountOtpState) obj);
    }
}
