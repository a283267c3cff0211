/*
 * Holds the result of a delete: a code, an optional status and message, and an untyped list
 * payload.
 */
package com.valtelin.pizza.data.models.delivery.location

data class DeliveryAddressDelete(
    val code: Int,
    val status: String?,
    val message: String?,
    val data: List<Any>?
)
