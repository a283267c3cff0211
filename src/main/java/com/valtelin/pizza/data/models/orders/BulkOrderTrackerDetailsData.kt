/*
 * Groups one bulk order's tracked details: cart, store, customer, delivery and a list of riders,
 * where only the user field is non-null.
 */
package com.valtelin.pizza.data.models.orders

data class BulkOrderTrackerDetailsData(
    val id: Int?,
    val order_number: String?,
    val cart_details: BulkOrderTrackerDetailsCart?,
    val store_info: BulkOrderTrackerDetailsStore?,
    val customer_info: BulkOrderTrackerDetailsCustomer?,
    val  delivery_info: BulkOrderTrackerDetailsDelivery?,
    val rider_info: List<BulkOrderTrackerDetailsRider>?,
    val user: User,
)
