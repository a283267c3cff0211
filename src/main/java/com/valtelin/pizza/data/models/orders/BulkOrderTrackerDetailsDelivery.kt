/*
 * Holds the delivery recipient's name, phone, address parts and a note to the driver, each
 * nullable.
 */
package com.valtelin.pizza.data.models.orders

data class BulkOrderTrackerDetailsDelivery(
    val first_name: String?,
    val last_name: String?,
    val mobile_number: String?,
    val address: String?,
    val apartment_bldg_name: String?,
    val address_details: String?,
    val note_to_driver: String?
)
