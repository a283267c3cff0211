/*
 * Carries a nullable jobOrderNumber string as the payload of VerifyOtp.
 */
package com.valtelin.pizza.data.models.otp

data class VerifyOtpData(
    val jobOrderNumber: String?
)
