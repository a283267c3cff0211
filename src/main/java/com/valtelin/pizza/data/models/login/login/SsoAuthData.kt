/*
 * Holds the SSO login type, a registration flag, and an optional user and token.
 */
package com.valtelin.pizza.data.models.login.login

data class SsoAuthData(
    val login_type: String,
    val isAccountRegistered: Boolean,
    val user: SsoAuthUser?,
    val access_token: String?
)
