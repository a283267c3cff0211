package searchdata

import app.database.safeApiCall
import app.result.Result
import com.valtelin.pizza.data.models.search.SearchProducts
import search.network.SearchApi
import searchapi.SearchProductsApi

/**
 * Awaits the SearchProductsApi call inside safeApiCall and returns its outcome as a Result.
 */
class SearchApiImpl(private val api: SearchProductsApi) : SearchApi {

    override suspend fun searchProducts(query: String, pageNumber: Int): Result<SearchProducts> =
        safeApiCall { api.searchProducts(query, pageNumber).await() }
}
