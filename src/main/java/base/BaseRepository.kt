/*
 * The contract for saving the chosen delivery date, time, weekday and slot, and for reading them
 * back. Both calls suspend and report their outcome as a Result.
 */
package base

import app.result.Result
import com.valtelin.pizza.data.models.delivery.datetime.DeliveryDateTime
import com.valtelin.pizza.data.models.delivery.datetime.SetDeliveryDateTime

/**
 * The delivery date-time repository that DeliveryDateTimeRepositoryImpl implements.
 */
interface BaseRepository {
    suspend fun putDeliveryDateTimeAsync(
        selectedDate: String,
        selectedTime: String,
        weekday: Int,
        timeSlot: Int
    ): Result<SetDeliveryDateTime>

    suspend fun getDeliveryDateTimeAsync(): Result<DeliveryDateTime>
}
