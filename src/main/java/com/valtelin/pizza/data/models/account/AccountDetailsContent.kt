package com.valtelin.pizza.data.models.account

/**
 * Pairs a nullable AccountDetailsData user with a nullable access_token string.
 */
data class AccountDetailsContent(
    val user: AccountDetailsData?,
    val access_token: String?
)
