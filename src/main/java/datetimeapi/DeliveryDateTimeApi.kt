package datetimeapi

import com.valtelin.pizza.data.models.delivery.datetime.DeliveryDateTime
import com.valtelin.pizza.data.models.delivery.datetime.SetDeliveryDateTime
import kotlinx.coroutines.Deferred
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PUT

/**
 * Delivery schedule of the checkout: the open slots of the delivery date, and the slot the user
 * picks. representative is 1 when someone else receives the order; add_cutlery is 1 when the cart
 * asks for cutlery. Both return Deferred, like the other checkout APIs.
 */
interface DeliveryDateTimeApi {

    @GET("v1/checkout/delivery-date-time")
    fun getDeliveryDateTime(): Deferred<DeliveryDateTime>

    @FormUrlEncoded
    @PUT("v1/checkout/delivery-date-time")
    fun putDeliveryDateTime(
        @Field("delivery_date") selectedDate: String,
        @Field("delivery_time") selectedTime: String,
        @Field("representative") representative: Int,
        @Field("add_cutlery") addCutlery: Int
    ): Deferred<SetDeliveryDateTime>
}
