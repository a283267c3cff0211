/*
 * Implements CategoriesApi by forwarding each fetch call, with its coroutine continuation, to the
 * CategoriesDataSource given at construction, and returns whatever that source returns.
 */
package categories.data;

import com.valtelin.pizza.data.models.categories.Categories;
import com.valtelin.pizza.data.models.categories.CategoriesData;
import com.valtelin.pizza.data.models.categories.SubCategories;

import app.result.Result;

import java.util.List;

import categories.CategoriesApi;

import categoriesdata.CategoriesDataSource;

import kotlin.coroutines.Continuation;

public final class CategoriesRepositoryImpl implements CategoriesApi {

    /**
     * Typed as CategoriesApi, but the constructor only accepts CategoriesDataSource, so the casts
     * below always succeed.
     */
    public final CategoriesApi source;

    /**
     * The only place the field is assigned, since it is final.
     */
    public CategoriesRepositoryImpl(CategoriesDataSource source) {
        this.source = source;
    }

    /**
     * Follows the Kotlin suspend-function convention, so the returned Object may be the result
     * itself or a suspension marker passed straight through.
     */
    @Override
    public Object fetchCategories(Continuation<? super Result<Categories>> continuation) {
        return ((CategoriesDataSource) source).fetchCategories(continuation);
    }

    @Override
    public Object fetchCategoryList(Continuation<? super Result<? extends List<CategoriesData>>> continuation) {
        return ((CategoriesDataSource) source).fetchCategoryList(continuation);
    }

    @Override
    public Object fetchSubCategories(int id, Continuation<? super Result<SubCategories>> continuation) {
        // The category id reaches the source unchanged, with no checking here.
        return ((CategoriesDataSource) source).fetchSubCategories(id, continuation);
    }
}
