package app.home.banners;

import com.valtelin.pizza.data.models.home.HomeSquareBanners;

import app.cart.CartItemHandler;

import app.address.AddressPresenter;

/**
 * Combines the cart and address callbacks with the callback that shows square banners.
 */
public interface HomeSquareBannersListener extends CartItemHandler, AddressPresenter {

    void showHomeSquareBanners(HomeSquareBanners homeSquareBanners);

    // The home tab's own names for the layout's callbacks: search field, address header, cart icon.
    void onSearchClick();

    void onChangeDeliveryAddressClick();

    void onCartClick();

    @Override
    default void onEditClick() {
        onSearchClick();
    }

    @Override
    default void onAddressClick() {
        onChangeDeliveryAddressClick();
    }

    @Override
    default void onCheckoutClick() {
        onCartClick();
    }

}
