/*
 * Groups a non-null list of categories with nullable total and page counts.
 */
package com.valtelin.pizza.data.models.home

data class HomeBannerMenuData(
    val category: List<HomeBannerMenuCategory>,
    val total: Int?,
    val page: Int?
)
