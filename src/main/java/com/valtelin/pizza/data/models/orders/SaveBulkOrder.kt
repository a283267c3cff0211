/*
 * Response of saving a bulk order, with its result in SaveBulkOrderData.
 */
package com.valtelin.pizza.data.models.orders

data class SaveBulkOrder(
    val code: Int,
    val status: String?,
    val message: String?,
    val data: SaveBulkOrderData?
)
