/*
 * A single-method hook that SearchBaseActivity calls once, when its context first becomes
 * available.
 */
package app.search;

public interface SearchActions {
   void performSearch();
}
