/*
 * Holds one delivery time slot; Gson fills formatted_time from the formattedTime key, and
 * isSelected is a var so it can change in place.
 */
package com.valtelin.pizza.data.models.delivery.datetime

import com.google.gson.annotations.SerializedName

data class DeliveryDateTimeData(
    val value: String?,
    val time: String?,
    @SerializedName("formattedTime") val formatted_time: String?,
    var isSelected: Boolean?
)
