package app.cart;

import com.valtelin.pizza.presentation.services.ShoppingCartServices;

import app.address.AddressPresenter;

/**
 * Joins the address presenter and cart-state listener callbacks, and adds refresh.
 */
public interface CartListener
        extends AddressPresenter, ShoppingCartServices.ShoppingCartStateReceiver.ShoppingCartStateListener {

    void refresh();

}
