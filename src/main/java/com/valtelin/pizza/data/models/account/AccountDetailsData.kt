/*
 * Holds one account's profile: name parts, contact details, a birthdate split into three strings,
 * an address with string coordinates and linked sign-in ids.
 */
package com.valtelin.pizza.data.models.account

/**
 * Only id is non-nullable, so readers must handle any other field being null.
 */
data class AccountDetailsData(
    val id: Int,
    val uuid: String?,
    val title: String?,
    val first_name: String?,
    val middle_name: String?,
    val last_name: String?,
    val extension_name: String?,
    val email: String?,
    val mobile_number: String?,
    val birthdate_month: String?,
    val birthdate_day: String?,
    val birthdate_year: String?,
    val formatted_address: String?,
    val address_lng: String?,
    val address_lat: String?,
    val address_details: String?,
    val facebook_id: String?,
    val google_id: String?,
    val apple_id: String?,
    val updated_at: String?,
    val created_at: String?
)
