package app.category;

import com.valtelin.pizza.data.models.categories.CategoriesData;

/**
 * Listener of a menu category row: a tap opens that category.
 */
public interface CategoryClickListener {
    void onCategoryClicked(CategoriesData category);
}
