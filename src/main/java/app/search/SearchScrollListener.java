/*
 * Requests the next result page when the list is dragged past its bottom, using the trimmed query
 * from SearchViewModel and the last page that SearchObserver stored.
 */
package app.search;

import androidx.recyclerview.widget.RecyclerView;

import com.valtelin.pizza.presentation.ui.search.SearchActivity;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class SearchScrollListener extends RecyclerView.OnScrollListener {
   public final SearchActivity activity;

   public SearchScrollListener(SearchActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
      SearchActivity activity = this.activity;
      // load the next page once the list is scrolled down to its end
      if (!recyclerView.canScrollVertically(1) && dy > 0) {
         int i = SearchActivity.DEFAULT_VALUE;
         String text = (String)activity.getSearchViewModel().getQuery().getValue();
         String query;
         if (text != null) {
            // Surrounding whitespace is removed before the length check and the request, so a
            // blank query never triggers a load.
            query = StringsKt.trim(text).toString();
         } else {
            query = null;
         }

         boolean hasQuery = false;
         if (query != null) {
            if (query.length() > 0) {
               hasQuery = true;
            }
         }

         if (hasQuery) {
            // Example: query "  pizza " with page 2 stored sends search(3, "pizza").
            activity.getSearchViewModel().search(activity.getSearchViewModel().page + 1, query);
         }
      }

   }
}
