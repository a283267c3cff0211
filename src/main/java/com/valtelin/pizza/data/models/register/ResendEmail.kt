/*
 * Mirrors Registration's code, status and message, but carries data as an untyped, nullable list.
 */
package com.valtelin.pizza.data.models.register

data class ResendEmail(
    val code: Int,
    val status: String?,
    val message: String?,
    val data: List<Any>?
)
