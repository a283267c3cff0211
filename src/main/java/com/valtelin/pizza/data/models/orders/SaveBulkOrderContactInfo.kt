/*
 * Holds bulk order contact and delivery details plus an optional store.
 */
package com.valtelin.pizza.data.models.orders

data class SaveBulkOrderContactInfo(
    val fullname: String?,
    val email: String?,
    val mobile_number: String?,
    val delivery_address: String?,
    val store: SaveBulkOrderStore?
)
