package base

import androidx.lifecycle.Observer
import com.valtelin.pizza.presentation.ui.account.pages.PagesActivity
import connectivity.ConnectivityDialogHelper
import network.ConnectivityState
import pages.state.TermsState
import util.CoroutineUtils

/**
 * PagesActivity's connectivity (type 0: the banner, shown again on reconnection only after being
 * offline) and, for any other type, the terms and conditions page (as PageStateObserver).
 */
class ConnectionObserver(val activity: PagesActivity, val type: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (value) {
            is ConnectivityState -> {
                if (value != ConnectivityState.CONNECTED) {
                    ConnectivityDialogHelper.show(activity, false)
                } else if (activity.connectivity.wasOffline) {
                    ConnectivityDialogHelper.show(activity, true)
                }
                activity.connectivity.onConnectivityChanged(value)
            }
            is TermsState.Idle -> CoroutineUtils.showLoadingDialog(activity)
            is TermsState.Success -> activity.showPage(value.data.data?.content)
            is TermsState.Failure -> activity.showPageError(value.message)
            else -> {}
        }
    }
}
