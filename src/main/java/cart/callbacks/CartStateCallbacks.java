package cart.callbacks;


/**
 * Callbacks for changes of the shopping cart state.
 */
public interface CartStateCallbacks {

    /**
     * Called when the shopping cart has been updated.
     */
    void onCartUpdated();

    /**
     * Counterpart to onCartUpdated, for when the cart is emptied.
     */
    void onCartCleared();
}
