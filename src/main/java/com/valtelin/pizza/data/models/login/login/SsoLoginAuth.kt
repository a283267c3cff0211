/*
 * Same envelope as LoginAuth, except that its SSO payload may be null.
 */
package com.valtelin.pizza.data.models.login.login

data class SsoLoginAuth(
    val code: Int,
    val status: String,
    val message: String?,
    val data: SsoAuthData?
)
