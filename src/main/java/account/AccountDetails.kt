package account

/**
 * The account form the details view model edits, under the names the view model uses:
 * dateOfBirth, latitude and longitude are AccountDetails2's birth date and address coordinates.
 * country, city, postalCode and userName stay with the form; the profile requests send no such
 * fields.
 */
interface AccountDetails : AccountDetails2 {
    var dateOfBirth: String?
        get() = birthDate
        set(value) {
            birthDate = value
        }

    var latitude: Double?
        get() = addressLat
        set(value) {
            addressLat = value
        }

    var longitude: Double?
        get() = addressLong
        set(value) {
            addressLong = value
        }

    var country: String?

    var city: String?

    var postalCode: String?

    var userName: String?
}
