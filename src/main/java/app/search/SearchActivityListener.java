/*
 * Forwards the activity's context-available event to SearchBaseActivity, whose injectIfNeeded then
 * starts the search once.
 */
package app.search;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class SearchActivityListener implements OnContextAvailableListener {
   public final SearchBaseActivity activity;

   /**
    * Holds the one activity whose injectIfNeeded this listener triggers.
    */
   public SearchActivityListener(SearchBaseActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onContextAvailable(Context context) {
      this.activity.injectIfNeeded();
   }
}
