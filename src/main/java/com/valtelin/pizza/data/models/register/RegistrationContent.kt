/*
 * Pairs the registered user's details with an access token; either one may be null.
 */
package com.valtelin.pizza.data.models.register

data class RegistrationContent(
    val user: RegistrationData?,
    val access_token: String?
)
