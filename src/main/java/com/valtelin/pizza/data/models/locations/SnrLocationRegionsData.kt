/*
 * Groups a nullable province list with an auto-select province id that is stored as text.
 */
package com.valtelin.pizza.data.models.locations

data class SnrLocationRegionsData(
    val provinces: List<SnrLocationProvinceList>?,
    val auto_select_province_id: String?
)
