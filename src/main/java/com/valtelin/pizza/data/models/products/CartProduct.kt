/*
 * Holds a cart product reply: a numeric code plus nullable status, message and data.
 */
package com.valtelin.pizza.data.models.products

data class CartProduct(
    val code: Int,
    val status: String?,
    val message: String?,
    val data: CartProductData?
)
