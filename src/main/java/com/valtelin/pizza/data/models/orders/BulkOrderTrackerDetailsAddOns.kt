/*
 * One add-on line of a cart product; every field is nullable except less_discount and less_vat,
 * which are non-null Doubles.
 */
package com.valtelin.pizza.data.models.orders

data class BulkOrderTrackerDetailsAddOns(
    val id: Int?,
    val cart_id: Int?,
    val cart_product_id: Int?,
    val addOnName: String?,
    val addOnQuantity: Int?,
    val addOnPrice: Double?,
    val addOnSubPrice: Double?,
    val less_discount: Double,
    val less_vat: Double,
)
