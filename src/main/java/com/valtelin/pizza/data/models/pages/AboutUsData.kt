/*
 * Holds one page's fields, all nullable, so callers must null-check each one, content included.
 */
package com.valtelin.pizza.data.models.pages

data class AboutUsData(
    val id: Int?,
    val name: String?,
    val url_slug: String?,
    val content: String?,
    val written_date: String?
)
