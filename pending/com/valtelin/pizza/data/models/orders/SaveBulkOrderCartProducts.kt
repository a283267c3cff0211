package com.valtelin.pizza.data.models.orders

import il.j_2

/**
 * Like the add-on model, only less_discount and less_vat are non-nullable; prices and quantity may
 * be null.
 */
data class SaveBulkOrderCartProducts(
    val id: Int?,

    @j_2(name = "product_id")
    val productId: Int?,

    @j_2(name = "product_name")
    val productName: String?,

    @j_2(name = "product_image")
    val productImage: String?,

    @j_2(name = "product_price")
    val productPrice: Double?,

    @j_2(name = "product_sub_price")
    val productSubPrice: Double?,

    val quantity: Int?,
    val productSlice: String?,
    val created_at: String?,
    val updated_at: String?,
    val itemType: String?,
    val less_discount: Double,
    val less_vat: Double
)
