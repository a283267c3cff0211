/*
 * Shopping cart repository type; it declares nothing beyond ShoppingCartApi.
 */
package app.shoppingcart;

import app.cart.api2.ShoppingCartApi;

public interface ShoppingCartRepository extends ShoppingCartApi {}
