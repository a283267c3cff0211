package categoriesapi

import com.valtelin.pizza.data.models.categories.Categories
import com.valtelin.pizza.data.models.categories.SubCategories
import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Retrofit endpoints for the menu categories and a category's subcategories. Each call returns a
 * Deferred that the data source awaits.
 */
interface CategoriesApi {

    @GET("v1/categories")
    fun fetchCategories(): Deferred<Categories>

    @GET("v1/categories/{category_id}/sub-categories")
    fun fetchSubCategories(@Path("category_id") id: Int): Deferred<SubCategories>
}
