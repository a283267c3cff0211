package com.valtelin.pizza.data.models.login.password

/**
 * password token validation model
 */
data class PasswordTokenValidate(
    val code: Int,
    val status: String?,
    val message: String?,
    val data: List<Any>?
)
