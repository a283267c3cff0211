/*
 * Wraps a ShoppingCartHolder and exposes the cart LiveData from its api.
 */
package app.delegate2;

import androidx.lifecycle.LiveData;

import app.cart.api2.ShoppingCartHolder;

import com.valtelin.pizza.data.models.shoppingcart.ShoppingCartData;

public final class RepositoryHolder {

    public final ShoppingCartHolder delegate;

    /**
     * kind does not change the result: both branches store the same delegate.
     */
    public RepositoryHolder(ShoppingCartHolder delegate, int kind) {
        if (kind != 1) {
            this.delegate = delegate;
            return;
        }
        this.delegate = delegate;
    }

    /**
     * The stored cart of the logged-in user.
     */
    public final LiveData<ShoppingCartData> getLiveData() {
        return delegate.api.cartLiveData();
    }
}
