/*
 * Holds one store record as a Kotlin data class whose properties are all nullable, so any field
 * may be absent; equals, hashCode, toString, copy and componentN are derived from every
 * constructor property.
 */
package com.valtelin.pizza.data.models.orders

data class SaveBulkOrderStore(
    val id: Int?,
    val name: String?,
    val store_code: String?,
    val store_type: Int?,
    val is_active: Int?,
    val address: String?,
    val city_id: String?,
    val supervisor: String?,
    val supervisor_phone: String?,
    val store_phone: String?,
    val cut_off_time: String?,
    val admin_id: Int?,
    val lat: String?,
    val lng: String?,
    val fleet_storeId: String?,
    val deleted_at: String?,
    val created_at: String?,
    val updated_at: String?,
    val enable_senior: Int?,
    val enable_pwd: Int?,
    val enable_athlete: Int?,
    val maxOrderHour: Int?,
    val maxOrderDay: Int?
)
