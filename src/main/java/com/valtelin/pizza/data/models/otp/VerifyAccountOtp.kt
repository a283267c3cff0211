/*
 * Holds a code, an optional status and message, and a nullable list of untyped items as data.
 */
package com.valtelin.pizza.data.models.otp

data class VerifyAccountOtp(
    val code: Int,
    val status: String?,
    val message: String?,

    val data: List<Any>?
)
