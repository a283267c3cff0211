package com.valtelin.pizza.data.models.account

/**
 * Response shape whose data is a nullable list of nullable, untyped elements.
 */
data class AccountDelete(
    val code: Int,
    val status: String?,
    val message: String?,
    val data: List<Any?>?
)
