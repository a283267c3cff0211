/*
 * Holds a nullable list of tracked orders together with separate nullable links and meta objects.
 */
package com.valtelin.pizza.data.models.orders

data class BulkOrderTrackerData(
    val data: List<BulkOrderTrackerList>?,
    val links: BulkOrderTrackerLinks?,
    val meta: BulkOrderTrackerMeta?,
)
