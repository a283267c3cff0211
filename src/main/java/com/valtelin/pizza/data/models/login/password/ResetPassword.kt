package com.valtelin.pizza.data.models.login.password

/**
 * reset password model
 */
data class ResetPassword(
    val code: Int,
    val status: String?,
    val message: String?,
    val data: List<Any>?
)
