package com.valtelin.pizza.data.models.account

/**
 * Response shape with code, status, message and a nullable AccountDetailsContent payload.
 */
data class AccountDetails(
    val code: Int,
    val status: String?,
    val message: String?,
    val data: AccountDetailsContent?
)
