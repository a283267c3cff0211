package app.cart;

/**
 * Presenter of the toolbar with the search field and the cart button (include_toolbar_search).
 */
public interface CartItemHandler {
    void onEditClick();

    void onCheckoutClick();
}
