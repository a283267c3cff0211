/*
 * Holds a required integer code plus nullable status, message and an untyped data list.
 */
package com.valtelin.pizza.data.models.shoppingcart

data class CartProductItemUpdate(
    val code: Int,
    val status: String?,
    val message: String?,
    val data: List<Any?>?
)
