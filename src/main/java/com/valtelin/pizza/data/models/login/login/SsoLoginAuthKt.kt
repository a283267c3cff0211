/*
 * Converts an SSO login result into the plain LoginAuth shape, so both login paths end in one
 * type. The SSO user's fields are copied one by one into a new AuthUser, which is then wrapped
 * with the original code, status and message and the SSO access token.
 */
@file:JvmName("SsoLoginAuthKt")

package com.valtelin.pizza.data.models.login.login

fun SsoLoginAuth.asLoginAuth(): LoginAuth {
    // Throws NullPointerException if data or its user is null, so call this only when the SSO
    // response carries a user.
    val user = data!!.user!!
    // Arguments are positional, so their order must match AuthUser's constructor; id, uuid and
    // email must be non-null.
    val authUser = AuthUser(
        user.id!!,
        user.uuid!!,
        user.email!!,
        user.registration_verification_code,
        user.email_verified_at,
        user.first_name,
        user.middle_name,
        user.last_name,
        user.extension_name,
        user.membership_number,
        user.membership_verified,
        user.mobile_number,
        user.mobile_verified_at,
        user.alt_mobile_number,
        user.landline_number,
        user.title,
        user.birthdate_month,
        user.birthdate_day,
        user.birthdate_year,
        user.account_type_id,
        user.membership_tier_id,
        user.membership_type_id,
        user.membership_status,
        user.membership_expiry,
        user.gender_id,
        user.building,
        user.street,
        user.barangay,
        user.city,
        user.province,
        user.region,
        user.country,
        user.formatted_address,
        user.address_details,
        user.address_lat,
        user.address_lng,
        user.address_unit_number,
        user.address_building_name,
        user.address_street_name,
        user.address_village,
        user.address_city_id,
        user.address_barangay_id,
        user.address_province_id,
        user.address_region_id,
        user.zip_code_id,
        user.image,
        user.is_receive_promotion_emails,
        user.mrm_id,
        user.is_import_from_club,
        user.deleted_at,
        user.session_settings,
        user.tag1,
        user.note1,
        user.tag2,
        user.note2,
        user.facebook_id,
        user.apple_id,
        user.created_at,
        user.updated_at,
        user.delivery_address
    )
    // is_verified is always true here, whatever the SSO payload says, and access_token!! throws if
    // the token is null.
    return LoginAuth(
        code = code,
        status = status,
        message = message,
        data = LoginAuthData(
            user = authUser,
            access_token = data.access_token!!,
            is_verified = true
        )
    )
}
