/*
 * Holds the nullable list of menu category rows nested inside MenuCategories.
 */
package com.valtelin.pizza.data.models.menu

data class MenuCategoriesContent(
    val data: List<MenuCategoriesData>?,
)
