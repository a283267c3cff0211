/*
 * Wraps a reply carrying code, status, message and optional validation data.
 */
package com.valtelin.pizza.data.models.account

data class AccountEmailPhoneValid(
    val code: Int,
    val status: String?,
    val message: String?,
    val data: AccountEmailPhoneValidData?
)
