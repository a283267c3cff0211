/*
 * Same shape as AccountOtpVerification, but its payload is OtpVerificationData instead.
 */
package com.valtelin.pizza.data.models.otp

data class OtpVerification(
    val code: Int,
    val status: String?,
    val message: String?,

    val data: OtpVerificationData?
)
