/*
 * Holds a bulk order's store-side tracker details. Its two flag strings are turned into localized
 * labels through string resources from the Context passed in.
 */
package com.valtelin.pizza.data.models.orders

import android.content.Context
import com.valtelin.pizza.R

data class BulkOrderTrackerDetailsStore(

    val delivery_date_time: String?,

    val store_name: String?,

    val order_number: String?,

    val status: String?,

    val receive_type: String?,

    val payment_type: String?,

    val is_receive_by_buyer: String?,

    val is_add_utensils: String?,
) {

    //show translates
    fun getIsReceiveByBuyer(context: Context): String? {
        // Both the integer and decimal forms of the flag are matched, so "1" and "1.0" give the
        // same label. A null or any other value is returned unchanged, so null yields null.
        return when (is_receive_by_buyer) {
            "1" -> context.getString(R.string.label_a_representative_shall_receive_my_order)
            "0" -> context.getString(R.string.label_i_ll_be_there_to_receive_my_order)
            "1.0" -> context.getString(R.string.label_a_representative_shall_receive_my_order)
            "0.0" -> context.getString(R.string.label_i_ll_be_there_to_receive_my_order)
            else -> is_receive_by_buyer
        }
    }

    //maps the 0/1 flag to a localized yes/no label, other values are returned as they are
    fun getIsAddUtensils(context: Context): String? {
        // Matching is exact, so a value such as "1.00" or " 1" falls to the else branch and is
        // shown raw.
        return when (is_add_utensils) {
            "1" -> context.getString(R.string.label_yes)
            "1.0" -> context.getString(R.string.label_yes)
            "0" -> context.getString(R.string.label_no)
            "0.0" -> context.getString(R.string.label_no)
            else -> is_add_utensils
        }
    }

}
