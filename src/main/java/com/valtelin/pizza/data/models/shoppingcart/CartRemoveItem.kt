/*
 * Same shape again: a required code, with status, message and the Any-typed data list all
 * nullable.
 */
package com.valtelin.pizza.data.models.shoppingcart

data class CartRemoveItem (
    val code: Int,
    val status: String?,
    val message: String?,
    val data: List<Any?>?
)
