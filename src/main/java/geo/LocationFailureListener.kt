package geo

import com.google.android.gms.tasks.OnFailureListener
import com.valtelin.pizza.presentation.utils.location.FusedLocationManager

/** The location-settings check failed: the screen may resolve it (ResolvableApiException). */
class LocationFailureListener(private val manager: FusedLocationManager) : OnFailureListener {
    override fun onFailure(e: Exception) {
        manager.activityComponent?.onResolutionError(e)
    }
}
