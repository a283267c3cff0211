/*
 * Holds a tracked order's courier name, contact, plate and type; every field may be null.
 */
package com.valtelin.pizza.data.models.orders

data class OrderTrackerDetailsRider(
    val delivery_id: String?,
    val courier_name: String?,
    val courier_contact_number: String?,
    val courier_license_plate: String?,
    val courier_type: String?,
    val created_date: String?
)
