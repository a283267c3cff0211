/*
 * Wraps one nullable list of SnrLocationCityList entries under the name cities.
 */
package com.valtelin.pizza.data.models.locations

data class SnrLocationCitiesData(
    val cities: List<SnrLocationCityList>?
) {

}
