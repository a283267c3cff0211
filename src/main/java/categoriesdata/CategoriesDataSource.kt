/*
 * Fetches menu categories and subcategories over the network and keeps a local copy of the main
 * categories. fetchCategories awaits the API call. When the result is a success carrying a
 * category list, it clears the category table and inserts the new rows, so the table mirrors the
 * last successful load. fetchCategoryList maps those stored rows back to CategoriesData, so it
 * returns what fetchCategories last stored.
 */
package categoriesdata

import app.database.safeApiCall
import app.database.safeDatabaseCall
import app.entity.CategoryEntity
import app.result.Result
import com.valtelin.pizza.data.local.room.SnrDatabase
import com.valtelin.pizza.data.models.categories.Categories
import com.valtelin.pizza.data.models.categories.CategoriesData
import com.valtelin.pizza.data.models.categories.SubCategories
import categoriesapi.CategoriesApi

/**
 * The remote categories come from CategoriesApi; each successful load of the main categories
 * replaces the stored ones in CATEGORIES, which fetchCategoryList reads back.
 */
class CategoriesDataSource(
    private val api: CategoriesApi,
    private val database: SnrDatabase
) : categories.CategoriesApi {

    override suspend fun fetchCategories(): Result<Categories> {
        val result = safeApiCall { api.fetchCategories().await() }
        val category = (result as? Result.Success)?.value?.data?.category
        // A failed call, or a success without a category list, leaves the stored rows untouched.
        if (category != null) {
            safeDatabaseCall {
                database.categoryDao().clear()
                database.categoryDao().insertAll(ArrayList(category.map {
                    CategoryEntity(0, it.id, it.name, it.description, it.tags, it.image, it.product,
                        it.created_at, it.url_slug, it.admin_id)
                }))
            }
        }
        // The network result is returned whatever happened to the database write, whose own result
        // is discarded.
        return result
    }

    override suspend fun fetchSubCategories(id: Int): Result<SubCategories> =
        safeApiCall { api.fetchSubCategories(id).await() }

    override suspend fun fetchCategoryList(): Result<List<CategoriesData>> = safeApiCall {
        database.categoryDao().getAll().map {
            val entity = it as CategoryEntity
            CategoriesData(entity.categoryId, entity.name, entity.description, entity.tags,
                entity.image, entity.product, entity.createdAt, entity.urlSlug, entity.adminId)
        }
    }
}
