/*
 * Response shape with numeric code, nullable status and message, and nullable payload.
 */
package com.valtelin.pizza.data.models.account

data class AccountChangePasswordOtp(
    val code: Int,
    val status: String?,
    val message: String?,
    val data: AccountChangePasswordOtpData?
)
