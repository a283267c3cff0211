/*
 * Connects ProductListsActivity to three callbacks. An activity result is passed to the activity's
 * product-info handler, and pull-to-refresh empties the product adapter and reloads the current
 * category's sub-categories. LiveData changes are routed by type: type 1 turns sub-category
 * Loading, Success and Failure into shimmer, dropdown and visibility changes and requests page 1
 * of the category's products, while other types update the cart badge. Every view or adapter
 * access rereads the activity's fields and throws an uninitialized-property exception if they are
 * not yet set, so these callbacks depend on the activity having created its binding and adapter
 * first.
 */
package app.productlist;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.categories.state.SubCategoriesState;
import app.databinding.BaseBottomBarBinding;
import app.databinding.ImageTitleBinding;
import app.databinding.ProductListBinding3;
import app.productlist.adapter.ProductListAdapter;
import kotlin.collections.CollectionsKt;
import app.products.state.ProductListState;
import app.ui.location.CategoryClickListener;

import com.valtelin.pizza.R;
import com.valtelin.pizza.data.models.categories.CategoriesData;
import com.valtelin.pizza.data.models.categories.SubCategoriesContent;
import com.valtelin.pizza.data.models.categories.SubCategoriesData;
import com.valtelin.pizza.data.models.shoppingcart.ShoppingCartData;
import com.valtelin.pizza.data.models.shoppingcart.ShoppingCartKt;
import com.valtelin.pizza.presentation.ui.main.menu.viewmodel.MenuViewModel;
import com.valtelin.pizza.presentation.ui.product.lists.ProductListsActivity;
import com.valtelin.pizza.presentation.ui.product.lists.viewmodel.ProductListViewModel;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.HttpException;


public final class ProductListObserver implements ActivityResultCallback, Observer, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Read only by onChanged; onActivityResult and onRefresh behave the same whatever the type.
     */
    public final int type;
    /**
     * Owner whose binding, adapters and view models every callback reads and writes.
     */
    public final ProductListsActivity activity;

    public ProductListObserver(ProductListsActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        // The raw result is cast to ActivityResult and handed, together with the owner, to the
        // activity's static product-info handler.
        ProductListsActivity.onProductInfoResult(this.activity, (ActivityResult) result);
    }

    @Override
    public final void onRefresh() {
        ProductListsActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // With no category there is no id to reload, so the gesture changes nothing here; the
        // adapter is only required once a category exists.
        if (activity.getCategoriesData() != null) {
            ProductListAdapter adapter = activity.productListAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("productListAdapter");
                throw null;
            }
            // Emptying the adapter first matters because product pages are appended to items, so
            // without it the reloaded page 1 would follow the old rows.
            adapter.items.clear();
            adapter.notifyDataSetChanged();
            MenuViewModel menuViewModel = (MenuViewModel) activity.menuViewModelDelegate.getValue();
            CategoriesData data = activity.getCategoriesData();
            Intrinsics.checkNotNull(data);
            // Reload begins with sub-categories; a type-1 observer of that state then asks for
            // page 1 of products on Success or on a 422 Failure.
            menuViewModel.loadSubCategories(data.getId());
        }
    }

    // type 1 observes sub-category states, otherwise cart updates
    @Override
    public final void onChanged(Object o) {
        switch (this.type) {
            case 1: {
                ProductListsActivity activity = this.activity;
                SubCategoriesState state = (SubCategoriesState) o;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // hiddenView lets Loading and Success share one GONE call after the if/else: the
                // recycler for Loading, the overlay for Success.
                View hiddenView;
                // Loading shows the first three shimmer rows, the loading container and the
                // overlay, and hides the empty view and the sub-category container.
                if (state instanceof SubCategoriesState.Loading) {
                    ProductListBinding3 binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    BaseBottomBarBinding loading = binding.loadingLayout;
                    // Visibility 0 is View.VISIBLE and 8 is View.GONE here and below.
                    loading.shimmerFirst.shimmerLayout.setVisibility(0);
                    loading.shimmerSecond.shimmerLayout.setVisibility(0);
                    loading.shimmerThird.shimmerLayout.setVisibility(0);
                    loading.shimmerFirst.shimmerLayout.startShimmer();
                    loading.shimmerSecond.shimmerLayout.startShimmer();
                    loading.shimmerThird.shimmerLayout.startShimmer();
                    // The fourth shimmer is started without a visibility change, so it shows only
                    // if its layout was already visible.
                    loading.shimmerFourth.shimmerLayout.startShimmer();
                    loading.loadingContainer.setVisibility(0);
                    loading.loadingOverlay.setVisibility(0);
                    ProductListBinding3 binding2 = activity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding2.emptyView.setVisibility(8);
                    ProductListBinding3 binding3 = activity.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding3.subCategoryContainer.setVisibility(8);
                    ProductListBinding3 binding4 = activity.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    hiddenView = binding4.productRecyclerView;
                } else {
                    // Any state that is not Loading, Success or Failure returns without touching
                    // the views.
                    if (!(state instanceof SubCategoriesState.Success)) {
                        if (state instanceof SubCategoriesState.Failure) {
                            ProductListBinding3 binding = activity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            BaseBottomBarBinding loading = binding.loadingLayout;
                            // Failure stops only the fourth shimmer; the first three are left as
                            // Loading set them, while the container and overlay are hidden.
                            loading.shimmerFourth.shimmerLayout.stopShimmer();
                            loading.loadingContainer.setVisibility(8);
                            loading.loadingOverlay.setVisibility(8);
                            SubCategoriesState.Failure error = (SubCategoriesState.Failure) state;
                            Throwable throwable = error.throwable;
                            // A 422 is not reported as an error: with a category set, page 1 of
                            // its products is requested just as on Success; without one nothing
                            // further happens.
                            if (throwable instanceof HttpException && ((HttpException) throwable).code() == 422) {
                                if (activity.getCategoriesData() != null) {
                                    // shouldScrollToTop is set before the request so the
                                    // product-list observer scrolls to the top when page "1"
                                    // arrives.
                                    activity.getProductListViewModel().shouldScrollToTop = true;
                                    ProductListViewModel model = activity.getProductListViewModel();
                                    CategoriesData data = activity.getCategoriesData();
                                    Intrinsics.checkNotNull(data);
                                    model.getProductListAsync(data.getId(), 1);
                                }
                                // Returning skips the refresh-indicator reset below;
                                // ProductListResultObserver resets it when a product state
                                // arrives.
                                return;
                            }
                            ProductListBinding3 binding2 = activity.binding;
                            if (binding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding2.swipeRefresh.setRefreshing(false);
                            ProductListViewModel model = activity.getProductListViewModel();
                            Throwable cause = error.throwable;
                            String title = error.title;
                            String message = error.message;
                            String code = error.errorBody;
                            // The error is re-emitted as a product-list Failure, which
                            // ProductListResultObserver's type-1 branch handles by clearing
                            // shimmers and toasting the message; the constructor takes cause,
                            // message, title, errorBody in that order, unlike the reads above.
                            ProductListState.Failure productError = new ProductListState.Failure(cause, message, title, code);
                            model.getProductListState().setValue(productError);
                            return;
                        }
                        return;
                    }
                    // Success unwraps the response content, which may be null.
                    SubCategoriesState.Success success = (SubCategoriesState.Success) state;
                    SubCategoriesContent data = success.data.getData();
                    Collection subcategory;
                    int hasSubCategories;
                    // hasSubCategories is 1 only when the content, its subcategory collection and
                    // at least one element all exist; null content or an empty collection give 0.
                    if (data != null && (subcategory = data.getSubcategory()) != null && !subcategory.isEmpty()) {
                        hasSubCategories = 1;
                    } else {
                        hasSubCategories = 0;
                    }
                    if (hasSubCategories != 0) {
                        // ArrayList copies the response list so the ALL entry, marked selected,
                        // can be inserted at index 0: [A, B] becomes [ALL, A, B].
                        ArrayList list = new ArrayList(success.data.getData().getSubcategory());
                        SubCategoriesData all = SubCategoriesData.Companion.getALL();
                        all.set_selected(Boolean.TRUE);
                        list.add(0, all);
                        ArrayList<String> names = new ArrayList<>();
                        for (SubCategoriesData subCategory : (ArrayList<SubCategoriesData>) list) {
                            String name = subCategory.getName();
                            // Null names become empty strings so names keeps one label per list
                            // entry at the same position.
                            if (name == null) {
                                name = "";
                            }
                            names.add(name);
                        }
                        // The names list is stored on the activity, where the adapter below reads
                        // it back.
                        activity.productCategoriesList = names;
                        Context applicationContext = activity.getApplicationContext();
                        ArrayList categories = activity.productCategoriesList;
                        if (categories == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("productCategoriesList");
                            throw null;
                        }
                        // The adapter is built from the productCategoriesList field just assigned,
                        // using the item_title_dropdown layout.
                        activity.productCategoriesAdapter = new ArrayAdapter<>(applicationContext, R.layout.item_title_dropdown, categories);
                        ProductListBinding3 binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The dropdown initially shows the ALL entry's name, since it sits at
                        // index 0.
                        binding.subCategoryDropdown.setText(((SubCategoriesData) list.get(0)).getName());
                        ProductListBinding3 binding2 = activity.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        AutoCompleteTextView dropdown = binding2.subCategoryDropdown;
                        ArrayAdapter adapter = activity.productCategoriesAdapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("productCategoriesAdapter");
                            throw null;
                        }
                        dropdown.setAdapter(adapter);
                        ProductListBinding3 binding3 = activity.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The click listener gets the same list, so a dropdown position indexes
                        // the entry whose name is shown there.
                        binding3.subCategoryDropdown.setOnItemClickListener(new CategoryClickListener(list, activity, 1));
                        // Page 1 for the parent category id is requested with scroll-to-top set;
                        // with no category, no products are requested.
                        if (activity.getCategoriesData() != null) {
                            activity.getProductListViewModel().shouldScrollToTop = true;
                            ProductListViewModel model = activity.getProductListViewModel();
                            CategoriesData category = activity.getCategoriesData();
                            Intrinsics.checkNotNull(category);
                            model.getProductListAsync(category.getId(), 1);
                        }
                        ProductListBinding3 binding4 = activity.binding;
                        if (binding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Container and label are shown only when sub-categories exist; the else
                        // branch hides both.
                        binding4.subCategoryContainer.setVisibility(0);
                        ProductListBinding3 binding5 = activity.binding;
                        if (binding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding5.subCategoryLabel.setVisibility(0);
                    } else {
                        // Without sub-categories the products still load for the category, and the
                        // dropdown area stays hidden.
                        if (activity.getCategoriesData() != null) {
                            activity.getProductListViewModel().shouldScrollToTop = true;
                            ProductListViewModel model = activity.getProductListViewModel();
                            CategoriesData category = activity.getCategoriesData();
                            Intrinsics.checkNotNull(category);
                            model.getProductListAsync(category.getId(), 1);
                        }
                        ProductListBinding3 binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.subCategoryContainer.setVisibility(8);
                        ProductListBinding3 binding2 = activity.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding2.subCategoryLabel.setVisibility(8);
                    }
                    // Success hides the loading container here and the overlay through hiddenView;
                    // this observer does not stop the shimmers on Success.
                    ProductListBinding3 binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.loadingLayout.loadingContainer.setVisibility(8);
                    ProductListBinding3 binding2 = activity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    hiddenView = binding2.loadingLayout.loadingOverlay;
                }
                // Reached only by Loading and Success; every Failure path has already returned.
                hiddenView.setVisibility(8);
                return;
            }
            default: {
                ProductListsActivity activity = this.activity;
                // Any other type treats o as cart data, which may be null.
                ShoppingCartData data = (ShoppingCartData) o;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The badge is shown only when a quantity exists and asCartItemsCount gives a
                // non-zero value; null data, a null quantity or a count of 0 go to the else
                // branch.
                if ((data != null ? data.getCart_items_quantity() : null) != null
                        && ShoppingCartKt.asCartItemsCount(data) != 0) {
                    ProductListBinding3 binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ImageTitleBinding cart = binding.cartLayout;
                    // Counts up to 99 are shown as digits, larger ones as the label_99_plus
                    // string: 7 shows "7", 120 shows the label.
                    if (ShoppingCartKt.asCartItemsCount(data) <= 99) {
                        cart.cartCount.setText(String.valueOf(ShoppingCartKt.asCartItemsCount(data)));
                    } else {
                        cart.cartCount.setText(activity.getString(R.string.label_99_plus));
                    }
                    cart.cartCount.setVisibility(0);
                } else {
                    ProductListBinding3 binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ImageTitleBinding cart = binding.cartLayout;
                    // The text is reset to "0" as well as hidden, so the previous count does not
                    // remain in the view.
                    cart.cartCount.setText("0");
                    cart.cartCount.setVisibility(8);
                }
                return;
            }
        }
    }
}
