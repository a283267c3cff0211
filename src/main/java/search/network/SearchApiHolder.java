/*
 * Holds one SearchApi, supplied as a SearchApiImpl and exposed through the interface type.
 */
package search.network;

import searchdata.SearchApiImpl;

public final class SearchApiHolder {
    public final SearchApi api;

    public SearchApiHolder(SearchApiImpl api) {
        this.api = api;
    }
}
