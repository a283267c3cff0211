/*
 * Drives the search screen from two LiveData streams, chosen by kind. For kind 0, each SearchState
 * is mapped onto the visibility of rvResults, rvRecent, llContainer and progressBar, result pages
 * are merged into the adapter, and the page number is written back to SearchViewModel, where
 * SearchScrollListener reads it. For any other kind, the observer shows the connectivity dialog
 * when needed and forwards the state to the connectivity view model. Both branches read the
 * activity's binding and searchProductsAdapter, and throw if an event arrives before those are
 * set.
 */
package app.search;

import adapters.SearchProductsAdapter;

import android.app.Dialog;
import android.widget.Toast;

import androidx.lifecycle.Observer;


import com.valtelin.pizza.data.models.search.SearchProductsContent;
import com.valtelin.pizza.data.models.search.SearchProductsData;
import com.valtelin.pizza.presentation.ui.search.SearchActivity;
import com.valtelin.pizza.presentation.ui.search.viewmodel.SearchViewModel;

import network.ConnectivityState;

import app.databinding.SearchBinding;

import connectivity.ConnectivityDialogHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import state.SearchState;

import connectivity.ConnectivityViewModel;

public final class SearchObserver implements Observer {
   // 0 observes search results, any other value observes connectivity changes
   public final int kind;
   public final SearchActivity activity;

   /**
    * The row argument is stored as kind and chooses the branch in onChanged, so one class covers
    * both streams.
    */
   public SearchObserver(SearchActivity activity, int row) {
      this.kind = row;
      this.activity = activity;
   }

   @Override
   public final void onChanged(Object t) {
      switch (this.kind) {
         case 0: {
            SearchActivity activity = this.activity;
            SearchState state = (SearchState)t;
            int i = SearchActivity.DEFAULT_VALUE;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            SearchBinding binding;
            // Loading: the view depends on whether results are already shown.
            if (state instanceof SearchState.Loading) {
               SearchProductsAdapter adapter = activity.searchProductsAdapter;
               if (adapter == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("searchProductsAdapter");
                  throw null;
               }

               // With an empty adapter this is a first page: rvResults is shown (0 is
               // View.VISIBLE) and rvRecent is hidden (8 is View.GONE). Otherwise a further page
               // is loading, so the current list stays and only progressBar appears.
               if (adapter.getItemCount() == 0) {
                  binding = activity.binding;
                  if (binding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }

                  binding.rvResults.setVisibility(0);
                  binding = activity.binding;
                  if (binding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }

                  binding.rvRecent.setVisibility(8);
               } else {
                  binding = activity.binding;
                  if (binding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }

                  binding.progressBar.setVisibility(0);
               }

               binding = activity.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               // The break skips the progressBar hide after the switch, which would undo the
               // spinner just shown.
               binding.llContainer.setVisibility(8);
               break;
            } else if (state instanceof SearchState.Success) {
               SearchState.Success dataState = (SearchState.Success)state;
               // A missing data block is treated the same as an empty product list.
               SearchProductsContent content = dataState.data.getData();
               Collection productsList;
               if (content != null) {
                  productsList = content.getProduct();
               } else {
                  productsList = null;
               }

               boolean isEmpty;
               if (productsList != null && !productsList.isEmpty()) {
                  isEmpty = false;
               } else {
                  isEmpty = true;
               }

               // An empty page with results already shown means paging has run out: the list
               // stays, llContainer stays hidden and a short toast says so. An empty first page
               // instead shows llContainer and hides rvRecent.
               if (isEmpty) {
                  SearchProductsAdapter adapter = activity.searchProductsAdapter;
                  if (adapter == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("searchProductsAdapter");
                     throw null;
                  }

                  if (adapter.getItemCount() != 0) {
                     binding = activity.binding;
                     if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }

                     binding.llContainer.setVisibility(8);
                     Toast.makeText(activity, "No more results", 0).show();
                  } else {
                     binding = activity.binding;
                     if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }

                     binding.llContainer.setVisibility(0);
                     binding = activity.binding;
                     if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }

                     binding.rvRecent.setVisibility(8);
                  }
               } else {
                  ArrayList newItems = new ArrayList<>(productsList);
                  SearchProductsAdapter adapter = activity.searchProductsAdapter;
                  if (adapter == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("searchProductsAdapter");
                     throw null;
                  }

                  if (!newItems.isEmpty()) {
                     // For each new product, the adapter's items are scanned linearly by id. A
                     // merge therefore costs up to shown items times page size comparisons.
                     Iterator newIterator = newItems.iterator();

                     while(newIterator.hasNext()) {
                        SearchProductsData newData = (SearchProductsData)newIterator.next();
                        Iterator existingIterator = adapter.items.iterator();

                        // append only products whose id is not already shown
                        while(true) {
                           Object existing;
                           if (existingIterator.hasNext()) {
                              existing = existingIterator.next();
                              if (!Intrinsics.areEqual(((SearchProductsData)existing).getId(), newData.getId())) {
                                 continue;
                              }
                           } else {
                              existing = null;
                           }

                           // existing is null only when the scan ended without an id match. For
                           // example, shown ids [1, 2] and page ids [2, 3] add only 3, notified at
                           // position 2. An id repeated within one page is added once, because the
                           // first copy is already in adapter.items when the second is checked.
                           if ((SearchProductsData)existing == null) {
                              adapter.items.add(newData);
                              adapter.notifyItemInserted(adapter.items.size() - 1);
                           }
                           break;
                        }
                     }
                  }

                  binding = activity.binding;
                  if (binding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }

                  // Merged results appear in rvRecent, and llContainer is hidden.
                  binding.rvRecent.setVisibility(0);
                  binding = activity.binding;
                  if (binding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }

                  binding.llContainer.setVisibility(8);
               }

               binding = activity.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               // Both the empty and non-empty paths end with rvResults and progressBar hidden.
               binding.rvResults.setVisibility(8);
               binding = activity.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               binding.progressBar.setVisibility(8);
               // Stores the page reported by the response, or 1 when it is absent.
               // SearchScrollListener requests this value plus one next, so a stored page 3 leads
               // the next scroll to ask for page 4.
               SearchViewModel viewModel = activity.getSearchViewModel();
               SearchProductsContent pageContent = dataState.data.getData();
               Integer page = null;
               if (pageContent != null) {
                  page = pageContent.getPage();
               }

               int currentPage = 1;
               if (page != null) {
                  viewModel.getClass();
                  currentPage = page;
               }

               viewModel.page = currentPage;
               // Returns instead of breaking, so the shared progressBar hide after the if-chain is
               // skipped; it was already done above.
               return;
            } else if (state instanceof SearchState.Failure) {
               // Failure: toasts the error message, shows llContainer and hides rvResults.
               // rvRecent keeps its current visibility, and progressBar is hidden after the
               // if-chain.
               Toast.makeText(activity, ((SearchState.Failure)state).message, 0).show();
               binding = activity.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               binding.llContainer.setVisibility(0);
               binding = activity.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               binding.rvResults.setVisibility(8);
               binding = activity.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
            } else {
               // Any other state resets the screen to llContainer alone, hiding both lists.
               // progressBar is hidden below.
               binding = activity.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               binding.llContainer.setVisibility(0);
               binding = activity.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               binding.rvResults.setVisibility(8);
               binding = activity.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               binding.rvRecent.setVisibility(8);
               binding = activity.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
            }

            // This line runs only after the Failure and fallback branches.
            binding.progressBar.setVisibility(8);
            break;
         }
         default: {
            SearchActivity activity = this.activity;
            ConnectivityState connectivity = (ConnectivityState)t;
            int i = SearchActivity.DEFAULT_VALUE;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            // The reconnect dialog appears only if wasOffline is set. wasOffline is read before
            // onConnectivityChanged receives this state. Any state other than CONNECTED, null
            // included, shows the offline dialog.
            if (connectivity == ConnectivityState.CONNECTED) {
               if (((ConnectivityViewModel)activity.searchViewModelFactory.getValue()).wasOffline) {
                  Dialog dialog = ConnectivityDialogHelper.dialog;
                  ConnectivityDialogHelper.show(activity, true);
               }
            } else {
               Dialog dialog = ConnectivityDialogHelper.dialog;
               ConnectivityDialogHelper.show(activity, false);
            }

            ConnectivityViewModel viewModel = (ConnectivityViewModel)activity.searchViewModelFactory.getValue();
            // A null state has already shown the offline dialog but throws here, so the view model
            // never receives it.
            Intrinsics.checkNotNullExpressionValue(connectivity, "connectivity");
            viewModel.onConnectivityChanged(connectivity);
         }
      }

   }
}
