/*
 * Declares the cart operations the app calls: adding, reading, updating and removing cart items
 * and add-ons, and moving to checkout with a discount request. Each operation takes a Kotlin
 * Continuation and returns Object, the Java-side form of a suspending call, whose final value is a
 * Result wrapping the matching response model.
 */
package app.cart.api2;

import androidx.lifecycle.LiveData;

import com.valtelin.pizza.data.models.products.ProductInfoAddOns;
import com.valtelin.pizza.data.models.shoppingcart.AddOnsRemoveItem;
import com.valtelin.pizza.data.models.shoppingcart.AddToCart;
import com.valtelin.pizza.data.models.shoppingcart.CartProductItemUpdate;
import com.valtelin.pizza.data.models.shoppingcart.CartRemoveItem;
import com.valtelin.pizza.data.models.shoppingcart.CartUpdateItem;
import com.valtelin.pizza.data.models.shoppingcart.ProceedToCheckout;
import com.valtelin.pizza.data.models.shoppingcart.ProceedToCheckoutDiscountRequest;
import com.valtelin.pizza.data.models.shoppingcart.ShoppingCart;
import com.valtelin.pizza.data.models.shoppingcart.ShoppingCartData;

import app.result.Result;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface ShoppingCartApi {
    Object addToCart(int i, int i2, String str, List<ProductInfoAddOns> list, String str2, Continuation<? super Result<AddToCart>> continuation);

    Object getShoppingCart(int i, Continuation<? super Result<ShoppingCart>> continuation);

    Object proceedToCheckout(ProceedToCheckoutDiscountRequest proceedToCheckoutDiscountRequest, Continuation<? super Result<ProceedToCheckout>> continuation);

    Object removeAddOns(int i, Continuation<? super Result<AddOnsRemoveItem>> continuation);

    Object removeCartItem(int i, Continuation<? super Result<CartRemoveItem>> continuation);

    Object updateCartItem(int i, int i2, int i3, Continuation<? super Result<CartUpdateItem>> continuation);

    Object updateCartProduct(int i, int i2, int i3, int i4, String str, List<ProductInfoAddOns> list, String str2, Continuation<? super Result<CartProductItemUpdate>> continuation);

    /**
     * Unlike the other members this one does not suspend; it hands back observable
     * ShoppingCartData that callers watch for changes instead of receiving a single Result.
     */
    LiveData<ShoppingCartData> cartLiveData();
}
