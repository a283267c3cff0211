package cartstate

import com.valtelin.pizza.data.models.shoppingcart.CartRemoveItem

/**
 * State of removing a line from the cart.
 */
sealed class EditShoppingCartState {
    object Initial : EditShoppingCartState()

    object Loading : EditShoppingCartState()

    class Success(@JvmField val data: CartRemoveItem) : EditShoppingCartState()

    class Error(@JvmField val message: String?) : EditShoppingCartState()
}
