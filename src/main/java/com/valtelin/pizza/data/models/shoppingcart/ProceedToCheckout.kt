/*
 * A required integer code, with status, message and an untyped, nullable data list.
 */
package com.valtelin.pizza.data.models.shoppingcart

data class ProceedToCheckout (
    val code: Int,
    val status: String?,
    val message: String?,
    val data: List<Any?>?
)
