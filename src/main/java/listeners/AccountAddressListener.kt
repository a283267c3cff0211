package listeners

/** The delivery-address list's presenter under the package AccountAddressActivity imports. */
typealias AccountAddressListener = account.AccountAddressListener
