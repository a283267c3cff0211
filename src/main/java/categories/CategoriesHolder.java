package categories;

import categories.data.CategoriesRepositoryImpl;

/**
 * Exposes the categories data source through {@link CategoriesApi}.
 */
public final class CategoriesHolder {

    public final CategoriesApi api;

    public CategoriesHolder(CategoriesRepositoryImpl source) {
        // The repository implementation is itself the CategoriesApi; no wrapper sits between them.
        api = source;
    }

}
