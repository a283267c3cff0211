package com.valtelin.pizza.data.models.maps

/**
 * Reverse geocode model
 */
data class ReverseGeocode(
    val plus_code: PlusCode?,
    val results: List<GeocodeResults>?
)
