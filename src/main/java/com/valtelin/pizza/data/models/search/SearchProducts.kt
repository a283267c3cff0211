/*
 * Product search response wrapping one page of results.
 */
package com.valtelin.pizza.data.models.search

data class SearchProducts(
    val code :Int,
    val status: String?,
    val message: String?,
    val data: SearchProductsContent?,
) {
    companion object {
        /**
         * Empty result: code 200, no products, total 0, page 1.
         */
        val EMPTY =SearchProducts(200, "Success",
            "No Result(s) Found.",
            SearchProductsContent(listOf(),0,1),
        )
    }
}
