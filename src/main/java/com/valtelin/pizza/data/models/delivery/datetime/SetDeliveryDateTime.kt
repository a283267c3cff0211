/*
 * Wraps a response with the same shape as ContactUs: code, optional status and message, untyped
 * data list.
 */
package com.valtelin.pizza.data.models.delivery.datetime

data class SetDeliveryDateTime(
    val code: Int,
    val status: String?,
    val message: String?,
    val data: List<Any?>?
)
