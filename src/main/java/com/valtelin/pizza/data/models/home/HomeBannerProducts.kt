/*
 * Wraps an integer response code, a nullable status and message, and optional product details.
 */
package com.valtelin.pizza.data.models.home

data class HomeBannerProducts(
    val code: Int,
    val status: String?,
    val message: String?,
    val data: HomeBannerProductsData?
)
