package categories.data;

import com.valtelin.pizza.data.models.categories.Categories;
import com.valtelin.pizza.data.models.categories.CategoriesData;
import com.valtelin.pizza.data.models.categories.SubCategories;

import app.result.Result;

import java.util.List;

import categoriesdata.CategoriesApi;
import categoriesdata.CategoriesRemote;

import coroutines.Continuation;

import domain.CategoriesRepository;

public final class CategoriesRepositoryImpl implements CategoriesRepository {

    /**
     * Typed as CategoriesApi, but the constructor only accepts CategoriesRemote, so the casts
     * below always succeed.
     */
    public final CategoriesApi source;

    public CategoriesRepositoryImpl(CategoriesRemote source) {
        this.source = source;
    }

    /**
     * Each call forwards its continuation unchanged, so results come straight from the remote
     * source.
     */
    @Override
    public Object fetchCategories(Continuation<? super Result<Categories>> continuation) {
        return ((CategoriesRemote) source).fetchCategories(continuation);
    }

    @Override
    public Object fetchCategoryList(Continuation<? super Result<? extends List<CategoriesData>>> continuation) {
        return ((CategoriesRemote) source).fetchCategoryList(continuation);
    }

    @Override
    public Object fetchSubCategories(int id, Continuation<? super Result<SubCategories>> continuation) {
        return ((CategoriesRemote) source).fetchSubCategories(id, continuation);
    }
}
