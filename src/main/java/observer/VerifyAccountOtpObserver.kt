package observer

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import androidx.lifecycle.Observer
import app.otp.result.VerifyAccountOtpState
import com.valtelin.pizza.presentation.ui.account.verification.otp.OtpVerificationActivity
import dialogs.DialogUtils

/**
 * The account PIN check (kind 18, OtpVerificationActivity), like the change-password check beside it
 * (OtpVerifyObserver): Loading shows the progress dialog; a verified PIN returns RESULT_OK with
 * EXTRA_PIN_VERIFICATION_SUCCESS to the chooser and closes the screen; a failure shows the message.
 */
class VerifyAccountOtpObserver(val kind: Int, val activity: OtpVerificationActivity) : Observer<VerifyAccountOtpState> {
    override fun onChanged(value: VerifyAccountOtpState) {
        when (value) {
            is VerifyAccountOtpState.Loading -> DialogUtils.showProgress(activity, "Verifying PIN, Please wait ...")
            is VerifyAccountOtpState.Success -> {
                DialogUtils.progressDialog?.dismiss()
                activity.setResult(Activity.RESULT_OK, Intent().putExtra("[EXTRA].EXTRA_PIN_VERIFICATION_SUCCESS", true))
                activity.finish()
            }
            is VerifyAccountOtpState.Failure -> {
                DialogUtils.progressDialog?.dismiss()
                activity.toast?.cancel()
                activity.toast = Toast.makeText(activity, value.message, Toast.LENGTH_SHORT).apply { show() }
            }
            else -> Unit
        }
    }
}
