/*
 * Privacy policy page fields; id, name, url_slug, content and written_date may each be null.
 */
package com.valtelin.pizza.data.models.pages

data class DataPrivacyPolicyData(
    val id: Int?,
    val name: String?,
    val url_slug: String?,
    val content: String?,
    val written_date: String?
)
