/*
 * Holds one order's tracker details as nullable strings and turns its two flag fields into
 * localized labels.
 */
package com.valtelin.pizza.data.models.orders

import android.content.Context
import com.valtelin.pizza.R

data class OrderTrackerDetailsStore(
    val delivery_date_time: String?,
    val store_name: String?,
    val order_number: String?,
    val status: String?,
    val receive_type: String?,
    val payment_type: String?,
    val is_receive_by_buyer: String?,
    val is_add_utensils: String?
){
    /**
     * Both "0" and "0.0" map to no, and "1" and "1.0" map to yes, so integer or decimal flags read
     * alike; any other value, null included, is returned as its own text, e.g. "null".
     */
    fun getIsAddUtensils(context: Context): String {
        return when(is_add_utensils){
            "0", "0.0" -> context.getString(R.string.label_no)
            "1", "1.0" -> context.getString(R.string.label_yes)
            else -> "$is_add_utensils"
        }
    }

    /**
     * Same mapping rules as getIsAddUtensils, choosing between the buyer and a representative
     * receiving the order.
     */
    fun getIsReceiveByBuyer(context: Context): String {
        return when(is_receive_by_buyer){
            "0", "0.0" -> context.getString(R.string.label_i_ll_be_there_to_receive_my_order)
            "1", "1.0" -> context.getString(R.string.label_a_representative_shall_receive_my_order)
            else -> "$is_receive_by_buyer"
        }
    }
}
