/*
 * Paging info for the order tracker list: the current page and the page size.
 */
package com.valtelin.pizza.data.models.orders

data class OrderTrackerMeta(
    val current_page: Int?,
    val per_page: Int?
)
