package listener;

import com.valtelin.pizza.data.models.categories.CategoriesData;

import app.category.CategoryClickListener;

/**
 * The menu tab's callbacks under the names MenuFragment implements; the layout's handler
 * (app.menu.CategoriesHandler) and the category rows (CategoryClickListener) hand on to them.
 */
public interface CategoriesHandler extends app.menu.CategoriesHandler, CategoryClickListener {
    void refreshMenu();

    void openSearch();

    void openCategory(CategoriesData menuCategory);

    void openChangeAddress();

    void onCartClick();

    @Override
    default void openDeliveryAddressFragment() {
        refreshMenu();
    }

    @Override
    default void onEditClick() {
        openSearch();
    }

    @Override
    default void onCategoryClicked(CategoriesData category) {
        openCategory(category);
    }

    @Override
    default void onAddressClick() {
        openChangeAddress();
    }

    @Override
    default void onCheckoutClick() {
        onCartClick();
    }
}
