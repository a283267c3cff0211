/*
 * One search hit, all fields nullable; asProductListData turns it into ProductListData.
 */
package com.valtelin.pizza.data.models.search

data class SearchProductsData(
    val id: Int?,
    val name: String?,
    val category_id: Int?,
    val url_slug: String?,
    val image: String?,
    val add_ons: String?,
    val description: String?,
    val price: Double?,
)
