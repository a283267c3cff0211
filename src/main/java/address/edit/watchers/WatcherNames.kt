package address.edit.watchers

// The edit-address form's watchers under the names EditDeliveryAddressActivity registers them by
// (each follows its field: see the layout's tags).
typealias FirstNameWatcher = AddressLineWatcher
typealias LastNameWatcher = SecondAddressLineWatcher
typealias AddressNameWatcher = PostalCodeWatcher
typealias AddressWatcher = CityWatcher
typealias AddressDetailsWatcher = CountryWatcher
typealias NoteToDriverWatcher = StateWatcher
