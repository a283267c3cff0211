/*
 * Holds one product's full detail, with add-ons and slices as nested lists of ProductInfoAddOns
 * and ProductInfoSlices; every field except id may be null.
 */
package com.valtelin.pizza.data.models.products

data class ProductInfoData(
    val id: Int,
    val name: String?,
    val image: String?,
    val description: String?,
    val price: Double?,
    val category_id: Int?,
    val sub_category_id: Int?,
    val is_pizza: Int?,
    val available: Int?,
    val url_slug: String?,
    val storeType:Int?,
    val add_ons: List<ProductInfoAddOns>?,
    val slices: List<ProductInfoSlices>?,
    val bulk_order_count:Int?,
    val minimum_purchase: Double?,
    val maximum_purchase: Double?
)
