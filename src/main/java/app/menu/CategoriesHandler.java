package app.menu;

import app.address.AddressPresenter;
import app.cart.CartItemHandler;

/**
 * Presenter of the menu screen. The screen's binding hands it on to the delivery-address bar and
 * the search toolbar it includes; the error view's button calls openDeliveryAddressFragment.
 */
public interface CategoriesHandler extends AddressPresenter, CartItemHandler {
    void openDeliveryAddressFragment();
}
