/*
 * Customer contact details, where the email and the mobile number may each be null.
 */
package com.valtelin.pizza.data.models.orders

data class BulkOrderTrackerDetailsCustomer(
    val email: String?,
    val mobile_no: String?
)
