/*
 * Models the envelope of a menu categories response: a numeric code, an optional status and
 * message, and a nullable MenuCategoriesContent that in turn holds the nullable list of
 * MenuCategoriesData rows. Reading a category therefore passes through two nullable layers, data
 * and then data.data. The companion supplies a fixed sample response built from these same types.
 */
package com.valtelin.pizza.data.models.menu

// Menu Categories data API response [ SAMPLE / DUMMY DATA ]

data class MenuCategories(
    val code: Int,
    val status: String?,
    val message: String?,
    val data: MenuCategoriesContent?,
){
    /**
     * DUMMY is a single shared instance. It is created when the class is first initialized, and
     * all of its properties are val.
     */
    companion object {
        /**
         * All eight entries share id 0 and have a null slug and parent_menu_id, so only name and
         * featured_image tell them apart, both for lookup and for data class equality. Positional
         * arguments follow the constructor order: id, name, featured_image, slug, parent_menu_id.
         */
        val DUMMY = MenuCategories(
                code = 200,
                status = "Success",
                message = "Result(s) found",
                data = MenuCategoriesContent(
                        data = listOf(
                            MenuCategoriesData(
                                0,
                                "What's hot",
                                "https://i.ibb.co/cr153g3/Group-1278-3x.png",
                                null,
                                parent_menu_id = null,
                            ),
                            MenuCategoriesData(
                                0,
                                "18th Pizza",
                                "https://i.ibb.co/k6mBVL5/Group-1277-3x.png",
                                null,
                                null,
                            ),
                            MenuCategoriesData(
                                0,
                                "Starters",
                                "https://i.ibb.co/nfXrYvt/Group-1276-3x.png",
                                null,
                                null,
                            ),
                            MenuCategoriesData(
                                0,
                                "Chicken",
                                "https://i.ibb.co/G3VhP4F/Group-1275-3x.png",
                                null,
                                null,
                            ),
                            MenuCategoriesData(
                                0,
                                "Pasta",
                                "https://i.ibb.co/KmQPSQN/Group-1274-3x.png",
                                null,
                                null,
                            ),
                            MenuCategoriesData(
                                0,
                                "Burgers & Hotdogs",
                                "https://i.ibb.co/LC5rm2q/Group-1273-3x.png",
                                null,
                                null,
                            ),
                            MenuCategoriesData(
                                0,
                                "Milktea",
                                "https://i.ibb.co/QnMFVSQ/Group-1272-3x.png",
                                null,
                                null,
                            ),
                            MenuCategoriesData(
                                0,
                                "Beverages",
                                "https://i.ibb.co/JK5rrQR/Group-1271-3x.png",
                                null,
                                null,
                            ),
                        )
                )
        )
    }
}
