package com.valtelin.pizza.data.models.shoppingcart

/**
 * Response envelope: only code is non-null, so check data before reading it.
 */
data class ShoppingCart(

    val code: Int,
    val status: String?,
    val message: String?,
    val data: ShoppingCartData?
)
