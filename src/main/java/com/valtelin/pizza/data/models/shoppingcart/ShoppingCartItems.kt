/*
 * Holds one shopping-cart line: product details, prices, slices, quantity, notes, timestamps, dish
 * type, discount and VAT deductions, and its add-ons.
 */
package com.valtelin.pizza.data.models.shoppingcart

/**
 * Every property is nullable, and quantity is the only one that can be reassigned after
 * construction.
 */
data class ShoppingCartItems(
    val id: Int?,
    val cart_id: Int?,
    val product_id: Int?,
    val product_name: String?,
    val product_image: String?,
    val product_price: Double?,
    val product_sub_price: Double?,
    val product_slice: String?,
    val is_pizza: Int?,
    val slices: Int?,
    var quantity: Int?,
    val notes: String?,
    val created_at: String?,
    val updated_at: String?,
    val dish_type_id: String?,
    val dish_type: String?,
    val less_discount: Double?,
    val less_vat: Double?,
    val add_ons: List<ShoppingCartAddOns>?
)
