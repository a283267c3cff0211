/*
 * Describes one product line of a tracked order: identifiers, name, image, prices, slice,
 * quantity, notes and timestamps.
 */
package com.valtelin.pizza.data.models.orders

data class OrderTrackerDetailsProducts(
    val id: Int?,
    val cart_id: Int?,
    val product_id: Int?,
    val product_name: String?,
    val product_image: String?,
    val product_price: Double?,
    val product_sub_price: Double?,
    val product_slice: String?,
    val quantity: Int?,
    val notes: String?,
    val is_pizza: Int?,
    val less_discount: Double,
    val less_vat: Double,
    val created_at: String?,
    val updated_at: String?,
    val itemType: String?
)
