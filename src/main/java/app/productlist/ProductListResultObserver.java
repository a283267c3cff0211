/*
 * Renders product-list results for ProductListsActivity and reacts to returning screens. An OK
 * activity result whose intent sets the change-delivery-address extra refetches delivery
 * locations. For type 1, Loading starts shimmers only on an empty list, Success tags and appends a
 * page of products, records the page number on the view model and drops load-more placeholder
 * rows, and Failure toasts the state's message; other types hand delivery-location states to a
 * static method on the activity. Success and Failure both stop the shimmers and the refresh
 * indicator.
 */
package app.productlist;

import android.content.Intent;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BaseBottomBarBinding;
import app.databinding.ProductListBinding3;
import delivery.state.DeliveryLocationListState;
import app.productlist.adapter.ProductListAdapter;
import paging.LoadingAdapter;
import app.products.state.ProductListState;

import com.valtelin.pizza.data.models.products.ProductListContent;
import com.valtelin.pizza.data.models.products.ProductListData;
import com.valtelin.pizza.presentation.ui.product.lists.ProductListsActivity;
import com.valtelin.pizza.presentation.ui.product.lists.viewmodel.ProductListViewModel;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ProductListResultObserver implements ActivityResultCallback, Observer {
    /**
     * Read only by onChanged; onActivityResult behaves the same for every type.
     */
    public final int type;
    /**
     * Owner whose binding, adapter, toast and view models the callbacks use.
     */
    public final ProductListsActivity activity;

    public ProductListResultObserver(ProductListsActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object o) {
        ProductListsActivity activity = this.activity;
        ActivityResult result = (ActivityResult) o;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // -1 is Activity.RESULT_OK; any other result code is ignored.
        if (result.getResultCode() == -1) {
            Intent data = result.getData();
            // A missing intent gives null, which never equals TRUE, so only an intent whose
            // boolean extra is true triggers the refetch; an absent extra defaults to false.
            if (Intrinsics.areEqual(data != null ? Boolean.valueOf(data.getBooleanExtra("[EXTRA].EXTRA_CHANGE_DELIVERY_ADDRESS", false))
                    : null, Boolean.TRUE)) {
                activity.getDeliveryLocationViewModel().fetchDeliveryLocations();
            }
        }
    }

    // type 1 observes product list states, otherwise delivery locations
    @Override
    public final void onChanged(Object o) {
        switch (this.type) {
            case 1: {
                ProductListsActivity activity = this.activity;
                ProductListState state = (ProductListState) o;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Loading starts shimmers only when the adapter is empty, so loading a further
                // page keeps current rows on screen; the empty view is hidden either way.
                if (state instanceof ProductListState.Loading) {
                    ProductListAdapter adapter = activity.productListAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("productListAdapter");
                        throw null;
                    }
                    if (adapter.getItemCount() == 0) {
                        ProductListBinding3 binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        BaseBottomBarBinding loading = binding.loadingLayout;
                        // 0 is View.VISIBLE and 8 is View.GONE throughout this file.
                        loading.shimmerFirst.shimmerLayout.setVisibility(0);
                        loading.shimmerSecond.shimmerLayout.setVisibility(0);
                        loading.shimmerThird.shimmerLayout.setVisibility(0);
                        loading.shimmerFirst.shimmerLayout.startShimmer();
                        loading.shimmerSecond.shimmerLayout.startShimmer();
                        loading.shimmerThird.shimmerLayout.startShimmer();
                    }
                    ProductListBinding3 binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.emptyView.setVisibility(8);
                } else if (state instanceof ProductListState.Success) {
                    // Success unwraps the response content, which may be null; null content is
                    // handled like an empty page.
                    ProductListContent data = ((ProductListState.Success) state).data.getData();
                    // page defaults to 1 and is replaced only by a parsed page number.
                    int page = 1;
                    Collection product;
                    int hasProducts;
                    // hasProducts is 1 only for non-null content with a non-empty product
                    // collection.
                    if (data != null && (product = data.getProduct()) != null && !product.isEmpty()) {
                        hasProducts = 1;
                    } else {
                        hasProducts = 0;
                    }
                    if (hasProducts != 0) {
                        Iterable products = data.getProduct();
                        // collectionSizeOrDefault presizes the list to the collection's size,
                        // falling back to 10 when the iterable is not a Collection.
                        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(products, 10));
                        for (ProductListData item : (Iterable<ProductListData>) products) {
                            // Each product is tagged as a Normal row and not a guest; the objects
                            // are changed in place, and the same instances go to the adapter.
                            item.setLoading_type(LoadingAdapter.LoadingType.Normal.getType());
                            item.setGuest(Boolean.FALSE);
                            list.add(item);
                        }
                        ProductListViewModel model = activity.getProductListViewModel();
                        // The page arrives as text: "3" sets currentPage to 3, null keeps 1, and
                        // non-numeric text makes parseInt throw NumberFormatException.
                        String pageText = data.getPage();
                        Integer pageNumber;
                        if (pageText != null) {
                            pageNumber = Integer.parseInt(pageText);
                        } else {
                            pageNumber = null;
                        }
                        if (pageNumber != null) {
                            page = pageNumber;
                        }
                        model.currentPage = page;
                        ProductListAdapter adapter = activity.productListAdapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("productListAdapter");
                            throw null;
                        }
                        // Rows are appended after existing ones, each notified at its new last
                        // index: with 20 rows present the first new row is notified at 20, the
                        // next at 21.
                        for (ProductListData item : (ArrayList<ProductListData>) list) {
                            adapter.items.add(item);
                            adapter.notifyItemInserted(adapter.items.size() - 1);
                        }
                    } else {
                        ProductListAdapter adapter = activity.productListAdapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("productListAdapter");
                            throw null;
                        }
                        // An empty page with rows already shown is treated as the end of the list;
                        // with no rows the empty view appears instead.
                        if (adapter.getItemCount() > 0) {
                            ProductListBinding3 binding = activity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.emptyView.setVisibility(8);
                            // Any previous toast is cancelled before the new one is stored on the
                            // activity, so messages replace rather than queue.
                            Toast toast = activity.toast;
                            if (toast != null) {
                                toast.cancel();
                            }
                            // 0 is Toast.LENGTH_SHORT.
                            Toast newToast = Toast.makeText(activity, "No more results", 0);
                            activity.toast = newToast;
                            if (newToast != null) {
                                newToast.show();
                            }
                        } else {
                            ProductListBinding3 binding = activity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.emptyView.setVisibility(0);
                        }
                    }
                    // The rest of Success runs whether or not the page had products: it clears the
                    // refresh indicator, stops and hides the shimmers and shows the recycler.
                    ProductListBinding3 binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.swipeRefresh.setRefreshing(false);
                    ProductListBinding3 binding2 = activity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    BaseBottomBarBinding loading = binding2.loadingLayout;
                    loading.shimmerFirst.shimmerLayout.stopShimmer();
                    loading.shimmerSecond.shimmerLayout.stopShimmer();
                    loading.shimmerThird.shimmerLayout.stopShimmer();
                    loading.shimmerFirst.shimmerLayout.setVisibility(8);
                    loading.shimmerSecond.shimmerLayout.setVisibility(8);
                    loading.shimmerThird.shimmerLayout.setVisibility(8);
                    ProductListBinding3 binding3 = activity.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Showing the recycler here undoes the GONE set by ProductListObserver's
                    // sub-category Loading branch.
                    binding3.productRecyclerView.setVisibility(0);
                    ProductListAdapter adapter = activity.productListAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("productListAdapter");
                        throw null;
                    }
                    // drop the "load more" placeholder rows once a page has arrived
                    if (adapter.isLoadingMore) {
                        ArrayList items = adapter.items;
                        ArrayList appendItems = new ArrayList();
                        // Placeholders are gathered first and removed in a second loop, so items
                        // is not modified while being iterated; each removal is notified at the
                        // index it had at that moment.
                        for (Object item : items) {
                            if (Intrinsics.areEqual(((ProductListData) item).getLoading_type(), LoadingAdapter.LoadingType.Append.getType())) {
                                appendItems.add(item);
                            }
                        }
                        for (ProductListData item : (ArrayList<ProductListData>) appendItems) {
                            // indexOf returns the first equal element, so removal relies on equals
                            // matching the placeholder just found.
                            int index = adapter.items.indexOf(item);
                            adapter.items.remove(index);
                            adapter.notifyItemRemoved(index);
                        }
                    }
                    ProductListAdapter adapter2 = activity.productListAdapter;
                    if (adapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("productListAdapter");
                        throw null;
                    }
                    // Reset on every Success, including empty pages, so a later load-more starts
                    // with the flag clear.
                    adapter2.isLoadingMore = false;
                    // Scrolls only when the page text is exactly "1" and shouldScrollToTop is set;
                    // the flag is not cleared here, so later page-1 results scroll too.
                    if (Intrinsics.areEqual(data != null ? data.getPage() : null, "1") && activity.getProductListViewModel().shouldScrollToTop) {
                        ProductListBinding3 binding4 = activity.binding;
                        if (binding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        RecyclerView recyclerView = binding4.productRecyclerView;
                        // smoothScrollToPosition animates to the first row rather than jumping.
                        recyclerView.smoothScrollToPosition(0);
                    }
                } else if (state instanceof ProductListState.Failure) {
                    // Failure clears the refresh indicator and shimmers like Success but leaves
                    // isLoadingMore and any placeholder rows untouched.
                    ProductListBinding3 binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.swipeRefresh.setRefreshing(false);
                    ProductListBinding3 binding2 = activity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    BaseBottomBarBinding loading = binding2.loadingLayout;
                    loading.shimmerFirst.shimmerLayout.stopShimmer();
                    loading.shimmerSecond.shimmerLayout.stopShimmer();
                    loading.shimmerThird.shimmerLayout.stopShimmer();
                    loading.shimmerFirst.shimmerLayout.setVisibility(8);
                    loading.shimmerSecond.shimmerLayout.setVisibility(8);
                    loading.shimmerThird.shimmerLayout.setVisibility(8);
                    ProductListAdapter adapter = activity.productListAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("productListAdapter");
                        throw null;
                    }
                    // The empty view shows only when no rows exist, so a failed later page leaves
                    // the loaded list visible.
                    if (adapter.getItemCount() == 0) {
                        ProductListBinding3 binding3 = activity.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding3.emptyView.setVisibility(0);
                    } else {
                        ProductListBinding3 binding3 = activity.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding3.emptyView.setVisibility(8);
                    }
                    // As with the end-of-list toast, the previous toast is cancelled first.
                    Toast toast = activity.toast;
                    if (toast != null) {
                        toast.cancel();
                    }
                    // The toast text is the Failure's message; for errors forwarded by
                    // ProductListObserver this is the sub-category error's message.
                    Toast newToast = Toast.makeText(activity, ((ProductListState.Failure) state).message, 0);
                    activity.toast = newToast;
                    if (newToast != null) {
                        newToast.show();
                    }
                }
                // Any other state type falls through without view changes.
                return;
            }
            default:
                // Any other type casts o to DeliveryLocationListState and passes it with the owner
                // to the activity's static handler.
                ProductListsActivity.onDeliveryLocationsChanged(this.activity, (DeliveryLocationListState) o);
                return;
        }
    }
}
