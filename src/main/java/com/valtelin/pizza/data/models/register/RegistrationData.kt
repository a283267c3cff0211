/*
 * Holds a registered user's profile, where only id, email and mobile_number are non-null; every
 * name, address, social-login and timestamp field may be absent, and the birthdate is split into
 * separate month, day and year strings.
 */
package com.valtelin.pizza.data.models.register

data class RegistrationData(
    val id: Int,
    val uuid: String?,
    val title: String?,
    val first_name: String?,
    val middle_name: String?,
    val last_name: String?,
    val extension_name: String?,
    val email: String,
    val mobile_number: String,
    val birthdate_month: String?,
    val birthdate_day: String?,
    val birthdate_year: String?,
    val formatted_address: String?,
    val address_details: String?,
    val facebook_id: String?,
    val google_id: String?,
    val apple_id: String?,
    val updated_at: String?,
    val created_at: String?
)
