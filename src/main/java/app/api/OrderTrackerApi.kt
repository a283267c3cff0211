package app.api

import com.valtelin.pizza.data.models.orders.BulkOrderTracker
import com.valtelin.pizza.data.models.orders.BulkOrderTrackerDetails
import com.valtelin.pizza.data.models.orders.ConfirmBulkOrder
import com.valtelin.pizza.data.models.orders.OrderTracker
import com.valtelin.pizza.data.models.orders.OrderTrackerDetails
import com.valtelin.pizza.data.models.orders.ReOrder
import com.valtelin.pizza.data.models.orders.SaveBulkOrder
import kotlinx.coroutines.Deferred
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The signed-in user's orders and bulk orders. The lists are paged from page 1.
 */
interface OrderTrackerApi {

    @GET("v1/order/order-tracker")
    fun getOrderTracker(@Query("page") page: Int): Deferred<OrderTracker>

    @GET("v1/order/order-tracker/{order_id}")
    fun getOrderTrackerDetails(@Path("order_id") order_id: Int): Deferred<OrderTrackerDetails>

    /**
     * Puts the items of the order back into the cart.
     */
    @POST("v1/order/re-order/{order_id}")
    fun postReOrder(@Path("order_id") order_id: Int): Deferred<ReOrder>

    /**
     * Saves the cart as a bulk order delivered on the given date and time slot.
     */
    @FormUrlEncoded
    @POST("v1/bulk-order/confirm-bulk-order")
    fun postBulkOrder(
        @Field("is_add_utensils") is_add_utensils: Int,
        @Field("delivery_date") delivery_date: String,
        @Field("delivery_time") delivery_time: String
    ): Deferred<ConfirmBulkOrder>

    @GET("v1/bulk-order/bulk-order-tracker")
    fun getBulkOrderTracker(@Query("page") page: Int): Deferred<BulkOrderTracker>

    /**
     * The cart as a bulk order to be saved: contact, items, totals and delivery slots.
     */
    @GET("v1/bulk-order/save-bulk-order")
    fun getBulkOrder(): Deferred<SaveBulkOrder>

    @GET("v1/bulk-order/bulk-order-tracker/{order_id}")
    fun getBulkOrderTrackerDetails(@Path("order_id") order_id: Int): Deferred<BulkOrderTrackerDetails>

    @FormUrlEncoded
    @POST("v1/bulk-order/re-order/{order_id}")
    fun postReOrderBulk(
        @Path("order_id") order_id: Int,
        @Field("is_bulk_order") is_bulk_order: Int
    ): Deferred<ReOrder>
}
