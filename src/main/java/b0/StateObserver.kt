package b0

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.auth.result.ForgotPasswordResult
import app.auth.result.ResetPasswordResult
import app.databinding.ActionButtonBinding3
import app.databinding.ButtonWithLabelsBinding
import app.passwordreset.ui.DialogDismissHandler
import com.valtelin.pizza.R
import com.valtelin.pizza.presentation.ui.account.password.forgot.ForgotPasswordActivity
import com.valtelin.pizza.presentation.ui.account.password.reset.ResetPasswordActivity
import dialogs.DialogUtils

/**
 * The password requests' results: kind 15 is the forgot-password link (ForgotPasswordActivity),
 * kind 16 the password reset (ResetPasswordActivity). Loading shows the progress dialog, which the
 * result closes; a success shows the request's dialog, a failure an alert with the server's message.
 */
class StateObserver(val kind: Int, val activity: Any) : Observer<Any> {

    override fun onChanged(value: Any) {
        when (kind) {
            15 -> onForgotPasswordResult(activity as ForgotPasswordActivity, value as ForgotPasswordResult)
            else -> onResetPasswordResult(activity as ResetPasswordActivity, value as ResetPasswordResult)
        }
    }

    private fun onForgotPasswordResult(activity: ForgotPasswordActivity, result: ForgotPasswordResult) {
        when (result) {
            is ForgotPasswordResult.Loading -> DialogUtils.showProgress(activity, "Sending the reset link, Please wait ...")
            is ForgotPasswordResult.Success -> {
                DialogUtils.progressDialog?.dismiss()
                val binding = DataBindingUtil.inflate<ActionButtonBinding3>(
                    LayoutInflater.from(activity), R.layout.dialog_forgot_password_link, null, false
                )
                // Generated from the ids in name order: subtitleText is tvErrorTitle, titleText tvErrorMessage.
                binding.subtitleText.text = activity.getString(R.string.lt_forgot_password)
                binding.titleText.text = result.data.message
                val dialog = DialogUtils.newDialog(activity, binding.root, false)
                // The link is on its way: closing the dialog returns to the login screen.
                binding.actionButton.setOnClickListener {
                    dialog.dismiss()
                    activity.finish()
                }
                dialog.show()
            }
            is ForgotPasswordResult.Failure -> {
                DialogUtils.progressDialog?.dismiss()
                DialogUtils.showAlert(activity, result.title ?: "Sorry", result.message)
            }
            else -> Unit
        }
    }

    private fun onResetPasswordResult(activity: ResetPasswordActivity, result: ResetPasswordResult) {
        when (result) {
            is ResetPasswordResult.Loading -> DialogUtils.showProgress(activity, "Resetting your password, Please wait ...")
            is ResetPasswordResult.Success -> {
                DialogUtils.progressDialog?.dismiss()
                val binding = DataBindingUtil.inflate<ButtonWithLabelsBinding>(
                    LayoutInflater.from(activity), R.layout.dialog_reset_password, null, false
                )
                val dialog = DialogUtils.newDialog(activity, binding.root, false)
                // Okay goes back to the login screen as a new task.
                binding.actionButton.setOnClickListener { DialogDismissHandler(activity).invoke(dialog) }
                dialog.show()
            }
            is ResetPasswordResult.Failure -> {
                DialogUtils.progressDialog?.dismiss()
                DialogUtils.showAlert(activity, result.title ?: "Sorry", result.message)
            }
            else -> Unit
        }
    }
}
