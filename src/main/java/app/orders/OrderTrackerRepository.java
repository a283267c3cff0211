/*
 * Contract for fetching, reordering and saving single and bulk orders, written as Kotlin suspend
 * functions seen from Java. Each method takes a Continuation as its last argument and returns
 * Object: either the finished Result or the coroutine suspension marker, with the value later
 * handed to the continuation.
 */
package app.orders;

import app.result.Result;

import base.Repository;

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

public interface OrderTrackerRepository extends Repository {
    Object getOrderTrackerAsync(int id, Continuation<? super Result<OrderTracker>> continuation);

    Object getOrderTrackerDetailsAsync(int id, Continuation<? super Result<OrderTrackerDetails>> continuation);

    /**
     * Takes no id, unlike the single-order lookups, and yields a list instead of one tracker.
     */
    Object getLocalOrderTracker(Continuation<? super Result<List<OrderTrackerList>>> continuation);

    Object postReOrderItemsAsync(int id, Continuation<? super Result<ReOrder>> continuation);

    /**
     * Date and time are passed as strings; this interface sets no format for them.
     */
    Object postBulkOrderAsync(int id, String date, String time, Continuation<? super Result<ConfirmBulkOrder>> continuation);

    Object getBulkOrderTrackerAsync(int id, Continuation<? super Result<BulkOrderTracker>> continuation);

    Object getBulkOrderAsync(Continuation<? super Result<SaveBulkOrder>> continuation);

    Object getBulkOrderTrackerDetailsAsync(int id, Continuation<? super Result<BulkOrderTrackerDetails>> continuation);

    Object getLocalBulkOrderTracker(Continuation<? super Result<List<BulkOrderTrackerList>>> continuation);

    Object postReOrderBulkItemsAsync(int id, Continuation<? super Result<ReOrder>> continuation);
}
