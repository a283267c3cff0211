/*
 * Carries one add-on entry of a bulk order cart as an immutable value.
 */
package com.valtelin.pizza.data.models.orders

/**
 * Only less_discount and less_vat are non-null, so building one always needs both Doubles.
 */
data class SaveBulkOrderCartAddOns(
    val id: Int?,
    val cart_id: Int?,
    val product_id: Int?,
    val cart_product_id: Int?,
    val add_on_id: Int?,
    val addOnName: String?,
    val addOnQuantity: Int?,
    val addOnPrice: Double?,
    val addOnSubPrice: Double?,
    val deleted_at: String?,
    val created_at: String?,
    val updated_at: String?,
    val discount: Double?,
    val vat: Double?,
    val discountVat: Double?,
    val discountVatTotal: Double?,
    val less_discount: Double,
    val less_vat: Double
)
