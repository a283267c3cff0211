package app.delegate2;

import app.cart.api2.ShoppingCartHolder;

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
}
