package app.databinding

// The address dialogs' bindings under the names EditDeliveryAddressActivity uses.
typealias DialogDiscardChangesBinding = DualButtonBinding
typealias DialogDefaultAddressErrorBinding = ButtonTextBinding3
typealias DialogDeleteAddressBinding = ActionButtonsBinding
