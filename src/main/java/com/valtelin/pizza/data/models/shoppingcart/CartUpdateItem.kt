/*
 * A required integer code alongside a nullable status, message and data list whose elements may be
 * null.
 */
package com.valtelin.pizza.data.models.shoppingcart

data class CartUpdateItem (
    val code: Int,
    val status: String?,
    val message: String?,
    val data: List<Any?>?
)
