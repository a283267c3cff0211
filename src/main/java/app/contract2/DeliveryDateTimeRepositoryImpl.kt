/*
 * Implements OrderRepository's delivery date and time calls by awaiting DeliveryDateTimeApi's
 * deferred requests inside safeApiCall, and returns its Result as is.
 */
package app.contract2

import datetimeapi.DeliveryDateTimeApi
import app.database.safeApiCall
import app.result.Result
import com.valtelin.pizza.data.models.delivery.datetime.DeliveryDateTime
import com.valtelin.pizza.data.models.delivery.datetime.SetDeliveryDateTime

class DeliveryDateTimeRepositoryImpl(private val dateTimeApi: DeliveryDateTimeApi) : OrderRepository {

    /**
     * All four values are forwarded in the same order to putDeliveryDateTime, and weekday and
     * timeSlot are not validated here.
     */
    override suspend fun putDeliveryDateTimeAsync(
        selectedDate: String,
        selectedTime: String,
        weekday: Int,
        timeSlot: Int
    ): Result<SetDeliveryDateTime> {
        return safeApiCall {
            dateTimeApi.putDeliveryDateTime(
                selectedDate,
                selectedTime,
                weekday,
                timeSlot
            ).await()
        }
    }

    override suspend fun getDeliveryDateTimeAsync(): Result<DeliveryDateTime> {
        return safeApiCall { dateTimeApi.getDeliveryDateTime().await() }
    }

}
