/*
 * Holds the subcategory list of a payload; unlike the category list, this list is non-null.
 */
package com.valtelin.pizza.data.models.categories

data class SubCategoriesContent(
    val subcategory: List<SubCategoriesData>,
)
