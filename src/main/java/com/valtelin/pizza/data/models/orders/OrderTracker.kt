/*
 * Response wrapper with a required code and optional status, message and tracker data.
 */
package com.valtelin.pizza.data.models.orders

data class OrderTracker(
    val code: Int,
    val status: String?,
    val message: String?,
    val data: OrderTrackerData?
)
