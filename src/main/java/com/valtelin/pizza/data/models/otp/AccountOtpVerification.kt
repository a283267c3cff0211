/*
 * Holds a numeric code, an optional status and message, and an optional AccountOtpVerificationData
 * payload.
 */
package com.valtelin.pizza.data.models.otp

data class AccountOtpVerification(
    val code: Int,
    val status: String?,
    val message: String?,

    val data: AccountOtpVerificationData?
)
