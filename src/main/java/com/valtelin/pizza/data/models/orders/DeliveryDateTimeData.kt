/*
 * One delivery time choice: Gson fills formatted_time from the JSON key formattedTime, and
 * isSelected is a var so it can change after parsing.
 */
package com.valtelin.pizza.data.models.orders

import com.google.gson.annotations.SerializedName

data class DeliveryDateTimeData(
    val time: String?,
    @SerializedName("formattedTime")
    val formatted_time: String?,
    var isSelected: Boolean?
)
