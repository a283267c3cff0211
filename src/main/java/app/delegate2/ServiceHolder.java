package app.delegate2;

import app.cart.api2.ShoppingCartHolder;

import app.result.Result;

import com.valtelin.pizza.data.models.products.ProductInfoAddOns;
import com.valtelin.pizza.data.models.shoppingcart.AddToCart;
import com.valtelin.pizza.data.models.shoppingcart.CartProductItemUpdate;
import com.valtelin.pizza.data.models.shoppingcart.CartUpdateItem;

import java.util.List;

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

    /**
     * Adds a product with its slices, add-ons and notes to the cart.
     */
    public final Object invoke(int productId, int quantity, String slices, List<ProductInfoAddOns> addOns, String notes, Continuation<? super Result<AddToCart>> continuation) {
        return delegate.api.addToCart(productId, quantity, slices, addOns, notes, continuation);
    }

    /**
     * Replaces an edited cart line, identified by its cart, product and line ids.
     */
    public final Object invoke(int cartId, int productId, int cartProductId, int quantity, String slices, List<ProductInfoAddOns> addOns, String notes, Continuation<? super Result<CartProductItemUpdate>> continuation) {
        return delegate.api.updateCartProduct(cartId, productId, cartProductId, quantity, slices, addOns, notes, continuation);
    }
}
