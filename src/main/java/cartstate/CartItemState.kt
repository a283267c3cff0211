/*
 * Tracks one cart-line add or edit: Initial before any request, CartUpdating while it runs, then
 * CartItemAdded with the updated line or CartError with its parts.
 */
package cartstate

import com.valtelin.pizza.data.models.shoppingcart.CartProductItemUpdate

/**
 * State of a cart line being added or edited.
 */
sealed class CartItemState {
    object Initial : CartItemState()

    object CartUpdating : CartItemState()

    class CartItemAdded(@JvmField val data: CartProductItemUpdate) : CartItemState()

    class CartError(
        @JvmField val throwable: Throwable?,
        @JvmField val message: String?,
        @JvmField val title: String?,
        @JvmField val body: String?
    ) : CartItemState()
}
