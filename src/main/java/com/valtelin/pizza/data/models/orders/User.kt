/*
 * Holds a user's discount fields; only id must be supplied, and every other field may be null.
 */
package com.valtelin.pizza.data.models.orders

data class User(
    val id: Int,
    val has_discount: Int?,
    val discount_type_id: Int?,
    val discount_type: String?,
    val discount_status: String?,
    val is_active_discount: String?
)
