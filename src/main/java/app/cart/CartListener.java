package app.cart;

import app.address.AddressPresenter;

/**
 * Extends the address presenter with refresh. (The cart-state listener of ShoppingCartServices,
 * its second parent, joins again when that service is built.)
 */
public interface CartListener
        extends AddressPresenter {

    void refresh();

}
