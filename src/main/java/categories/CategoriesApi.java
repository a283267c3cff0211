/*
 * Declares three suspending fetches of menu categories: the categories wrapper, the subcategories
 * for a category id, and a plain list. Each takes a Continuation that receives the Result and
 * returns either that value or the coroutine suspension marker.
 */
package categories;

import com.valtelin.pizza.data.models.categories.Categories;
import com.valtelin.pizza.data.models.categories.CategoriesData;
import com.valtelin.pizza.data.models.categories.SubCategories;

import java.util.List;

import kotlin.coroutines.Continuation;
import app.result.Result;

/**
 * Suspending access to the menu categories.
 */
public interface CategoriesApi {

    Object fetchCategories(Continuation<? super Result<Categories>> continuation);

    Object fetchSubCategories(int id, Continuation<? super Result<SubCategories>> continuation);

    Object fetchCategoryList(Continuation<? super Result<? extends List<CategoriesData>>> continuation);
}
