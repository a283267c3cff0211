/*
 * Terms page fields, all nullable, with the same five fields as the other page data classes.
 */
package com.valtelin.pizza.data.models.pages

data class TermsAndConditionData(
    val id: Int?,
    val name: String?,
    val url_slug: String?,
    val content: String?,
    val written_date: String?,
)
