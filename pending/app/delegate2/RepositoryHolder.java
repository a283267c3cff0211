package app.delegate2;

import app.cart.api2.ShoppingCartHolder;

public final class RepositoryHolder {

    public final ShoppingCartHolder delegate;

    /**
     * kind is not stored; both branches assign the same delegate.
     */
    public RepositoryHolder(ShoppingCartHolder delegate, int kind) {
        if (kind != 1) {
            this.delegate = delegate;
            return;
        }
        this.delegate = delegate;
    }
}
