/*
 * Holds one city entry, made of six nullable gsc_* string fields and a nullable integer status.
 */
package com.valtelin.pizza.data.models.locations

data class SnrLocationCityList(
    val gsc_cityId: String?,
    val gsc_citypn: String?,
    val gsc_city_id: String?,
    val gsc_provinceid: String?,
    val gsc_Province: String?,
    val gsc_StateRegion: String?,
    val status: Int?

)
