/*
 * Describes one category; only id is non-null, and every other field, including admin_id, may be
 * absent.
 */
package com.valtelin.pizza.data.models.categories

data class CategoriesData(
    val id: Int,
    val name: String?,
    val description: String?,
    val tags: String?,
    val image: String?,
    val product: String?,
    val created_at: String?,
    val url_slug: String?,
    val admin_id: Int?,
)
