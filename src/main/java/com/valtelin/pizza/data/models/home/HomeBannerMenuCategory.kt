/*
 * Describes one menu category. Every field is nullable, so readers must handle absent values.
 */
package com.valtelin.pizza.data.models.home

data class HomeBannerMenuCategory(
    val id: Int?,
    val name: String?,
    val description: String?,
    val tags: String?,
    val image: String?,
    val product: String?,
    val created_at: String?,
    val url_slug: String?,
    val admin_id: Int?
)
