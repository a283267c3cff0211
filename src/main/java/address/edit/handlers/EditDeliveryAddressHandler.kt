package address.edit.handlers

import app.delivery.location2.DeliveryLocationContentFields
import app.location.view.LocationView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.libraries.places.api.net.FetchPlaceResponse

/**
 * Callbacks of the edit-address screen: the binding's LocationView (delete and save buttons, field
 * focus) and the map, plus the location-settings and place answers the screen handles.
 */
interface EditDeliveryAddressHandler : LocationView, OnMapReadyCallback {
    fun onSaveAddressClick(contentFields: DeliveryLocationContentFields?)

    fun onDeleteAddressClick()

    fun onActionClick()

    fun onResolutionError(e: Exception)

    fun onResponse(response: FetchPlaceResponse)

    override fun showItem(deliveryLocationContentFields: DeliveryLocationContentFields?) =
        onSaveAddressClick(deliveryLocationContentFields)

    override fun dismissKeyboard() = onDeleteAddressClick()
}
