package location

import com.google.android.libraries.places.api.net.FetchPlaceResponse

/**
 * A screen that uses the device location through FusedLocationManager: it is told when location
 * services are on, when the settings check failed (a ResolvableApiException can be resolved through
 * the manager's resolutionLauncher), and of a fetched place.
 */
interface ActivityComponent {
    fun onLocationEnabled()

    fun onResolutionError(e: Exception)

    fun onResponse(response: FetchPlaceResponse)

    fun onActionClick()
}
