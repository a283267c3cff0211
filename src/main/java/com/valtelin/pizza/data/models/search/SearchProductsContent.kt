/*
 * One results page: products, total count and page number, all nullable.
 */
package com.valtelin.pizza.data.models.search

data class SearchProductsContent(
    val product: List<SearchProductsData>?,
    val total: Int?,
    val page: Int?,
)
