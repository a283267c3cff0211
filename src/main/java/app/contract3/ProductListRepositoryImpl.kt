/*
 * Implements ExtendedApi as a thin pass-through over ProductListApi, forwarding every argument
 * unchanged; it holds no state besides the api reference, so no call depends on another having run
 * first.
 */
package app.contract3

import app.database.safeApiCall
import productapi.ProductListApi
import com.valtelin.pizza.data.models.products.CartProduct
import com.valtelin.pizza.data.models.products.ProductInfo
import com.valtelin.pizza.data.models.products.ProductList
import app.result.Result

/**
 * Each method awaits the ProductListApi call inside safeApiCall and returns its outcome as a Result.
 */
class ProductListRepositoryImpl(val api: ProductListApi) : ExtendedApi {

    override suspend fun fetchProductList(categoryId: Int, page: Int, limit: Int): Result<ProductList> {
        return safeApiCall {
            // await() suspends inside safeApiCall's block, so an exception from the deferred is
            // raised within that block rather than after it returns.
            api.fetchProductList(categoryId, page, limit).await()
        }
    }

    override suspend fun fetchProductInfo(productId: Int): Result<ProductInfo> {
        return safeApiCall {
            api.fetchProductInfo(productId).await()
        }
    }

    /**
     * Unlike fetchProductList, no category id is sent, only the page and the page size.
     */
    override suspend fun fetchProductListPage(page: Int, pageSize: Int): Result<ProductList> {
        return safeApiCall {
            api.fetchProductListPage(page, pageSize).await()
        }
    }

    override suspend fun fetchCartProduct(cartProductId: Int): Result<CartProduct> {
        return safeApiCall {
            api.fetchCartProduct(cartProductId).await()
        }
    }
}
