/*
 * Describes one product through thirteen nullable properties, including optional lists of add-ons
 * and slices. As a data class, it compares two instances by all thirteen.
 */
package com.valtelin.pizza.data.models.home

data class HomeBannerProductsData(
    val id: Int?,
    val name: String?,
    val image: String?,
    val description: String?,
    val price: Double?,
    val category_id: Int?,
    val sub_category_id: Int?,
    val is_pizza: Int?,
    val available: Int?,
    val url_slug: String?,
    val storeType: Int?,
    val add_ons: List<HomeBannerProductsAddOns>?,
    val slices: List<HomeBannersProductsSlices>?
)
