/*
 * Holds a non-null numeric code, optional status and message, and nullable region data.
 */
package com.valtelin.pizza.data.models.locations

data class SnrLocationRegions(
    val code: Int,
    val status: String?,
    val message: String?,
    val data: SnrLocationRegionsData?
)
