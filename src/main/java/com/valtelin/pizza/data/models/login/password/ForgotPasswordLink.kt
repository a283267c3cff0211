/*
 * Holds a numeric code, an optional status and message, and an untyped, nullable data list.
 */
package com.valtelin.pizza.data.models.login.password

data class ForgotPasswordLink(
    val code: Int,
    val status: String?,
    val message: String?,
    val data: List<Any>?
)
