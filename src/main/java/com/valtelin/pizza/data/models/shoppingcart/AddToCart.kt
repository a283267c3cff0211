/*
 * Response with code, status, message and untyped, nullable data.
 */
package com.valtelin.pizza.data.models.shoppingcart

data class AddToCart(
    val code: Int,
    val status: String?,
    val message: String?,
    val data: Any?,
)
