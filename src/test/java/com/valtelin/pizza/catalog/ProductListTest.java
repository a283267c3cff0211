/*
 * Tests ProductListsActivity, launched the way the menu tab launches it, with a category JSON and
 * the main-menu route. Paging is driven by laying the list out short, scrolling to its end, and
 * then watching the adapter's item count and the stub's request log. The tests cover paging to the
 * end, picking a subcategory from the dropdown, a category whose subcategory request is refused,
 * and the return after a product reaches the cart.
 */
package com.valtelin.pizza.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valtelin.pizza.presentation.ui.product.info.ProductInfoActivity;
import com.valtelin.pizza.presentation.ui.product.lists.ProductListsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** Product list: the subcategory picker (422 = none), pages, the end of the list, open a product. */
public class ProductListTest extends CatalogAppTest {

    /** The list as the menu tab opens it. */
    static ProductListsActivity open(int categoryId, String name) {
        // For open(1, "Pizza") the categories extra is {"id":1,"name":"Pizza"}.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductListsActivity.class)
                .putExtra("[EXTRA].EXTRA_MENU_CATEGORIES", "{\"id\":" + categoryId + ",\"name\":\"" + name + "\"}")
                .putExtra("[EXTRA].EXTRA_PRODUCT_ATC_ROUTE", ProductInfoActivity.ProductAtcRoute.FromMainMenuRoute);
        return launch(ProductListsActivity.class, intent);
    }

    /** Scrolls the list to its end (laid out shorter than its rows, which show no images here). */
    static void scrollToEnd(ProductListsActivity list) {
        // Hands the activity's product RecyclerView to the shared helper, which sets a 150-pixel
        // height and scrolls far past the end.
        CatalogAppTest.scrollToEnd(list.binding.productList);
    }

    @Test
    public void categoryPagesToItsEndAndOpensAProduct() {
        login(true);
        ProductListsActivity list = open(1, "Pizza");
        // The first page holds six products, and the picker starts on All.
        waitFor(() -> list.productListAdapter.getItemCount() == 6);
        assertEquals("All", list.binding.subCategoryDropdown.getText().toString());
        scrollToEnd(list);
        // Each scroll to the end loads the next page, so the count goes from 6 to 12 and then to
        // 14. A fourth scroll only shows the No more results toast, and the count stays at 14
        // after the stub has seen page=3.
        waitFor(() -> list.productListAdapter.getItemCount() == 12);
        scrollToEnd(list);
        waitFor(() -> list.productListAdapter.getItemCount() == 14);
        scrollToEnd(list);
        waitFor(() -> "No more results".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(14, list.productListAdapter.getItemCount());
        assertTrue(stub.log.toString().contains("page=3"));
        // The BBQ Beef row must open product 114, with the main-menu route passed on.
        tapRow(list.binding.productList, "BBQ Beef");
        Intent info = next(list);
        assertEquals(ProductInfoActivity.class.getName(), info.getComponent().getClassName());
        assertTrue(info.getStringExtra("[EXTRA].EXTRA_PRODUCT_LIST_ITEM").contains("\"id\":114"));
        assertEquals(ProductInfoActivity.ProductAtcRoute.FromMainMenuRoute, info.getSerializableExtra("[EXTRA].EXTRA_PRODUCT_ATC_ROUTE"));
        // a product added to the cart returns to the tab
        Shadows.shadowOf(list).receiveResult(info, Activity.RESULT_OK, new Intent()
                .putExtra("[EXTRA].EXTRA_PRODUCT_ATC_ROUTE", ProductInfoActivity.ProductAtcRoute.FromMainMenuRoute)
                .putExtra("[EXTRA].EXTRA_PRODUCT_ATC_SUCCESS", true));
        // A success result from the product screen finishes the list and returns to the tab.
        assertTrue(list.isFinishing());
    }

    @Test
    public void subcategoryNarrowsTheListWithoutPaging() {
        login(true);
        ProductListsActivity list = open(1, "Pizza");
        waitFor(() -> list.productListAdapter.getItemCount() == 6);
        // Calls the dropdown's item listener directly for position 2; the request it sends must
        // carry sub_category_id=12.
        list.binding.subCategoryDropdown.getOnItemClickListener().onItemClick(null, null, 2, 2);
        waitFor(() -> texts(list).contains("Seafood Deluxe"));
        assertFalse(texts(list).contains("Margherita"));
        assertTrue(stub.log.toString().contains("sub_category_id=12"));
        // With a subcategory picked, scrolling to the end sends no further request, so the log
        // size stays the same.
        int before = stub.log.size();
        scrollToEnd(list);
        assertEquals(before, stub.log.size());
    }

    @Test
    public void categoryWithoutSubcategoriesHidesThePickerAndListsItsProducts() {
        login(true);
        ProductListsActivity list = open(2, "Pasta");
        waitFor(() -> texts(list).contains("Lasagna"));
        // The first logged request, for subcategories, is answered 422; the screen hides the
        // picker but still lists the category's products.
        assertTrue(stub.log.get(0).contains("sub-categories") && stub.log.get(0).endsWith("-> 422"));
        assertFalse(list.binding.subCategoryContainer.isShown());
    }
}
