package kf

import com.valtelin.pizza.data.models.locations.SnrLocationRegions

/**
 * State of one store-locations request: Idle, Loading, then Success or Error.
 */
sealed class LocationState {
    object Idle : LocationState()
    object Loading : LocationState()
    data class Success(@JvmField val response: SnrLocationRegions) : LocationState()
    data class Error(
        @JvmField val throwable: Throwable?,
        @JvmField val message: String?,
        @JvmField val title: String?,
        @JvmField val body: String?
    ) : LocationState()
}
