package com.valtelin.pizza.data.models.delivery.datetime

import json.JsonField

/**
 * The hyphenated key "delivery-date" cannot be a Kotlin name, so it is mapped by annotation.
 */
data class DeliveryOperatingHours(
    val operatingHoursCurrentDate: List<DeliveryDateTimeData>?,
    val operatingHoursFutureDate: List<DeliveryDateTimeData>?,
    @JsonField(name = "delivery-date")  val delivery_date: String?
)
