package com.valtelin.pizza.data.models.login.logout

/**
 * This model used to logout from session.
 */
data class LogoutAccount(
    val code: Int,
    val status: String?,
    val message: String?,
    val data: List<Any>?
)
