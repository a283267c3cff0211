package com.valtelin.pizza.data.models.orders

import il.j_2

/**
 * isSelected is a var, so selection can change on an existing instance.
 */
data class DeliveryDateTimeData(
    val time: String?,
    @j_2(name = "formattedTime")
    val formatted_time: String?,
    var isSelected: Boolean?
)
