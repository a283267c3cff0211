/*
 * Envelope for a bulk order tracker response whose payload, BulkOrderTrackerData, may be null.
 */
package com.valtelin.pizza.data.models.orders

data class BulkOrderTracker(
    val code: Int,
    val status: String?,
    val message: String?,
    val data: BulkOrderTrackerData?,
)
