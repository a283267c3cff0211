/*
 * Has the same shape as the delete result: a code, an optional status and message, and an untyped
 * list payload.
 */
package com.valtelin.pizza.data.models.delivery.location

data class DeliveryAddressUpdate(
    val code: Int,
    val status: String?,
    val message: String?,
    val data: List<Any>?
)
