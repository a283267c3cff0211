package app.connectivity

/** The connectivity view model under the package EditDeliveryAddressActivity imports. */
typealias ConnectivityViewModel = connectivity.ConnectivityViewModel
