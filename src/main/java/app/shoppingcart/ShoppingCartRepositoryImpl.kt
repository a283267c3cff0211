/*
 * Repository over the cart API and the local database. cartLiveData reads the stored cart, and
 * every other method wraps one awaited API call in safeApiCall so callers get a Result. Only
 * getShoppingCart also touches the database, passing the fetched cart to safeDatabaseCall before
 * returning it. Add and update build JSON bodies by hand with the file-level addOnsToJson helper,
 * while checkout serializes its request object with Gson.
 */
package app.shoppingcart

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.cart.api.CartApi
import app.database.safeApiCall
import app.database.safeDatabaseCall
import app.result.Result
import app.entity.ShoppingCartEntity
import com.google.gson.Gson
import com.valtelin.pizza.data.local.room.SnrDatabase
import com.valtelin.pizza.data.models.products.ProductInfoAddOns
import com.valtelin.pizza.data.models.shoppingcart.AddOnsRemoveItem
import com.valtelin.pizza.data.models.shoppingcart.AddToCart
import com.valtelin.pizza.data.models.shoppingcart.CartProductItemUpdate
import com.valtelin.pizza.data.models.shoppingcart.CartRemoveItem
import com.valtelin.pizza.data.models.shoppingcart.CartUpdateItem
import com.valtelin.pizza.data.models.shoppingcart.ProceedToCheckout
import com.valtelin.pizza.data.models.shoppingcart.ProceedToCheckoutDiscountRequest
import com.valtelin.pizza.data.models.shoppingcart.ShoppingCart
import com.valtelin.pizza.data.models.shoppingcart.ShoppingCartData
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * Keeps no state besides the API and database passed in; database is exposed to Java as a plain
 * field.
 */
class ShoppingCartRepositoryImpl(
    private val api: CartApi,
    @JvmField val database: SnrDatabase
) : ShoppingCartRepository {

    /**
     * Each emission of the DAO query is unwrapped to its cart data, null when no cart is stored.
     */
    override fun cartLiveData(): LiveData<ShoppingCartData?> =
        database.shoppingCartDao().getCart().map { it?.shoppingCart }

    override suspend fun getShoppingCart(
        page: Int
    ): Result<ShoppingCart> = safeApiCall {
        // The page number goes straight to the API; the awaited cart is passed to the database
        // step below and then becomes the Result value.
        val shopping = api.getCartItems(page).await()
        // The cast lets the SaveShoppingCartCoroutine instance serve as the suspend block
        // safeDatabaseCall takes; it gets this repository, the fetched cart and null, and its
        // outcome is ignored, so only the API result reaches the caller.
        safeDatabaseCall(block = SaveShoppingCartCoroutine(this@ShoppingCartRepositoryImpl, shopping, null) as suspend () -> Any)
        shopping
    }

    override suspend fun addToCart(
        productId: Int,
        qty: Int,
        allSlices: String,
        allAddons: List<ProductInfoAddOns?>?,
        cartNotes: String,
    ): Result<AddToCart> = safeApiCall {
        // The JSON string is wrapped as an application/json body; add-ons go in as a nested array,
        // so a null or empty list sends an empty add_ons array.
        val data = run {
            val jsonObject = JSONObject()
            jsonObject.put("product_id", productId)
            jsonObject.put("quantity", qty)
            jsonObject.put("slice",allSlices )
            jsonObject.put("add_ons", addOnsToJson(allAddons))
            jsonObject.put("notes", cartNotes)
            jsonObject.toString()
        }.toRequestBody("application/json".toMediaType())
        api.addToCart(data).await()
    }

    override suspend fun updateCartProduct(
        cartId: Int,
        productId: Int,
        cartProductId: Int,
        qty: Int,
        allSlices: String,
        allAddons: List<ProductInfoAddOns?>?,
        cartNotes: String,
    ): Result<CartProductItemUpdate> = safeApiCall {
        // Built the same way as addToCart's body, with cart_id and cart_product_id added to select
        // the line being changed.
        val data = run {
            val jsonObject = JSONObject()
            jsonObject.put("cart_id", cartId)
            jsonObject.put("product_id", productId)
            jsonObject.put("cart_product_id", cartProductId)
            jsonObject.put("quantity", qty)
            jsonObject.put("slices", allSlices)
            jsonObject.put("add_ons", addOnsToJson(allAddons))
            jsonObject.put("notes", cartNotes)
            jsonObject.toString()
        }.toRequestBody("application/json".toMediaType())
        api.updateUserCart(data).await()
    }

    override suspend fun updateCartItem(
        cartId: Int,
        qty: Int,
        cartProductId: Int
    ): Result<CartUpdateItem> = safeApiCall {
        // Arguments are passed as cartId, cartProductId, qty to match the API method, not in this
        // method's own parameter order.
        api.changeCartQuantity(cartId, cartProductId, qty).await()
    }

    override suspend fun removeCartItem(
        cartItem: Int,
    ): Result<CartRemoveItem> = safeApiCall {
        api.removeCartItem(cartItem).await()
    }

    override suspend fun removeAddOns(
        cartProductId: Int
    ): Result<AddOnsRemoveItem> = safeApiCall {
        api.removeCartAddOn(cartProductId).await()
    }

    override suspend fun proceedToCheckout(
        proceed: ProceedToCheckoutDiscountRequest,
    ): Result<ProceedToCheckout> = safeApiCall {
        // Gson serializes the whole request object, so its field names decide the JSON keys sent.
        val order = Gson().toJson(proceed).toRequestBody("application/json".toMediaType())
        api.proceedToCheckout(order).await()
    }
}


/**
 * Null or empty input gives an empty array. A null entry still adds an element, but org.json drops
 * keys put with null values, so [null] becomes [{}].
 */
private fun addOnsToJson(allAddons: List<ProductInfoAddOns?>?): JSONArray {
    val array = JSONArray()

    if (!allAddons.isNullOrEmpty()) {
        allAddons.forEach {
            val obj = JSONObject()
            obj.put("id", it?.id)
            obj.put("name", it?.name)
            obj.put("price",it?.price)
            array.put(obj)
        }

    }

    return array

}
