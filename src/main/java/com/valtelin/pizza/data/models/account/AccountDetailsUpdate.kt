/*
 * Wraps an account update reply: numeric code, status, message and an untyped data list.
 */
package com.valtelin.pizza.data.models.account

data class AccountDetailsUpdate(
    val code: Int,
    val status: String?,
    val message: String?,
    val data: List<Any>?
)
