/*
 * Copies each edit of the search field into SearchViewModel's query LiveData. SearchScrollListener
 * reads that query when it loads further pages.
 */
package app.search;

import android.text.Editable;
import android.text.TextWatcher;

import com.valtelin.pizza.presentation.ui.search.SearchActivity;
import com.valtelin.pizza.presentation.ui.search.viewmodel.SearchViewModel;

public final class SearchTextWatcher implements TextWatcher {
   public final SearchActivity activity;

   public SearchTextWatcher(SearchActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void afterTextChanged(Editable s) {
      SearchActivity activity = this.activity;
      int i = SearchActivity.DEFAULT_VALUE;
      // Runs after every change, so the stored query always matches the field's latest text.
      SearchViewModel viewModel = activity.getSearchViewModel();
      String text;
      // A null Editable stores null, which SearchScrollListener treats as no query.
      if (s != null) {
         text = s.toString();
      } else {
         text = null;
      }

      viewModel.getQuery().setValue(text);
   }

   /**
    * Both of these callbacks are empty, so only afterTextChanged updates the query.
    */
   @Override
   public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
   }

   @Override
   public final void onTextChanged(CharSequence s, int start, int before, int count) {
   }
}
