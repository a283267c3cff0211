/*
 * Carries a delivery location result; status is never null, but message and data may be.
 */
package com.valtelin.pizza.data.models.delivery.location

data class DeliveryLocation(
    val code: Int,
    val status: String,
    val message: String?,
    val data: DeliveryLocationData?
)
