/*
 * Supplies order and bulk-order tracker data by calling OrderTrackerApi and reading the Room
 * database. Every method runs inside safeApiCall, which produces the Result the caller receives.
 * The two remote tracker fetches also pass the fetched model, together with the repository itself,
 * to a save task run through safeDatabaseCall. The two local reads look up the stored login row
 * and query bulkOrderTrackerDao with that user's id and email.
 */
package app.orders

import app.api.OrderTrackerApi
import sydatra.BulkOrderTrackerAdapter
import app.database.safeApiCall
import app.database.safeDatabaseCall
import app.orders.adapter.OrderTrackerAdapter
import app.result.Result
import com.valtelin.pizza.data.local.room.SnrDatabase
import com.valtelin.pizza.data.models.orders.BulkOrderTracker
import com.valtelin.pizza.data.models.orders.BulkOrderTrackerDetails
import com.valtelin.pizza.data.models.orders.BulkOrderTrackerList
import com.valtelin.pizza.data.models.orders.ConfirmBulkOrder
import com.valtelin.pizza.data.models.orders.OrderTracker
import com.valtelin.pizza.data.models.orders.OrderTrackerDetails
import com.valtelin.pizza.data.models.orders.OrderTrackerList
import com.valtelin.pizza.data.models.orders.ReOrder
import com.valtelin.pizza.data.models.orders.SaveBulkOrder

class OrderTrackerRepositoryImpl(
    private val api: OrderTrackerApi,
    @JvmField val database: SnrDatabase
) : OrderTrackerRepository {

    override suspend fun getOrderTrackerAsync(id: Int): Result<OrderTracker> =
        safeApiCall {
            // also returns the fetched tracker unchanged, whatever the database block yields, so
            // the API model is what ends up in the Result.
            api.getOrderTracker(id).await().also { m ->
                // Store the fetched tracker locally before returning it.
                safeDatabaseCall(block = SaveOrderTrackerTask(this, m, null) as suspend () -> Any)
            }
        }

    override suspend fun getOrderTrackerDetailsAsync(id: Int): Result<OrderTrackerDetails> =
        safeApiCall { api.getOrderTrackerDetails(id).await() }

    override suspend fun getLocalOrderTracker(): Result<List<OrderTrackerList>> = safeApiCall {
        // The !! throws when no login row is stored, so this read expects a signed-in user.
        val userDetails = database.loginAuthDao().get()!!

        database.bulkOrderTrackerDao()
            .getOrdersByUser(userDetails.userId, userDetails.userEmail)
            .map {
                // Each stored row becomes one list item tagged with the adapter's Normal view
                // type, so the list shows every local order as an ordinary row.
                OrderTrackerList(
                    it.orderTrackerId,
                    it.orderNumber,
                    it.deliveryDateTime,
                    it.formattedDeliveryDate,
                    it.formattedDeliveryTime,
                    it.status,
                    it.paymentType,
                    OrderTrackerAdapter.ViewType.Normal.type
                )
            }
    }

    override suspend fun postReOrderItemsAsync(id: Int): Result<ReOrder> = safeApiCall { api.postReOrder(id).await() }

    override suspend fun postBulkOrderAsync(
        id: Int,
        date: String,
        time: String
    ): Result<ConfirmBulkOrder> =
        safeApiCall { api.postBulkOrder(id, date, time).await() }

    override suspend fun getBulkOrderTrackerAsync(id: Int): Result<BulkOrderTracker> =
        safeApiCall {
            // Follows the same fetch-then-save pattern as getOrderTrackerAsync, using the bulk
            // save task and the bulk tracker model.
            api.getBulkOrderTracker(id).await().also { m ->
                // Store the fetched tracker locally before returning it.
                safeDatabaseCall(
                    block = SaveBulkOrderTrackerTask(this, m, null) as suspend () -> Any
                )
            }
        }

    override suspend fun getBulkOrderAsync(): Result<SaveBulkOrder> =
        safeApiCall { api.getBulkOrder().await() }

    override suspend fun getBulkOrderTrackerDetailsAsync(id: Int): Result<BulkOrderTrackerDetails> =
        safeApiCall { api.getBulkOrderTrackerDetails(id).await() }

    override suspend fun getLocalBulkOrderTracker(): Result<List<BulkOrderTrackerList>> = safeApiCall {
        // As in getLocalOrderTracker, this read needs a stored login row; the row's user id and
        // email filter getOrderTrackers.
        val userDetails = database.loginAuthDao().get()!!

        database.bulkOrderTrackerDao()
            .getOrderTrackers(userDetails.userId, userDetails.userEmail)
            .map {
                // Keeps the temporary order number, payment and order status and total from each
                // row, and tags every item with the bulk adapter's Normal view type.
                BulkOrderTrackerList(
                    it.orderTrackerId,
                    it.orderTrackerUserId,
                    it.orderNumberTemp,
                    it.deliveryDateTime,
                    it.paymentStatus,
                    it.orderStatus,
                    it.total,
                    BulkOrderTrackerAdapter.ViewType.Normal.type
                )
            }
    }

    /**
     * Bulk counterpart of postReOrderItemsAsync; the second argument to postReOrderBulk is fixed
     * at 1, so callers can only choose the id.
     */
    override suspend fun postReOrderBulkItemsAsync(id: Int): Result<ReOrder> =
        safeApiCall { api.postReOrderBulk(id, 1).await() }
}
