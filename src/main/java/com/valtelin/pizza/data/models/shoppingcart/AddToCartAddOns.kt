/*
 * Add-on record; id, cart_id and addOnQuantity are its only non-null fields.
 */
package com.valtelin.pizza.data.models.shoppingcart

data class AddToCartAddOns(
    val id: Int,
    val cart_id: Int,
    val cart_product_id: Int?,
    val addOnName: String?,
    val addOnQuantity: Int,
    val addOnPrice: Double?,
    val addOnSubPrice: Double?,
)
