/*
 * Pairs a non-null numeric code and optional status text with nullable store data.
 */
package com.valtelin.pizza.data.models.locations

data class SnrLocationStores(
    val code: Int,
    val status: String?,
    val message: String?,
    val data: SnrLocationStoresData?
)
