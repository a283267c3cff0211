package kf

import com.valtelin.pizza.data.models.locations.SnrLocationStores

/**
 * State of one store-locations request: Idle, Loading, then Success or Error.
 */
sealed class StoresState {
    object Idle : StoresState()
    object Loading : StoresState()
    data class Success(@JvmField val data: SnrLocationStores) : StoresState()
    data class Error(
        @JvmField val throwable: Throwable?,
        @JvmField val message: String?,
        @JvmField val title: String?,
        @JvmField val body: String?
    ) : StoresState()
}
