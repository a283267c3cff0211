/*
 * Routes parameterless and id-taking API calls to an ApiClient's api according to an integer kind
 * fixed at construction. resolve and resolveAt each branch on kind, pass the caller's Continuation
 * straight through and return whatever the called method returns.
 */
package app.delegate;

import app.network.ApiClient;

import kotlin.coroutines.Continuation;

public final class RoutingDelegate {
    public final int kind;
    public final ApiClient target;

    /**
     * Every branch stores target unchanged, so kind matters only to the two call methods.
     */
    public RoutingDelegate(ApiClient target, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.target = target;
                break;
            case 2:
                this.target = target;
                break;
            case 3:
                this.target = target;
                break;
            default:
                this.target = target;
                break;
        }
    }

    // kind selects which API call backs this delegate
    public final Object resolve(Continuation continuation) {
        // Kind 0 calls getBulkOrderAsync. Every other kind, including negatives, calls
        // getBulkOrderTrackerListAsync.
        switch (this.kind) {
            case 0:
                return this.target.api.getBulkOrderAsync(continuation);
            default:
                return this.target.api.getBulkOrderTrackerListAsync(continuation);
        }
    }

    /**
     * The same kind can map to different calls here and in resolve: kind 0 resolves to
     * getBulkOrderAsync there but to postReOrderItemsAsync here.
     */
    public final Object resolveAt(int id, Continuation continuation) {
        // Only kind 2 calls getOrderTrackerDetailsAsync. All other kinds call postReOrderItemsAsync.
        switch (this.kind) {
            case 2:
                return this.target.api.getOrderTrackerDetailsAsync(id, continuation);
            default:
                return this.target.api.postReOrderItemsAsync(id, continuation);
        }
    }
}
