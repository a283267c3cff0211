/*
 * Dispatches an id-taking API call on an ApiClient's api, choosing the method from an integer kind
 * fixed at construction. fetch passes the caller's Continuation through unchanged and returns
 * whatever the chosen method returns.
 */
package app.delegate;

import app.network.ApiClient;

import kotlin.coroutines.Continuation;

public final class RequestDelegate {
    public final int kind;
    public final ApiClient target;

    /**
     * Every branch stores target unchanged, so kind has an effect only in fetch.
     */
    public RequestDelegate(ApiClient target, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.target = target;
                break;
            case 2:
                this.target = target;
                break;
            default:
                this.target = target;
                break;
        }
    }

    // kind selects which API call backs this delegate
    public final Object fetch(int id, Continuation continuation) {
        // Kind 0 calls getBulkOrderTrackerDetailsAsync, kind 1 calls getOrderTrackerAsync, and any
        // other value calls postReOrderBulkItemsAsync.
        switch (this.kind) {
            case 0:
                return this.target.api.getBulkOrderTrackerDetailsAsync(id, continuation);
            case 1:
                return this.target.api.getOrderTrackerAsync(id, continuation);
            // Kind 2, the constructor's last named case, lands here.
            default:
                return this.target.api.postReOrderBulkItemsAsync(id, continuation);
        }
    }
}
