package com.valtelin.pizza.data.models.orders

/**
 * code is always present, while data is an untyped list that may be null.
 */
data class ConfirmBulkOrder(
    val code: Int,
    val status: String?,
    val message: String?,
    val data: List<Any?>?
)
