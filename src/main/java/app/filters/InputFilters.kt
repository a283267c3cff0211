package app.filters

/** The text fields' filters under the package EditDeliveryAddressActivity imports. */
typealias InputFilters = textinput.InputFilters
