/*
 * Describes one saved address, with every field nullable: names, address parts, mobile number,
 * driver note, coordinates kept as strings, and the closest store's id; is_default is an Int, not
 * a Boolean.
 */
package com.valtelin.pizza.data.models.delivery.location

data class DeliveryAddressList(
    val id: Int?,
    val user_id: Int?,
    val first_name: String?,
    val last_name: String?,
    val formatted_address: String?,
    val named_as: String?,
    val street: String?,
    val barangay: String?,
    val building: String?,
    val city: String?,
    val province: String?,
    val region: String?,
    val country: String?,
    val mobile_number: String?,
    val address_details: String?,
    val note_to_driver: String?,
    val is_default: Int?,
    val address_lat: String?,
    val address_lng: String?,
    val closest_store_id: Int?,
    val created_at: String?,
    val updated_at: String?
)
