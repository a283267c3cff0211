/*
 * Registers a context-available listener in the constructor. That listener calls injectIfNeeded,
 * which casts get() to SearchActions and calls performSearch once.
 */
package app.search;

import app.login2.LoginHostActivity;


public abstract class SearchBaseActivity extends LoginHostActivity {
   public boolean injected = false;

   public SearchBaseActivity() {
      this.addOnContextAvailableListener(new SearchActivityListener(this));
   }

   @Override
   public final void injectIfNeeded() {
      if (!this.injected) {
         // The flag is set before performSearch, so later context events do nothing, even if
         // performSearch throws.
         this.injected = true;
         // The cast throws ClassCastException if get() does not return a SearchActions.
         SearchActions actions = (SearchActions)this.get();
         actions.performSearch();
      }

   }
}
