package app.search;

import com.valtelin.pizza.data.models.search.SearchProductsData;

/**
 * Listener of a search result row: a tap opens that product.
 */
public interface ProductHandler {
    void onProductSelected(SearchProductsData product);
}
