/*
 * Holds the courier details attached to a bulk order's tracker, with every field a nullable
 * string.
 */
package com.valtelin.pizza.data.models.orders

data class BulkOrderTrackerDetailsRider(

    val delivery_id: String?,

    val courier_name: String?,

    val courier_contact_number: String?,

    val courier_license_plate: String?,

    val courier_type: String?,

    val created_date: String?,

    )
