/*
 * Data class for one shopping-cart line: cart_id and id are required Ints, while product details,
 * quantity, notes and timestamps may be null.
 */
package com.valtelin.pizza.data.models.shoppingcart

data class AddToCartItem(
    val cart_id : Int,
    val product_id : Int?,
    val quantity : Int?,
    val productName : String?,
    val productImage : String?,
    val productPrice : Double?,
    val productSubPrice : Double?,
    val productSlice : String?,
    val notes : String?,
    val updated_at : String?,
    val created_at : String?,
    val id : Int
)
