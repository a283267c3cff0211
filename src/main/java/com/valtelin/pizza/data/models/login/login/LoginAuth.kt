/*
 * Wraps a login result: code, status, optional message and LoginAuthData.
 */
package com.valtelin.pizza.data.models.login.login

data class LoginAuth(
    val code: Int,
    val status: String,
    val message: String?,
    val data: LoginAuthData
)
