/*
 * Contact details for a tracked order's customer, both of which may be null.
 */
package com.valtelin.pizza.data.models.orders

data class OrderTrackerDetailsCustomer(
    val email:String?,
    val mobile_no:String?
)
