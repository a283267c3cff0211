/*
 * Holds one nullable pin_status string, so callers must check for null.
 */
package com.valtelin.pizza.data.models.account

data class AccountChangePasswordVerifyOtpData(
    val pin_status: String?
)
