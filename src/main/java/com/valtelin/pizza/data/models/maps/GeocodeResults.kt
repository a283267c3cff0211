/*
 * Holds one geocode result's formatted address, which may be null.
 */
package com.valtelin.pizza.data.models.maps

data class GeocodeResults(
    val formatted_address: String?
)
