package app.delegate2;

import app.cart.api2.ShoppingCartHolder;

import kotlin.coroutines.Continuation;

/**
 * Holds one repository holder; kind decides which repository call dispatch makes.
 */
public final class Dispatcher {

    public final int kind;
    public final ShoppingCartHolder delegate;

    /**
     * Every branch stores the same holder, so kind only affects dispatch, never the delegate.
     */
    public Dispatcher(ShoppingCartHolder holder, int kind) {
        this.kind = kind;
        if (kind != 1) {
            if (kind != 2) {
                delegate = holder;
                return;
            }
            delegate = holder;
            return;
        }
        delegate = holder;
    }

    // Kind 0 removes cart item i, kind 2 removes add-on i, every other kind loads cart page i.
    public final Object dispatch(int i, Continuation continuation) {
        return kind == 0 ? delegate.api.removeCartItem(i, continuation) : kind == 2 ? delegate.api.removeAddOns(i, continuation) : delegate.api.getShoppingCart(i, continuation);
    }
}
