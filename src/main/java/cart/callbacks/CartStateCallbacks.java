package cart.callbacks;

import com.valtelin.pizza.presentation.services.ShoppingCartServices;

/**
 * Callbacks for changes of the shopping cart state.
 */
public interface CartStateCallbacks extends ShoppingCartServices.ShoppingCartStateReceiver.ShoppingCartStateListener {

    /**
     * Called when the shopping cart has been updated.
     */
    void onCartUpdated();

    /**
     * Counterpart to onCartUpdated, for when the cart is emptied.
     */
    void onCartCleared();
}
