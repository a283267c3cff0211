package com.valtelin.pizza.data.models.categories

data class SubCategoriesData(
    val id: Int,
    val name: String?,
    val category_id: Int,
    val url_slug: String?,
    val tags: String?,
    var is_all: Boolean?,
    var is_selected: Boolean?, // if it is selected then this flag is true else it will be false
) {

    companion object {
        /**
         * Single shared instance with id 0; changing its var flags affects every use.
         */
        val ALL = SubCategoriesData(0, "All", 0, null, null, true, true)
    }

}
