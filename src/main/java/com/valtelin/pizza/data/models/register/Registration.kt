/*
 * Wraps a numeric code, an optional status and message, and a nullable RegistrationContent
 * payload.
 */
package com.valtelin.pizza.data.models.register

data class Registration(
    val code: Int,
    val status: String?,
    val message: String?,
    val data: RegistrationContent?
)
