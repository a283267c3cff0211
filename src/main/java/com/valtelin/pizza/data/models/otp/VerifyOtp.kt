/*
 * Holds a code, an optional status and message, and an optional VerifyOtpData payload.
 */
package com.valtelin.pizza.data.models.otp

data class VerifyOtp(
    val code: Int,
    val status: String?,
    val message: String?,

    val data: VerifyOtpData?
)
