/*
 * Wraps a response whose data carries delivery operating hours; every field except code may be
 * null.
 */
package com.valtelin.pizza.data.models.delivery.datetime

data class DeliveryDateTime(
    val code: Int,
    val status: String?,
    val message: String?,
    val data: DeliveryOperatingHours?
)
