/*
 * Holds one province entry, made of four nullable gsc_* strings, a nullable status and a nullable
 * stores_count.
 */
package com.valtelin.pizza.data.models.locations

data class SnrLocationProvinceList(

    val gsc_provinceId: String?,
    val gsc_provincepn: String?,
    val gsc_Province_ID: String?,
    val gsc_stateregionid: String?,
    val status: Int?,
    val stores_count: Int?

)
