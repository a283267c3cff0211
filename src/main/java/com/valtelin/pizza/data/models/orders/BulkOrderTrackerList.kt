/*
 * Holds one bulk order row with every field nullable; loadType names the adapter view type that
 * should draw the row.
 */
package com.valtelin.pizza.data.models.orders

import sydatra.BulkOrderTrackerAdapter

data class BulkOrderTrackerList(
    val id: Int?,
    val user_id: Int?,
    val order_number_temp: String?,
    val delivery_date_time: String?,
    val payment_status: String?,
    val order_status: String?,
    val total: Double?,
    val loadType: String?
){
    companion object{
        /**
         * Every data field is null and only loadType is set, to the adapter's ShowMore type.
         */
        val SHOW_MORE = BulkOrderTrackerList(null, null, null, null, null, null, null, BulkOrderTrackerAdapter.ViewType.ShowMore.type)
    }
}
