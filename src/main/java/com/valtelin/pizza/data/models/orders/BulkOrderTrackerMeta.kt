/*
 * Paging details for a bulk order list: page numbers, item range, page size and total count.
 */
package com.valtelin.pizza.data.models.orders

data class BulkOrderTrackerMeta(
    val current_page: Int?,
    val from: Int?,
    val last_page: Int?,
    val path: String?,
    val per_page: Int?,
    val to: Int?,
    val total: Int?
)
