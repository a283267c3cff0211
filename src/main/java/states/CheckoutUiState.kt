package states

/**
 * State of the checkout step of the cart screen.
 */
sealed class CheckoutUiState {
    object Initial : CheckoutUiState()
}
