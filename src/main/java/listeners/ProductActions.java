package listeners;

import com.valtelin.pizza.data.models.products.ProductListData;

/**
 * The product list's callbacks under the names ProductListsActivity implements; the layout's and
 * the rows' handler (app.products.ProductActions) hands on to them.
 */
public interface ProductActions extends app.products.ProductActions {
    void onSearchClick();

    void onChangeAddressClick();

    void onCartClick();

    void loadCategoryMenu();

    void onOrderNowClick(ProductListData productListData);

    @Override
    default void onEditClick() {
        onSearchClick();
    }

    @Override
    default void onAddressClick() {
        onChangeAddressClick();
    }

    @Override
    default void onCheckoutClick() {
        onCartClick();
    }

    @Override
    default void onBackClicked() {
        loadCategoryMenu();
    }

    @Override
    default void onAddToCart(ProductListData product) {
        onOrderNowClick(product);
    }
}
