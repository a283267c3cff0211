/*
 * Groups time slots for the current and future dates; Gson reads the hyphenated delivery-date key
 * into delivery_date, since a Kotlin name cannot contain a hyphen.
 */
package com.valtelin.pizza.data.models.delivery.datetime

import com.google.gson.annotations.SerializedName

data class DeliveryOperatingHours(
    val operatingHoursCurrentDate: List<DeliveryDateTimeData>?,
    val operatingHoursFutureDate: List<DeliveryDateTimeData>?,
    @SerializedName("delivery-date")  val delivery_date: String?
)
