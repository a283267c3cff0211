/*
 * Order tracker reply with a code, an optional status and message, and a list of orders.
 */
package com.valtelin.pizza.data.models.orders

data class OrderTrackerDetails(
    val code: Int,
    val status: String?,
    val message: String?,
    val data: List<OrderTrackerDetailsData>?
)
