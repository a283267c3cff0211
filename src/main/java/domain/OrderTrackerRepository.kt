/*
 * Suspending order and bulk-order calls, each returning Result; where a call takes an Int id, that
 * id picks the order it acts on.
 */
package domain

import app.result.Result
import com.valtelin.pizza.data.models.orders.BulkOrderTracker
import com.valtelin.pizza.data.models.orders.BulkOrderTrackerDetails
import com.valtelin.pizza.data.models.orders.BulkOrderTrackerList
import com.valtelin.pizza.data.models.orders.ConfirmBulkOrder
import com.valtelin.pizza.data.models.orders.OrderTracker
import com.valtelin.pizza.data.models.orders.OrderTrackerDetails
import com.valtelin.pizza.data.models.orders.OrderTrackerList
import com.valtelin.pizza.data.models.orders.ReOrder
import com.valtelin.pizza.data.models.orders.SaveBulkOrder

/**
 * The orders and bulk orders as the order tracker use cases see them; the list calls read the
 * stored rows.
 */
interface OrderTrackerRepository {

    /**
     * The id and both strings are passed through as given; the signature sets no rule on their
     * content.
     */
    suspend fun confirmBulkOrderAsync(id: Int, first: String, second: String): Result<ConfirmBulkOrder>

    suspend fun getBulkOrderAsync(): Result<SaveBulkOrder>

    suspend fun getBulkOrderTrackerAsync(id: Int): Result<BulkOrderTracker>

    suspend fun getBulkOrderTrackerDetailsAsync(id: Int): Result<BulkOrderTrackerDetails>

    /**
     * The out projection lets an implementation return a Result holding a list of a more specific
     * element type.
     */
    suspend fun getBulkOrderTrackerListAsync(): Result<out List<BulkOrderTrackerList>>

    suspend fun getOrderTrackerAsync(id: Int): Result<OrderTracker>

    suspend fun getOrderTrackerDetailsAsync(id: Int): Result<OrderTrackerDetails>

    suspend fun getOrderTrackerListAsync(): Result<out List<OrderTrackerList>>

    /**
     * Re-ordering comes in a bulk and a plain variant; both take the order id and answer a
     * ReOrder.
     */
    suspend fun postReOrderBulkItemsAsync(id: Int): Result<ReOrder>

    suspend fun postReOrderItemsAsync(id: Int): Result<ReOrder>
}
