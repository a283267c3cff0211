package app.products;

import app.address.AddressPresenter;
import app.cart.CartItemHandler;

import com.valtelin.pizza.data.models.products.ProductListData;

/**
 * Presenter of the product list screen and its rows. The list's binding hands it on to the
 * delivery-address bar and the search toolbar; the error view's button calls onBackClicked.
 */
public interface ProductActions extends AddressPresenter, CartItemHandler {
    void onBackClicked();

    void onProductClick(ProductListData product);

    void onAddToCart(ProductListData product);
}
