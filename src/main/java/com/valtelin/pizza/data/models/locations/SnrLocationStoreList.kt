/*
 * Describes one store; every field is nullable, and its coordinates are strings rather than
 * numbers.
 */
package com.valtelin.pizza.data.models.locations

data class SnrLocationStoreList(
    val id: Int?,
    val name: String?,
    val lat: String?,
    val lng: String?,
    val address: String?,
    val operating_hrs: String?,
    val phone: String?
)
