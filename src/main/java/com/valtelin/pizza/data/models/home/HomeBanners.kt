/*
 * Pairs a required integer code with an optional status, message and HomeBannersData payload.
 */
package com.valtelin.pizza.data.models.home

data class HomeBanners(
    val code: Int,
    val status: String?,
    val message: String?,
    val data: HomeBannersData?
) {

}
