package cartstates

import com.valtelin.pizza.data.models.shoppingcart.AddOnsRemoveItem

/**
 * State of removing an add-on from a cart line.
 */
sealed class ItemDeleteState {
    object Initial : ItemDeleteState()

    object Loading : ItemDeleteState()

    class Deleted(@JvmField val data: AddOnsRemoveItem) : ItemDeleteState()

    class Error(@JvmField val message: String?) : ItemDeleteState()
}
