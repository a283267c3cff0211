/*
 * Holds the compound and global plus code strings, either of which may be null.
 */
package com.valtelin.pizza.data.models.maps

data class PlusCode(
    val compound_code: String?,
    val global_code: String?
)
