package callbacks;

import com.valtelin.pizza.data.models.search.SearchProductsData;

import app.search.ProductHandler;
import app.search.SearchUiState;

/**
 * The search screen's callbacks under the names SearchActivity implements; the layout's buttons
 * (SearchUiState: search, clear, retry) and the result rows (ProductHandler) hand on to them.
 */
public interface SearchListener extends SearchUiState, ProductHandler {
    void onSearchAction();

    void clearSearch();

    void performSearch();

    void onProductClick(SearchProductsData products);

    @Override
    default void onFirstAction() {
        onSearchAction();
    }

    @Override
    default void onSecondAction() {
        clearSearch();
    }

    @Override
    default void onThirdAction() {
        performSearch();
    }

    @Override
    default void onProductSelected(SearchProductsData product) {
        onProductClick(product);
    }
}
