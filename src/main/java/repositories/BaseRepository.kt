/*
 * Two suspend calls read the delivery date and time, or set it from date and time texts plus
 * weekday and slot numbers, and each answers with a Result.
 */
package repositories

import app.result.Result
import com.valtelin.pizza.data.models.delivery.datetime.DeliveryDateTime
import com.valtelin.pizza.data.models.delivery.datetime.SetDeliveryDateTime

/**
 * The delivery date-time source the use cases call (DeliveryDateTimeDataSource).
 */
interface BaseRepository {
    suspend fun getDeliveryDateTime(): Result<DeliveryDateTime>

    suspend fun setDeliveryDateTime(
        date: String,
        time: String,
        weekday: Int,
        timeSlot: Int
    ): Result<SetDeliveryDateTime>
}
