/*
 * Wraps a nullable list of OrderTrackerList entries with a nullable OrderTrackerMeta.
 */
package com.valtelin.pizza.data.models.orders

data class OrderTrackerData(
        val data: List<OrderTrackerList>?,
        val meta: OrderTrackerMeta?

)
