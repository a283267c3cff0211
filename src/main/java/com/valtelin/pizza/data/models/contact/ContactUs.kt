/*
 * Wraps a response: numeric code, optional status and message, and an untyped data list.
 */
package com.valtelin.pizza.data.models.contact

data class ContactUs(
    val code: Int,
    val status: String?,
    val message: String?,
    val data: List<Any?>?
)
