/*
 * One suspend call hands the chosen delivery slot to the wrapper's API and returns that call's
 * Result without checks or conversion.
 */
package functions

import app.result.Result
import com.valtelin.pizza.data.models.delivery.datetime.SetDeliveryDateTime
import datetimerepository.DeliveryTimeWrapper

/**
 * The use case that saves the chosen delivery slot (DeliveryDateTimeUseCases.putDeliveryDateTimeAsync).
 */
class ProductListFunction(private val wrapper: DeliveryTimeWrapper) {
    /**
     * Date, time, weekday and slot number pass through in the same order the API takes them.
     */
    suspend fun putDeliveryDateTime(
        date: String,
        time: String,
        weekday: Int,
        timeSlot: Int
    ): Result<SetDeliveryDateTime> = wrapper.api.setDeliveryDateTime(date, time, weekday, timeSlot)
}
