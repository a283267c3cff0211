/*
 * Pairs a required integer code with an optional status, message and SnrLocationCitiesData
 * payload.
 */
package com.valtelin.pizza.data.models.locations

data class SnrLocationCities(
    val code: Int,
    val status: String?,
    val message: String?,
    val data: SnrLocationCitiesData?
) {

}
