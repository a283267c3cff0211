package account

/**
 * Builds an AccountDetailsImpl from the fields a Kotlin caller names, under the AccountDetails
 * names; the others keep the defaults of the no-argument constructor (null, and false for
 * termsAndConditions).
 */
fun AccountDetailsImpl(
    title: String? = null,
    firstName: String? = null,
    middleName: String? = null,
    lastName: String? = null,
    suffix: String? = null,
    dateOfBirth: String? = null,
    email: String? = null,
    phoneNumber: String? = null,
    presentAddress: String? = null,
    latitude: Double? = null,
    longitude: Double? = null,
    termsAndConditions: Boolean = false,
    country: String? = null,
    city: String? = null,
    postalCode: String? = null,
    userName: String? = null
): AccountDetailsImpl = AccountDetailsImpl().also {
    it.title = title
    it.firstName = firstName
    it.middleName = middleName
    it.lastName = lastName
    it.suffix = suffix
    it.dateOfBirth = dateOfBirth
    it.email = email
    it.phoneNumber = phoneNumber
    it.presentAddress = presentAddress
    it.latitude = latitude
    it.longitude = longitude
    it.termsAndConditions = termsAndConditions
    it.country = country
    it.city = city
    it.postalCode = postalCode
    it.userName = userName
}
