/*
 * Holds one add-on of a tracked order's cart product, with its ids, quantity, prices, discount,
 * VAT figures and timestamp strings.
 */
package com.valtelin.pizza.data.models.orders

/**
 * Every property is nullable, so each reader must handle a missing value.
 */
data class OrderTrackerAddOns(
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
        val discountVatTotal: Double?
)
