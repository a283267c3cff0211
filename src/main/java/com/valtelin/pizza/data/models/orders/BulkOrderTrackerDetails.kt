/*
 * Envelope whose data is a nullable list of BulkOrderTrackerDetailsData entries.
 */
package com.valtelin.pizza.data.models.orders

data class BulkOrderTrackerDetails(
    val code: Int,
    val status: String?,
    val message: String?,
    val data: List<BulkOrderTrackerDetailsData>?,
)
