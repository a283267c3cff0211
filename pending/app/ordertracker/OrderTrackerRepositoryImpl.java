package app.ordertracker;

import app.result.Result;

import async.AsyncCallback;

import com.valtelin.pizza.data.models.orders.BulkOrderTracker;
import com.valtelin.pizza.data.models.orders.BulkOrderTrackerDetails;
import com.valtelin.pizza.data.models.orders.BulkOrderTrackerList;
import com.valtelin.pizza.data.models.orders.ConfirmBulkOrder;
import com.valtelin.pizza.data.models.orders.OrderTracker;
import com.valtelin.pizza.data.models.orders.OrderTrackerDetails;
import com.valtelin.pizza.data.models.orders.OrderTrackerList;
import com.valtelin.pizza.data.models.orders.ReOrder;
import com.valtelin.pizza.data.models.orders.SaveBulkOrder;

import domain.OrderTrackerRepository;

import java.util.List;

/**
 * Adapts the domain OrderTrackerRepository to the data layer by forwarding each call with its
 * callback unchanged and returning the callee's result.
 */
public final class OrderTrackerRepositoryImpl
        implements OrderTrackerRepository {
    /**
     * Typed as the data interface, but every method casts it to the data-layer implementation, so
     * the constructor accepts only that class.
     */
    public final com.valtelin.pizza.data.OrderTrackerRepository target;

    @Override
    public final Object confirmBulkOrderAsync(int id,
                                              String first,
                                              String second,
                                              AsyncCallback<? super Result<ConfirmBulkOrder>> callback) {
        // Both strings pass through in the same order; the data method called is postBulkOrder.
        return ((com.valtelin.pizza.data.OrderTrackerRepositoryImpl) this.target).postBulkOrder(id, first, second, callback);
    }

    @Override
    public final Object getBulkOrderAsync(AsyncCallback<? super Result<SaveBulkOrder>> callback) {
        return ((com.valtelin.pizza.data.OrderTrackerRepositoryImpl) this.target).getBulkOrder(callback);
    }

    @Override
    public final Object getBulkOrderTrackerAsync(int id,
                                                 AsyncCallback<? super Result<BulkOrderTracker>> callback) {
        return ((com.valtelin.pizza.data.OrderTrackerRepositoryImpl) this.target).getBulkOrderTracker(id, callback);
    }

    @Override
    public final Object getBulkOrderTrackerDetailsAsync(int id,
                                                        AsyncCallback<? super Result<BulkOrderTrackerDetails>> callback) {
        return ((com.valtelin.pizza.data.OrderTrackerRepositoryImpl) this.target).getBulkOrderTrackerDetails(id, callback);
    }

    @Override
    public final Object getBulkOrderTrackerListAsync(AsyncCallback<? super Result<? extends List<BulkOrderTrackerList>>> callback) {
        // The list calls go to the data layer's local-tracker methods and take no id.
        return ((com.valtelin.pizza.data.OrderTrackerRepositoryImpl) this.target).getLocalBulkOrderTrackers(callback);
    }

    @Override
    public final Object getOrderTrackerAsync(int id,
                                             AsyncCallback<? super Result<OrderTracker>> callback) {
        return ((com.valtelin.pizza.data.OrderTrackerRepositoryImpl) this.target).getOrderTracker(id, callback);
    }

    @Override
    public final Object getOrderTrackerDetailsAsync(int id,
                                                    AsyncCallback<? super Result<OrderTrackerDetails>> callback) {
        return ((com.valtelin.pizza.data.OrderTrackerRepositoryImpl) this.target).getOrderTrackerDetails(id, callback);
    }

    @Override
    public final Object getOrderTrackerListAsync(AsyncCallback<? super Result<? extends List<OrderTrackerList>>> callback) {
        return ((com.valtelin.pizza.data.OrderTrackerRepositoryImpl) this.target).getLocalOrderTrackers(callback);
    }

    /**
     * Requiring the implementation class here keeps the casts in every method from failing.
     */
    public OrderTrackerRepositoryImpl(
            com.valtelin.pizza.data.OrderTrackerRepositoryImpl target) {
        this.target = target;
    }

    @Override
    public final Object postReOrderBulkItemsAsync(int id,
                                                  AsyncCallback<? super Result<ReOrder>> callback) {
        // Bulk reorder goes to postReOrderBulk; the non-bulk call below uses postReOrder with the
        // same id.
        return ((com.valtelin.pizza.data.OrderTrackerRepositoryImpl) this.target).postReOrderBulk(id, callback);
    }

    @Override
    public final Object postReOrderItemsAsync(int id,
                                              AsyncCallback<? super Result<ReOrder>> callback) {
        return ((com.valtelin.pizza.data.OrderTrackerRepositoryImpl) this.target).postReOrder(id, callback);
    }
}
