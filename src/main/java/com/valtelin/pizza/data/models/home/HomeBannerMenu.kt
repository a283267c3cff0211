/*
 * Wraps an integer response code, a nullable status and message, and optional menu data.
 */
package com.valtelin.pizza.data.models.home

data class HomeBannerMenu(
    val code: Int,
    val status: String?,
    val message: String?,
    val data: HomeBannerMenuData?
)
