/*
 * Holds the nullable id, name and price of one product add-on.
 */
package com.valtelin.pizza.data.models.home

data class HomeBannerProductsAddOns(
    val id: Int?,
    val name: String?,
    val price: Double?
)
