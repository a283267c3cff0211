/*
 * Keeps one ShoppingCartApi reference, fixed at construction to a ShoppingCartApiImpl instance.
 */
package app.cart.api2;

import repository.ShoppingCartApiImpl;

public final class ShoppingCartHolder {

    public final ShoppingCartApi api;

    public ShoppingCartHolder(ShoppingCartApiImpl shoppingCartApi) {
        api = shoppingCartApi;
    }
}
