/*
 * Response with code, status, message and an untyped data list.
 */
package com.valtelin.pizza.data.models.shoppingcart

data class AddOnsRemoveItem(
    val code: Int,
    val status: String?,
    val message: String?,
    val data: List<Any>?,
)
