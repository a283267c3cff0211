package cartstate

/**
 * State of a cart line being added or edited.
 */
sealed class CartItemState {
    object Initial : CartItemState()
}
