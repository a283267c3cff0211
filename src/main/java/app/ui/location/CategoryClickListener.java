package app.ui.location;

import android.view.View;
import android.widget.AdapterView;

import app.login2.LoginHostActivity;

import com.valtelin.pizza.data.models.categories.CategoriesData;
import com.valtelin.pizza.data.models.categories.SubCategoriesData;
import com.valtelin.pizza.data.models.locations.SnrLocationCityList;
import com.valtelin.pizza.presentation.ui.account.locations.SnrLocationsActivity;
import com.valtelin.pizza.presentation.ui.product.lists.ProductListsActivity;
import com.valtelin.pizza.presentation.ui.product.lists.viewmodel.ProductListViewModel;

import app.productlist.adapter.ProductListAdapter;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Handles a tap in one of two lists of the same host, chosen by variant; items must be the list
 * backing the view, because the tapped index is used directly to look up the entry.
 */
public final class CategoryClickListener implements AdapterView.OnItemClickListener {
    // 0: city list of SnrLocationsActivity, otherwise subcategories of ProductListsActivity.
    public final int variant;
    public final LoginHostActivity host;
    public final List items;

    /**
     * The list comes first and the variant last, and the host is cast later to the activity that
     * matches the variant, so a mismatched pair fails with ClassCastException on the first click.
     */
    public CategoryClickListener(List list, LoginHostActivity argumentData, int i) {
        this.variant = i;
        this.items = list;
        this.host = argumentData;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        switch (this.variant) {
            case 0:
                List list = this.items;
                SnrLocationsActivity snrLocationsActivity = (SnrLocationsActivity) this.host;
                int i3 = SnrLocationsActivity.INITIAL_STATE;
                // Each check throws if its argument is null, so a listener built with a null list
                // or host fails on the first click.
                Intrinsics.checkNotNullParameter(list, "$cityList");
                Intrinsics.checkNotNullParameter(snrLocationsActivity, "this$0");
                // A city with no id still triggers a store load, with an empty string as the id.
                String gsc_cityId = ((SnrLocationCityList) list.get(i)).getGsc_cityId();
                snrLocationsActivity.getLocationViewModel()
                        .loadStores(gsc_cityId == null ? "" : gsc_cityId);
                return;
            default:
                List list2 = this.items;
                ProductListsActivity productListsActivity = (ProductListsActivity) this.host;
                int i4 = ProductListsActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(list2, "$categories");
                Intrinsics.checkNotNullParameter(productListsActivity, "this$0");
                SubCategoriesData subCategoriesData = (SubCategoriesData) list2.get(i);
                ProductListViewModel productListViewModel =
                        productListsActivity.getProductListViewModel();
                // Paging always restarts at page 1 here, because num is the constant 1 and the
                // null branch is never taken.
                Integer num = 1;
                int i5;
                if (num != null) {
                    productListViewModel.getClass();
                    i5 = num;
                } else {
                    i5 = 1;
                }
                productListViewModel.currentPage = i5;
                // The view model is marked as loading before the request is sent, and the adapter
                // is emptied so rows from the previous subcategory are not shown while the new
                // page is pending.
                productListsActivity.getProductListViewModel().isLoading = true;
                ProductListAdapter productListAdapter = productListsActivity.productListAdapter;
                // An adapter that has not been set throws an uninitialized-property exception
                // instead of failing later on a null.
                if (productListAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("productListAdapter");
                    throw null;
                }
                productListAdapter.items.clear();
                productListAdapter.notifyDataSetChanged();
                // areEqual is null-safe, so an is_all of null or FALSE takes the
                // single-subcategory branch.
                if (Intrinsics.areEqual(subCategoriesData.is_all(), Boolean.TRUE)) {
                    // If no menu category is set, nothing is requested, but the list has already
                    // been cleared and isLoading stays true.
                    if (productListsActivity.getMenuCategories() != null) {
                        // Choosing the "all" entry loads the whole parent category from page 1 and
                        // allows more pages to follow.
                        productListsActivity.getProductListViewModel().hasMorePages = true;
                        ProductListViewModel productListViewModel2 =
                                productListsActivity.getProductListViewModel();
                        CategoriesData menuCategories = productListsActivity.getMenuCategories();
                        Intrinsics.checkNotNull(menuCategories);
                        productListViewModel2.getProductListAsync(menuCategories.getId(), 1);
                        return;
                    }
                    return;
                }
                if (productListsActivity.getMenuCategories() != null) {
                    // Choosing a specific subcategory records its id as the selection and turns
                    // off further paging, so only page 1 of that subcategory is fetched.
                    productListsActivity.getProductListViewModel().selectedIndex =
                            subCategoriesData.getId();
                    productListsActivity.getProductListViewModel().hasMorePages = false;
                    ProductListViewModel productListViewModel3 =
                            productListsActivity.getProductListViewModel();
                    int id = subCategoriesData.getId();
                    CategoriesData menuCategories2 = productListsActivity.getMenuCategories();
                    Intrinsics.checkNotNull(menuCategories2);
                    productListViewModel3.getProductListAsync(menuCategories2.getId(), id,
                            1);
                    return;
                }
                return;
        }
    }
}
