/*
 * Holds an optional id and name, and either may be null.
 */
package com.valtelin.pizza.data.models.home

data class HomeBannersProductsSlices(
    val id: Int?,
    val name: String?,
) {
}
