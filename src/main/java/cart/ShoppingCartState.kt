package cart

import com.valtelin.pizza.data.models.shoppingcart.ShoppingCart

/**
 * State of the cart load. Loading.showShimmer is true for a first load or a reload, false for a
 * pull-to-refresh.
 */
sealed class ShoppingCartState {
    object Initial : ShoppingCartState()

    class Loading(@JvmField val showShimmer: Boolean) : ShoppingCartState()

    class Success(@JvmField val response: ShoppingCart) : ShoppingCartState() {
        /**
         * The cart under the name the service's Java observer reads it by.
         */
        @JvmField val data = response
    }

    class Error(
        @JvmField val title: String?,
        @JvmField val message: String?,
        @JvmField val body: String?
    ) : ShoppingCartState()
}
