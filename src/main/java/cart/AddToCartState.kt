package cart

import com.valtelin.pizza.data.models.shoppingcart.AddToCart

/**
 * State of adding a product to the cart.
 */
sealed class AddToCartState {
    object Initial : AddToCartState()

    object Loading : AddToCartState()

    class Success(@JvmField val response: AddToCart) : AddToCartState()

    class Error(@JvmField val message: String?) : AddToCartState()
}
