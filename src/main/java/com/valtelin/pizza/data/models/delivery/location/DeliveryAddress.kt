/*
 * Carries an address result: a numeric code, an optional status and message, and address data that
 * may be null.
 */
package com.valtelin.pizza.data.models.delivery.location

data class DeliveryAddress(
    val code: Int,
    val status: String?,
    val message: String?,
    val data: DeliveryAddressData?,
)
