/*
 * Groups two optional banner lists, one for the carousel and one for square banners.
 */
package com.valtelin.pizza.data.models.home

data class HomeBannersData(
    val carousel: List<HomeHorizontalBanners>?,
    val square_banners: List<HomeSquareBanners>?,

) {
}
