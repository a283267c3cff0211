/*
 * Holds one product line of a cart as plain values: ids, name, image, prices, quantity, notes, tax
 * and discount figures, timestamps, and nested CartProductAddOns.
 */
package com.valtelin.pizza.data.models.products

/**
 * All eighteen properties are nullable, so readers must handle any absent value; equality compares
 * all eighteen.
 */
data class CartProductData(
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
    val cart_products_add_ons: List<CartProductAddOns>?
)
