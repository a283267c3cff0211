package com.valtelin.pizza.data.models.orders

/**
 * code is always present, while data, the saved order and its hold flag, may be null.
 */
data class ConfirmBulkOrder(
    val code: Int,
    val status: String?,
    val message: String?,
    val data: ConfirmBulkOrderData?,
    val success: Boolean
)

data class ConfirmBulkOrderData(
    val bulk_order: BulkOrderTrackerList?,
    val is_put_on_hold: Boolean?
)
