package app.mapper

import app.entity.DeliveryAddressEntity
import com.valtelin.pizza.data.models.delivery.location.DeliveryLocationData

/**
 * The stored delivery addresses as the API's address data, field by field; the row's own id and
 * user columns are the local keys and are not part of it.
 */
fun List<DeliveryAddressEntity>.toDeliveryLocationData(): List<DeliveryLocationData> = map {
    DeliveryLocationData(
        it.deliveryLocationUserId,
        it.firstName,
        it.lastName,
        it.namedAs,
        it.formattedAddress,
        it.addressDetails,
        it.mobileNumber,
        it.noteToDriver,
        it.isDefault,
        it.building,
        it.street,
        it.barangay,
        it.city,
        it.province,
        it.region,
        it.country,
        it.addressLat,
        it.addressLng,
        it.closestStoreId,
        it.updatedAt,
        it.createdAt,
        it.deliveryLocationId
    )
}
