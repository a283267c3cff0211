/*
 * Implements ProductApi by passing every call, unchanged, to a ProductListRepositoryImpl. The
 * coroutine Continuation goes along too, so whatever the repository returns, including the
 * suspension marker, comes straight back to the caller.
 */
package app.product;

import app.product2.ProductApi;
import app.contract3.ExtendedApi;
import app.contract3.ProductListRepositoryImpl;
import app.result.Result;

import com.valtelin.pizza.data.models.products.CartProduct;
import com.valtelin.pizza.data.models.products.ProductInfo;
import com.valtelin.pizza.data.models.products.ProductList;

import kotlin.coroutines.Continuation;

public final class ProductApiDelegate implements ProductApi {
    /**
     * Typed as ExtendedApi, but only the constructor assigns it, and always from a
     * ProductListRepositoryImpl. That is why each method can cast it back without a type check.
     */
    public final ExtendedApi api;

    public ProductApiDelegate(ProductListRepositoryImpl api) {
        this.api = api;
    }

    @Override
    public final Object fetchProductList(int categoryUid, int pageSize, int page, Continuation<? super Result<ProductList>> continuation) {
        return ((ProductListRepositoryImpl) this.api).fetchProductList(categoryUid, pageSize, page, continuation);
    }

    @Override
    public final Object fetchProductInfo(int productUid, Continuation<? super Result<ProductInfo>> continuation) {
        return ((ProductListRepositoryImpl) this.api).fetchProductInfo(productUid, continuation);
    }

    @Override
    public final Object fetchProductListPage(int categoryUid, int page, Continuation<? super Result<ProductList>> continuation) {
        return ((ProductListRepositoryImpl) this.api).fetchProductListPage(categoryUid, page, continuation);
    }

    @Override
    public final Object fetchCartProduct(int productUid, Continuation<? super Result<CartProduct>> continuation) {
        return ((ProductListRepositoryImpl) this.api).fetchCartProduct(productUid, continuation);
    }
}
