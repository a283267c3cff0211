/*
 * Cart screen callbacks that join address and cart-state listening and add a refresh hook.
 */
package app.cart;

import com.valtelin.pizza.presentation.services.ShoppingCartServices;

import app.address.AddressPresenter;

public interface CartListener
        extends AddressPresenter, ShoppingCartServices.ShoppingCartStateReceiver.ShoppingCartStateListener {

    void refresh();

    /**
     * The screen's name of the address presenter's click.
     */
    void onChangeDeliveryAddress();

    /**
     * Routes the inherited address click to onChangeDeliveryAddress.
     */
    @Override
    default void onAddressClick() {
        onChangeDeliveryAddress();
    }

}
