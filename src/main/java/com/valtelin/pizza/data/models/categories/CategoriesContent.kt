/*
 * Holds the nullable list of categories carried in a response payload.
 */
package com.valtelin.pizza.data.models.categories

data class CategoriesContent(
    val category: List<CategoriesData>?,
)
