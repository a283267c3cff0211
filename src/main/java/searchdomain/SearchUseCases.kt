package searchdomain

/**
 * Value holder for the search use case.
 */
data class SearchUseCases(val searchProductsAsync: SearchProductsFunction)
