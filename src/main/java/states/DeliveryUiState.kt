package states

/**
 * State of the delivery details of the cart screen.
 */
sealed class DeliveryUiState {
    object Initial : DeliveryUiState()
}
