/*
 * Declares the cart endpoints as a Retrofit interface, with each response parsed into its own
 * shoppingcart model. Every method returns a Deferred, so Retrofit can only build this interface
 * with a call adapter that produces Deferred, and callers await the result inside a coroutine.
 * Add, update and checkout send a RequestBody the caller builds beforehand, so this interface does
 * not fix its JSON shape.
 */
package app.cart.api

import com.valtelin.pizza.data.models.shoppingcart.AddOnsRemoveItem
import com.valtelin.pizza.data.models.shoppingcart.AddToCart
import com.valtelin.pizza.data.models.shoppingcart.CartProductItemUpdate
import com.valtelin.pizza.data.models.shoppingcart.CartRemoveItem
import com.valtelin.pizza.data.models.shoppingcart.CartUpdateItem
import com.valtelin.pizza.data.models.shoppingcart.ProceedToCheckout
import com.valtelin.pizza.data.models.shoppingcart.ShoppingCart
import kotlinx.coroutines.Deferred
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.PUT
import retrofit2.http.POST
import retrofit2.http.Query

interface CartApi {

    @POST("v1/cart/add-to-cart")
    fun addToCart(@Body productInfo: RequestBody?): Deferred<AddToCart>

    @PUT("v1/cart/update-user-cart")
    fun updateUserCart(@Body productInfo: RequestBody?): Deferred<CartProductItemUpdate>

    /**
     * The page number is sent in the query string, so page 2 requests v1/cart/cart-items?page=2.
     */
    @GET("v1/cart/cart-items")
    fun getCartItems(
        @Query("page") page: Int
    ): Deferred<ShoppingCart>

    /**
     * The id replaces the placeholder in the path, so id 15 calls DELETE v1/cart/remove-cart/15.
     */
    @DELETE("v1/cart/remove-cart/{cart_product_id}")
    fun removeCartItem(
        @Path("cart_product_id") cart_product_id: Int
    ): Deferred<CartRemoveItem>


    @DELETE("v1/cart/remove-cart-add-on/{add_ons_id}")
    fun removeCartAddOn(
        @Path("add_ons_id") add_ons_id: Int
    ): Deferred<AddOnsRemoveItem>

    /**
     * This PUT has no body: all three values go in the query string, so cart 3, product 7 and
     * quantity 2 request v1/cart/change-cart-quantity?cart_id=3&cart_product_id=7&quantity=2.
     */
    @PUT("v1/cart/change-cart-quantity")
    fun changeCartQuantity(
        @Query("cart_id") cart_id: Int,
        @Query("cart_product_id") cart_product_id: Int,
        @Query("quantity") quantity: Int
    ): Deferred<CartUpdateItem>

    @POST("v1/cart/proceed-to-checkout")
    fun proceedToCheckout(@Body updatedDiscountVatExemptRequest: RequestBody?):
            Deferred<ProceedToCheckout>
}
