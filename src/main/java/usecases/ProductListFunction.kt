package usecases

import categories.CategoriesHolder

/**
 * Loads the subcategories of one menu category.
 */
class ProductListFunction(private val holder: CategoriesHolder) {

    suspend operator fun invoke(id: Int) = holder.api.fetchSubCategories(id)
}
