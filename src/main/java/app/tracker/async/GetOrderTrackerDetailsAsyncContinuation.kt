/*
 * Resolves order tracker details for the given id and sets orderTrackerDetailsResult. It becomes a
 * Success with the OrderTrackerDetails, or a Failure made from the error's throwable, message,
 * title and body.
 */
package app.tracker.async

import com.valtelin.pizza.presentation.ui.main.tracker.viewmodel.OrderTrackerViewModel
import app.result.Result
import app.orders.result.OrderTrackerDetailsResult
import com.valtelin.pizza.data.models.orders.OrderTrackerDetails

suspend fun OrderTrackerViewModel.getOrderTrackerDetailsAsync(id: Int) {
    (useCases.getOrderTrackerDetailsAsync.resolveAt(id) as Result<OrderTrackerDetails>?)
        .let { result ->
            when (result) {
                is Result.Success -> {
                    orderTrackerDetailsResult.value =
                        OrderTrackerDetailsResult.Success(result.value)
                }

                else -> {
                    // For a Result.Failure, the statusCode kept by wrapAsErrorWrapper is dropped
                    // here. The other error kinds carry -1 with a null title and body anyway.
                    val errorWrapper = result?.wrapAsErrorWrapper()
                    orderTrackerDetailsResult.value =
                        OrderTrackerDetailsResult.Failure(
                            errorWrapper?.errorThrowable,
                            errorWrapper?.errorMessage,
                            errorWrapper?.errorTitle,
                            errorWrapper?.errorBody
                        )
                }
            }
        }
}
