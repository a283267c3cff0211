/*
 * FAQ page fields, all nullable; content is one String rather than a list of entries.
 */
package com.valtelin.pizza.data.models.pages

data class FaqData(
    val id: Int?,
    val name: String?,
    val url_slug: String?,
    val content: String?,
    val written_date: String?
)
