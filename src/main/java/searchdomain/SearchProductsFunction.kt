package searchdomain

import search.network.SearchApiHolder

/**
 * Loads one page of the products that match the query.
 */
class SearchProductsFunction(private val holder: SearchApiHolder) {

    suspend operator fun invoke(query: String, page: Int) = holder.api.searchProducts(query, page)
}
