/*
 * Describes one row of the order tracker list, where loadType tells the adapter which view type
 * the row uses.
 */
package com.valtelin.pizza.data.models.orders

import app.orders.adapter.OrderTrackerAdapter

data class OrderTrackerList(
    val id: Int?,
    val order_number: String?,
    val delivery_date_time: String?,
    val formatted_delivery_date: String?,
    val formatted_delivery_time: String?,
    val status: String?,
    val payment_type: String?,
    val loadType: String?
) {
    companion object {
        /**
         * Shared sentinel row with every field null except loadType, which is set to the adapter's
         * ShowMore type so it is drawn as that view.
         */
        val SHOW_MORE = OrderTrackerList(
            id = null,
            order_number = null,
            delivery_date_time = null,
            formatted_delivery_date = null,
            formatted_delivery_time = null,
            status = null,
            payment_type = null,
            loadType = OrderTrackerAdapter.ViewType.ShowMore.type
        )
    }
}
