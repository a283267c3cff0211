/*
 * Carries one product line of a bulk order cart, with Gson's SerializedName mapping five
 * snake_case keys to camelCase properties.
 */
package com.valtelin.pizza.data.models.orders

import com.google.gson.annotations.SerializedName

/**
 * Unannotated fields keep their own names as keys, and only less_discount and less_vat are
 * non-null Doubles.
 */
data class SaveBulkOrderCartProducts(
    val id: Int?,

    @SerializedName("product_id")
    val productId: Int?,

    @SerializedName("product_name")
    val productName: String?,

    @SerializedName("product_image")
    val productImage: String?,

    @SerializedName("product_price")
    val productPrice: Double?,

    @SerializedName("product_sub_price")
    val productSubPrice: Double?,

    val quantity: Int?,
    val productSlice: String?,
    val created_at: String?,
    val updated_at: String?,
    val itemType: String?,
    val less_discount: Double,
    val less_vat: Double
)
