package app.chucker

import android.widget.Toast
import androidx.lifecycle.Observer
import app.contact.ContactResult
import com.valtelin.pizza.presentation.ui.account.contact.ContactUsActivity
import util.CoroutineUtils

/**
 * The contact-us submission's state (kind 12, ContactUsActivity): the loading dialog while it is
 * sent, then the server's message (on success or failure) in a toast.
 */
class UiStateObserver(val kind: Int, val activity: ContactUsActivity) : Observer<ContactResult> {
    override fun onChanged(value: ContactResult) {
        when (value) {
            is ContactResult.Loading -> CoroutineUtils.showLoadingDialog(activity)
            is ContactResult.Success -> {
                CoroutineUtils.loadingDialog?.dismiss()
                Toast.makeText(activity, value.data.message, Toast.LENGTH_SHORT).show()
            }
            is ContactResult.Failure -> {
                CoroutineUtils.loadingDialog?.dismiss()
                Toast.makeText(activity, value.message, Toast.LENGTH_SHORT).show()
            }
            else -> {}
        }
    }
}
