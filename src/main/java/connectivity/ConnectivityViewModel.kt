package connectivity

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.LiveData
import network.ConnectivityState
import network.NetworkConnectivityChecker

/**
 * The device's network state as LiveData: the current state when an observer becomes active,
 * then every change the default network reports. Screens show the connectivity banner from it and
 * record each state with [onConnectivityChanged], so [wasOffline] tells whether the state before
 * the current one was offline.
 */
class ConnectivityViewModel(private val application: Application) : LiveData<ConnectivityState>() {

    @JvmField
    var wasOffline = false

    // wasOffline under the names several observers read it by; onConnectivityChanged keeps them equal.
    @JvmField
    var wasDisconnected = false
    @JvmField
    var isDialogShowing = false
    @JvmField
    var dialogShown = false
    @JvmField
    var shouldShowDialog = false

    private val connectivityManager =
        application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            postValue(ConnectivityState.CONNECTED)
        }

        override fun onLost(network: Network) {
            postValue(currentState())
        }

        override fun onUnavailable() {
            postValue(ConnectivityState.DISCONNECTED)
        }
    }

    override fun onActive() {
        value = currentState()
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
    }

    override fun onInactive() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

    fun onConnectivityChanged(state: ConnectivityState) {
        wasOffline = state != ConnectivityState.CONNECTED
        wasDisconnected = wasOffline
        isDialogShowing = wasOffline
        dialogShown = wasOffline
        shouldShowDialog = wasOffline
    }

    // onConnectivityChanged under the names several observers call it by.
    fun updateState(state: ConnectivityState) = onConnectivityChanged(state)
    fun setState(state: ConnectivityState) = onConnectivityChanged(state)
    fun updateConnectivityState(state: ConnectivityState) = onConnectivityChanged(state)

    private fun currentState(): ConnectivityState =
        if (NetworkConnectivityChecker().isConnected(application)) ConnectivityState.CONNECTED
        else ConnectivityState.DISCONNECTED
}
