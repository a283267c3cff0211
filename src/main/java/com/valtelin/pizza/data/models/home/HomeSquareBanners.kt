/*
 * Has the same nullable url and image pair as HomeHorizontalBanners and is used for square_banners
 * entries.
 */
package com.valtelin.pizza.data.models.home

data class HomeSquareBanners(

    val url: String?,
    val image: String?,

    )
