/*
 * Starts a fresh search when the keyboard's search action fires: it clears the results adapter,
 * then calls performSearch on the activity.
 */
package app.search;

import adapters.SearchProductsAdapter;

import android.view.KeyEvent;
import android.widget.TextView;

import com.valtelin.pizza.presentation.ui.search.SearchActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
   public final SearchActivity activity;

   public SearchEditorActionListener(SearchActivity activity) {
      this.activity = activity;
   }

   @Override
   public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
      SearchActivity activity = this.activity;
      int i = SearchActivity.DEFAULT_VALUE;
      Intrinsics.checkNotNullParameter(activity, "this$0");
      boolean handled = false;
      // 3 is the keyboard's search action
      if (actionId == 3) {
         // Throws if the activity has not yet created its adapter.
         SearchProductsAdapter searchProductsAdapter = activity.searchProductsAdapter;
         if (searchProductsAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("searchProductsAdapter");
            throw null;
         }

         // Clearing first makes the new results start an empty list. Without it, SearchObserver
         // would append them after the previous query's results.
         searchProductsAdapter.items.clear();
         searchProductsAdapter.notifyDataSetChanged();
         activity.performSearch();
         handled = true;
      }

      // True consumes the search action. Every other action returns false and gets the default
      // handling.
      return handled;
   }
}
