/*
 * Carries the logged-in user, the access token and an optional verification flag.
 */
package com.valtelin.pizza.data.models.login.login

data class LoginAuthData(
    val user: AuthUser?,
    val access_token: String,
    val is_verified: Boolean?
)
