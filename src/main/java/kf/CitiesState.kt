package kf

import com.valtelin.pizza.data.models.locations.SnrLocationCities

/**
 * State of one store-locations request: Idle, Loading, then Success or Error.
 */
sealed class CitiesState {
    object Idle : CitiesState()
    object Loading : CitiesState()
    data class Success(@JvmField val data: SnrLocationCities) : CitiesState()
    data class Error(
        @JvmField val throwable: Throwable?,
        @JvmField val message: String?,
        @JvmField val title: String?,
        @JvmField val body: String?
    ) : CitiesState()
}
