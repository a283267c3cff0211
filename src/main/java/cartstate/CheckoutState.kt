/*
 * Tracks the proceed-to-checkout request from Initial through Loading to Success with the checkout
 * data, or Error with the throwable and message parts.
 */
package cartstate

import com.valtelin.pizza.data.models.shoppingcart.ProceedToCheckout

/**
 * State of the proceed-to-checkout request.
 */
sealed class CheckoutState {
    object Initial : CheckoutState()

    class Loading : CheckoutState()

    class Success(@JvmField val data: ProceedToCheckout) : CheckoutState()

    class Error(
        @JvmField val throwable: Throwable?,
        @JvmField val message: String?,
        @JvmField val title: String?,
        @JvmField val body: String?
    ) : CheckoutState()
}
