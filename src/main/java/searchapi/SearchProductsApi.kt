package searchapi

import com.valtelin.pizza.data.models.search.SearchProducts
import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Retrofit endpoint for the product search. The call returns a Deferred that the data source
 * awaits.
 */
interface SearchProductsApi {

    @GET("v1/products/search")
    fun searchProducts(
        @Query("search") query: String,
        @Query("page") pageNumber: Int,
    ): Deferred<SearchProducts>
}
