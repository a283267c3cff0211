package productapi

import com.valtelin.pizza.data.models.products.CartProduct
import com.valtelin.pizza.data.models.products.ProductInfo
import com.valtelin.pizza.data.models.products.ProductList
import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit endpoints for the product lists, a product's details and a cart line's product. Each
 * call returns a Deferred that the repository awaits.
 */
interface ProductListApi {

    /**
     * One page of a category's products within one of its subcategories.
     */
    @GET("v1/products")
    fun fetchProductList(
        @Query("category_id") categoryId: Int,
        @Query("sub_category_id") subCategoryId: Int,
        @Query("page") page: Int,
    ): Deferred<ProductList>

    @GET("v1/products/{product_id}")
    fun fetchProductInfo(@Path("product_id") productId: Int): Deferred<ProductInfo>

    /**
     * One page of all of a category's products.
     */
    @GET("v1/products")
    fun fetchProductListPage(
        @Query("category_id") categoryId: Int,
        @Query("page") page: Int,
    ): Deferred<ProductList>

    @GET("v1/cart/cart-product/{cart_product_id}")
    fun fetchCartProduct(@Path("cart_product_id") cartProductId: Int): Deferred<CartProduct>
}
