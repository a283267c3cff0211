/*
 * Wraps one nullable is_sent flag, the payload type of AccountOtpVerification.
 */
package com.valtelin.pizza.data.models.otp

data class AccountOtpVerificationData(
    val is_sent: Boolean?
)
