/*
 * Coroutine-style product queries: each method takes a Continuation as its last argument and
 * returns Object, either the Result or the suspension marker when the call suspends.
 */
package app.product2;

import app.result.Result;

import com.valtelin.pizza.data.models.products.CartProduct;
import com.valtelin.pizza.data.models.products.ProductInfo;
import com.valtelin.pizza.data.models.products.ProductList;

import kotlin.coroutines.Continuation;

public interface ProductApi {
    Object fetchProductList(int categoryId, int page, int pageSize, Continuation<? super Result<ProductList>> continuation);

    Object fetchProductInfo(int productId, Continuation<? super Result<ProductInfo>> continuation);

    /**
     * Takes the same page and page-size arguments as fetchProductList, without a category.
     */
    Object fetchProductListPage(int page, int pageSize, Continuation<? super Result<ProductList>> continuation);

    Object fetchCartProduct(int productId, Continuation<? super Result<CartProduct>> continuation);
}
