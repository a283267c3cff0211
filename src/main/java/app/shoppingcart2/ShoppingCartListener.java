/*
 * Cart-screen callbacks for add-on selection, item add, update, remove and quantity change,
 * clearing, and refresh. The interface also extends the address presenter and the cart-state
 * receiver listener. Its default onAddressClick turns an address click into openAddressList.
 */
package app.shoppingcart2;

import com.valtelin.pizza.data.models.shoppingcart.ShoppingCartAddOns;
import com.valtelin.pizza.data.models.shoppingcart.ShoppingCartItems;
import com.valtelin.pizza.presentation.services.ShoppingCartServices;

import app.address.AddressPresenter;

public interface ShoppingCartListener extends AddressPresenter, ShoppingCartServices.ShoppingCartStateReceiver.ShoppingCartStateListener {
    void onAddOnSelected(ShoppingCartAddOns shoppingCartAddOn);

    void onCartCleared();

    void onItemAdded(ShoppingCartItems shoppingCartItems);

    void onItemQuantityChanged(ShoppingCartItems shoppingCartItems, int n);

    void onItemRemoved(ShoppingCartItems shoppingCartItems, int n);

    void onItemUpdated(ShoppingCartItems shoppingCartItems);

    void refreshCart();

    /**
     * The screen's name of the address presenter's click.
     */
    void openAddressList();

    /**
     * Implementers get address-click handling for free by supplying openAddressList; overriding
     * this replaces the forwarding.
     */
    @Override
    default void onAddressClick() {
        openAddressList();
    }
}
