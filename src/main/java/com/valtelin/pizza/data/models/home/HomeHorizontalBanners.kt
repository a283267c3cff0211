/*
 * Holds an optional url and image string for one carousel entry.
 */
package com.valtelin.pizza.data.models.home

data class HomeHorizontalBanners(
    val url: String?,
    val image: String?
)
