/*
 * Holds one delivery address record as a plain value with contact details, address parts,
 * coordinates, a default flag and timestamps, all nullable.
 */
package com.valtelin.pizza.data.models.delivery.location

/**
 * Coordinates are kept as strings and is_default as an Int, so callers must convert them before
 * using them as numbers or booleans.
 */
data class DeliveryLocationData(
    val user_id: Int?,
    val first_name: String?,
    val last_name: String?,
    val named_as: String?,
    val formatted_address: String?,
    val address_details: String?,
    val mobile_number: String?,
    val note_to_driver: String?,
    val is_default: Int?,
    val building: String?,
    val street: String?,
    val barangay: String?,
    val city: String?,
    val province: String?,
    val region: String?,
    val country: String?,
    val address_lat: String?,
    val address_lng: String?,
    val closest_store_id: String?,
    val updated_at: String?,
    val created_at: String?,
    val id: Int?,
)
