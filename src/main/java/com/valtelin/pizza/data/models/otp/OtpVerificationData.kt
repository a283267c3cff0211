/*
 * Holds one nullable is_sent flag, the payload type of OtpVerification.
 */
package com.valtelin.pizza.data.models.otp

data class OtpVerificationData(
    val is_sent: Boolean?
)
