/*
 * Same code, status and message shape, with a nullable AccountChangePasswordVerifyOtpData payload.
 */
package com.valtelin.pizza.data.models.account

data class AccountChangePasswordVerifyOtp(
    val code: Int,
    val status: String?,
    val message: String?,
    val data: AccountChangePasswordVerifyOtpData?
)
