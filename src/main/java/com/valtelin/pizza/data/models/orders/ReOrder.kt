/*
 * Reorder response with a code, status, message and an untyped data list.
 */
package com.valtelin.pizza.data.models.orders

data class ReOrder(
    val code: Int,
    val status: String?,
    val message: String?,
    val data: List<Any>?
)
