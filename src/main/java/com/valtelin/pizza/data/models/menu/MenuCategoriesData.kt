/*
 * One menu category row, where id and name are required and the other fields may be null.
 */
package com.valtelin.pizza.data.models.menu

data class MenuCategoriesData(
    val id: Int,
    val name: String,
    val featured_image: String?,
    val slug: String?,
    val parent_menu_id: String?,
)
