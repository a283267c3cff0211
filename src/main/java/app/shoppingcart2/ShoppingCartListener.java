package app.shoppingcart2;

import com.valtelin.pizza.data.models.shoppingcart.ShoppingCartAddOns;
import com.valtelin.pizza.data.models.shoppingcart.ShoppingCartItems;

import app.address.AddressPresenter;

/**
 * Implementers must also handle the address callback of the parent interface. (The cart-state
 * listener of ShoppingCartServices, its second parent, joins again when that service is built.)
 */
public interface ShoppingCartListener extends AddressPresenter {
    void onAddOnSelected(ShoppingCartAddOns shoppingCartAddOn);

    void onCartCleared();

    void onItemAdded(ShoppingCartItems shoppingCartItems);

    void onItemQuantityChanged(ShoppingCartItems shoppingCartItems, int n);

    void onItemRemoved(ShoppingCartItems shoppingCartItems, int n);

    void onItemUpdated(ShoppingCartItems shoppingCartItems);

    void refreshCart();
}
