/*
 * Wraps a subcategory response; unlike Categories, the status text may also be null.
 */
package com.valtelin.pizza.data.models.categories

data class SubCategories(
    val code: Int,
    val status: String?,
    val message: String?,
    val data: SubCategoriesContent?,
)
