/*
 * Sealed events let an observer switch over every case: Initial and UpdateStarted carry nothing,
 * CartUpdated carries the updated item and its position, and CartUpdateError carries a throwable
 * and texts that may each be null.
 */
package states

import com.valtelin.pizza.data.models.shoppingcart.CartUpdateItem

/**
 * Events of a cart line quantity update.
 */
sealed class CartEvent {
    object Initial : CartEvent()

    object UpdateStarted : CartEvent()

    class CartUpdated(@JvmField val data: CartUpdateItem, @JvmField val position: Int) : CartEvent()

    class CartUpdateError(
        @JvmField val throwable: Throwable?,
        @JvmField val message: String?,
        @JvmField val title: String?,
        @JvmField val body: String?
    ) : CartEvent()
}
