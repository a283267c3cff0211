/*
 * Pairs a store id, a nullable name and a nullable distance with a success flag.
 */
package com.valtelin.pizza.data.models.delivery.location

data class LocationRange(
    val storename: String?,
    val storeid: Int,
    val distance: Double?,
    val success: Boolean)
