package com.valtelin.pizza.presentation.utils.location

import android.Manifest
import android.content.Context
import android.location.Location
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.login.chooser.ScreenObserver
import app.register.listeners.RegisterEventObserver
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import com.google.android.gms.location.SettingsClient
import location.ActivityComponent

/**
 * The device location for the address screens. requestLocation asks for the location permissions
 * (RegisterEventObserver: granted -> the location-settings check, whose answer reaches the screen as
 * onLocationEnabled or onResolutionError); a resolved settings dialog (resolutionLauncher,
 * ScreenObserver's activity-result callback) also ends in onLocationEnabled. getCurrentLocation then
 * hands the device's last known position to the screen. The screen is the activity, when it is an
 * ActivityComponent.
 */
class FusedLocationManager(
    private val registry: ActivityResultRegistry,
    private val activity: FragmentActivity,
    private val context: Context
) : DefaultLifecycleObserver {

    @JvmField var activityComponent: ActivityComponent? = activity as? ActivityComponent
    @JvmField val locationClient: SettingsClient = LocationServices.getSettingsClient(context)
    @JvmField val locationRequest: LocationSettingsRequest = LocationSettingsRequest.Builder()
        .addLocationRequest(LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 10_000L).build())
        .build()

    var permissionLauncher: ActivityResultLauncher<Array<String>>? = null
    var resolutionLauncher: ActivityResultLauncher<IntentSenderRequest>? = null

    override fun onCreate(owner: LifecycleOwner) {
        permissionLauncher = registry.register(
            "FusedLocationPermissions", owner, ActivityResultContracts.RequestMultiplePermissions(),
            @Suppress("UNCHECKED_CAST") (RegisterEventObserver(4, this) as ActivityResultCallback<Map<String, Boolean>>)
        )
        resolutionLauncher = registry.register(
            "FusedLocationResolution", owner, ActivityResultContracts.StartIntentSenderForResult(),
            @Suppress("UNCHECKED_CAST") (ScreenObserver(0, this) as ActivityResultCallback<ActivityResult>)
        )
    }

    /** Asks for the location permissions; the settings check follows when one is granted. */
    fun requestLocation() {
        permissionLauncher?.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
    }

    /** The device's last known position, or null when there is none. */
    fun getCurrentLocation(onLocation: (Location?) -> Unit) {
        try {
            LocationServices.getFusedLocationProviderClient(context).lastLocation
                .addOnSuccessListener(activity) { onLocation(it) }
                .addOnFailureListener(activity) { onLocation(null) }
        } catch (e: SecurityException) {
            onLocation(null)
        }
    }
}
