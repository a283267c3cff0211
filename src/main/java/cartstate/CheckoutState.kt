package cartstate

/**
 * State of the proceed-to-checkout request.
 */
sealed class CheckoutState {
    object Initial : CheckoutState()
}
