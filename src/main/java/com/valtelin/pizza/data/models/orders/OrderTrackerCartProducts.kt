/*
 * Describes one product line in a tracked order's cart, with its prices, quantity, notes, VAT and
 * discount figures, and its nested add-ons.
 */
package com.valtelin.pizza.data.models.orders

/**
 * Add-ons are held as OrderTrackerAddOns entries in cartProductsAddOns, and that list may be null
 * as well as empty.
 */
data class OrderTrackerCartProducts(
        val id: Int?,
        val cart_id: Int?,
        val product_id: Int?,
        val productName: String?,
        val productImage: String?,
        val productPrice: Double?,
        val productSubPrice: Double?,
        val quantity: Int?,
        val notes: String?,
        val deleted_at: String?,
        val created_at: String?,
        val updated_at: String?,
        val vat: Double?,
        val discountVat: Double?,
        val discountVatTotal: Double?,
        val productSlice: String?,
        val discount: Double?,
        val cartProductsAddOns: List<OrderTrackerAddOns>?,
        val itemType: String?
)
