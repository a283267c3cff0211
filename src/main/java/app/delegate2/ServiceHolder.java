package app.delegate2;

import app.cart.api2.ShoppingCartHolder;

import app.result.Result;

import com.valtelin.pizza.data.models.shoppingcart.CartUpdateItem;

import kotlin.coroutines.Continuation;

public final class ServiceHolder {

    public final ShoppingCartHolder delegate;

    /**
     * Every branch stores the same delegate, and kind itself is not kept.
     */
    public ServiceHolder(ShoppingCartHolder delegate, int kind) {
        if (kind != 1) {
            if (kind != 2) {
                this.delegate = delegate;
                return;
            }
            this.delegate = delegate;
            return;
        }
        this.delegate = delegate;
    }

    /**
     * Sets the quantity of one cart line. The repository takes the quantity before the line id.
     */
    public final Object invoke(int cartId, int cartProductId, int quantity, Continuation<? super Result<CartUpdateItem>> continuation) {
        return delegate.api.updateCartItem(cartId, quantity, cartProductId, continuation);
    }
}
