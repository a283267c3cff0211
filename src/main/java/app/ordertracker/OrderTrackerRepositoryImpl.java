/*
 * Adapts the data-layer order tracker repository to the domain.OrderTrackerRepository interface by
 * forwarding each call to the stored target. Each method is a Kotlin suspend function seen from
 * Java. It takes the caller's Continuation and returns either the result or the coroutine
 * suspension marker, exactly as the target returns it. Most calls go to a target method of the
 * same name. The two list getters go to the target's local tracker methods, and
 * confirmBulkOrderAsync goes to postBulkOrderAsync.
 */
package app.ordertracker;

import app.result.Result;

import app.orders.OrderTrackerRepository;

import com.valtelin.pizza.data.models.orders.BulkOrderTracker;
import com.valtelin.pizza.data.models.orders.BulkOrderTrackerDetails;
import com.valtelin.pizza.data.models.orders.BulkOrderTrackerList;
import com.valtelin.pizza.data.models.orders.ConfirmBulkOrder;
import com.valtelin.pizza.data.models.orders.OrderTracker;
import com.valtelin.pizza.data.models.orders.OrderTrackerDetails;
import com.valtelin.pizza.data.models.orders.OrderTrackerList;
import com.valtelin.pizza.data.models.orders.ReOrder;
import com.valtelin.pizza.data.models.orders.SaveBulkOrder;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class OrderTrackerRepositoryImpl
        implements domain.OrderTrackerRepository {
    /**
     * The field is typed as the interface, but it is only ever set from the constructor's
     * app.orders.OrderTrackerRepositoryImpl argument. That is why the cast in every forwarding
     * call succeeds.
     */
    public final OrderTrackerRepository target;

    @Override
    public final Object confirmBulkOrderAsync(int id,
                                              String first,
                                              String second,
                                              Continuation<? super Result<ConfirmBulkOrder>> callback) {
        // Both strings pass through in the same order; the data method called is postBulkOrderAsync.
        return ((app.orders.OrderTrackerRepositoryImpl) this.target).postBulkOrderAsync(id, first, second, callback);
    }

    @Override
    public final Object getBulkOrderAsync(Continuation<? super Result<SaveBulkOrder>> callback) {
        return ((app.orders.OrderTrackerRepositoryImpl) this.target).getBulkOrderAsync(callback);
    }

    @Override
    public final Object getBulkOrderTrackerAsync(int id,
                                                 Continuation<? super Result<BulkOrderTracker>> callback) {
        // Ids pass through unchanged and nothing here validates them, so any range check rests
        // with the target.
        return ((app.orders.OrderTrackerRepositoryImpl) this.target).getBulkOrderTrackerAsync(id, callback);
    }

    @Override
    public final Object getBulkOrderTrackerDetailsAsync(int id,
                                                        Continuation<? super Result<BulkOrderTrackerDetails>> callback) {
        return ((app.orders.OrderTrackerRepositoryImpl) this.target).getBulkOrderTrackerDetailsAsync(id, callback);
    }

    @Override
    public final Object getBulkOrderTrackerListAsync(Continuation<? super Result<? extends List<BulkOrderTrackerList>>> callback) {
        // The list is served by the target's getLocalBulkOrderTracker, not by a target method
        // named after this one.
        return ((app.orders.OrderTrackerRepositoryImpl) this.target).getLocalBulkOrderTracker(callback);
    }

    @Override
    public final Object getOrderTrackerAsync(int id,
                                             Continuation<? super Result<OrderTracker>> callback) {
        return ((app.orders.OrderTrackerRepositoryImpl) this.target).getOrderTrackerAsync(id, callback);
    }

    @Override
    public final Object getOrderTrackerDetailsAsync(int id,
                                                    Continuation<? super Result<OrderTrackerDetails>> callback) {
        return ((app.orders.OrderTrackerRepositoryImpl) this.target).getOrderTrackerDetailsAsync(id, callback);
    }

    @Override
    public final Object getOrderTrackerListAsync(Continuation<? super Result<? extends List<OrderTrackerList>>> callback) {
        // Like the bulk list, the plain list maps to the target's getLocalOrderTracker.
        return ((app.orders.OrderTrackerRepositoryImpl) this.target).getLocalOrderTracker(callback);
    }

    /**
     * The casts in every method rely on this parameter's concrete type. Passing null would make
     * each later call throw NullPointerException.
     */
    public OrderTrackerRepositoryImpl(
            app.orders.OrderTrackerRepositoryImpl target) {
        this.target = target;
    }

    @Override
    public final Object postReOrderBulkItemsAsync(int id,
                                                  Continuation<? super Result<ReOrder>> callback) {
        // Bulk reorder goes to postReOrderBulkItemsAsync; the non-bulk call below uses
        // postReOrderItemsAsync with the same id.
        return ((app.orders.OrderTrackerRepositoryImpl) this.target).postReOrderBulkItemsAsync(id, callback);
    }

    @Override
    public final Object postReOrderItemsAsync(int id,
                                              Continuation<? super Result<ReOrder>> callback) {
        return ((app.orders.OrderTrackerRepositoryImpl) this.target).postReOrderItemsAsync(id, callback);
    }
}
