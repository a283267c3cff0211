package app.chucker

import androidx.lifecycle.Observer
import com.valtelin.pizza.presentation.ui.account.password.reset.ResetPasswordActivity
import connectivity.ConnectivityDialogHelper
import network.ConnectivityState

/**
 * The reset-password screen's connectivity (kind 18), by the rule every screen follows: offline
 * shows the offline banner; back online shows the online banner only after an offline period; the
 * state is then recorded in the view model.
 */
class ConnectivityObserver(val kind: Int, val activity: ResetPasswordActivity) : Observer<ConnectivityState> {
    override fun onChanged(value: ConnectivityState) {
        val viewModel = activity.myViewModelFactory
        if (value == ConnectivityState.CONNECTED) {
            if (viewModel.wasOffline) ConnectivityDialogHelper.show(activity, true)
        } else {
            ConnectivityDialogHelper.show(activity, false)
        }
        viewModel.onConnectivityChanged(value)
    }
}
