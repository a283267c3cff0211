package localdata

import categories.CategoriesHolder

/**
 * Reads the stored main categories.
 */
class GetLocalMainCategories(private val holder: CategoriesHolder) {

    suspend fun fetch() = holder.api.fetchCategoryList()
}
