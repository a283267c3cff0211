package app.entity

/**
 * Builds a new DELIVERY_LOCATION row (id 0) for the user from one server address, under the
 * argument names DeliveryLocationRepositoryImpl uses for the address fields.
 */
fun DeliveryAddressEntity(
    userId: Int,
    userEmail: String,
    addressId: Int?,
    addressUserId: Int?,
    addressFirstname: String?,
    addressLastname: String?,
    addressName: String?,
    addressFormatted: String?,
    addressDetails: String?,
    addressMobileNumber: String?,
    addressNote: String?,
    addressIsDefault: Int?,
    addressBuilding: String?,
    addressStreet: String?,
    addressBarangay: String?,
    addressCity: String?,
    addressProvince: String?,
    addressRegion: String?,
    addressCountry: String?,
    addressLatitude: String?,
    addressLongitude: String?,
    addressStoreId: String?,
    addressUpdatedAt: String?,
    addressCreatedAt: String?
): DeliveryAddressEntity = DeliveryAddressEntity(
    0, userEmail, userId, addressId, addressUserId, addressFirstname, addressLastname, addressName,
    addressFormatted, addressDetails, addressMobileNumber, addressNote, addressIsDefault, addressBuilding,
    addressStreet, addressBarangay, addressCity, addressProvince, addressRegion, addressCountry,
    addressLatitude, addressLongitude, addressStoreId, addressUpdatedAt, addressCreatedAt
)
