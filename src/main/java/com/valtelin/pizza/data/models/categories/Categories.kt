/*
 * Wraps a category response: numeric code, status text, optional message and nullable payload.
 */
package com.valtelin.pizza.data.models.categories

data class Categories(
    val code: Int,
    val status: String,
    val message: String?,
    val data: CategoriesContent?,
)
