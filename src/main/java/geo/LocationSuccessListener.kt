package geo

import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.OnSuccessListener
import com.valtelin.pizza.presentation.utils.location.FusedLocationManager

/** The location-settings check passed: the screen is told location services are on. */
class LocationSuccessListener(private val manager: FusedLocationManager) : OnSuccessListener<LocationSettingsResponse> {
    override fun onSuccess(response: LocationSettingsResponse) {
        manager.activityComponent?.onLocationEnabled()
    }
}
