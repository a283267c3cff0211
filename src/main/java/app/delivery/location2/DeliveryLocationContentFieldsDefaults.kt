package app.delivery.location2

/**
 * Builds a DeliveryLocationContentFieldsImpl from the fields a Kotlin caller names; the others keep
 * the defaults of the no-argument constructor (null, and false for isAddressInRange).
 * isAddressInRange is boxed here only so that this signature differs from the class's own
 * 13-argument constructor.
 */
fun DeliveryLocationContentFieldsImpl(
    firstName: String? = null,
    lastName: String? = null,
    addressName: String? = null,
    mobileNumber: String? = null,
    address: String? = null,
    latitude: Double? = null,
    longitude: Double? = null,
    isAddressInRange: Boolean? = false,
    addressDetails: String? = null,
    noteToDriver: String? = null,
    storeId: String? = null,
    isDefaultAddress: Int? = null,
    addressId: Int? = null
): DeliveryLocationContentFieldsImpl = DeliveryLocationContentFieldsImpl().also {
    it.firstName = firstName
    it.lastName = lastName
    it.addressName = addressName
    it.mobileNumber = mobileNumber
    it.address = address
    it.latitude = latitude
    it.longitude = longitude
    it.isAddressInRange = isAddressInRange ?: false
    it.addressDetails = addressDetails
    it.noteToDriver = noteToDriver
    it.storeId = storeId
    it.isDefaultAddress = isDefaultAddress
    it.addressId = addressId
}
