/*
 * Runs the bulk-order use case and publishes the outcome into saveBulkOrderResult: either a
 * Success carrying the SaveBulkOrder or a Failure built from the error fields.
 */
package app.tracker.async

import com.valtelin.pizza.presentation.ui.main.tracker.viewmodel.OrderTrackerViewModel
import app.result.Result
import app.orders.result.SaveBulkOrderResult
import com.valtelin.pizza.data.models.orders.SaveBulkOrder

suspend fun OrderTrackerViewModel.getBulkOrderAsync() {
    (useCases.getBulkOrderAsync.resolve() as Result<SaveBulkOrder>?)
        .let { result ->
            when (result) {
                is Result.Success -> {
                    saveBulkOrderResult.value = SaveBulkOrderResult.Success(result.value)
                }

                else -> {
                    // A null result leaves errorWrapper null, so Failure gets four nulls. Any
                    // other non-success kind goes through wrapAsErrorWrapper, whose statusCode is
                    // not passed on to Failure.
                    val errorWrapper = result?.wrapAsErrorWrapper()
                    saveBulkOrderResult.value = SaveBulkOrderResult.Failure(
                        errorWrapper?.errorThrowable,
                        errorWrapper?.errorMessage,
                        errorWrapper?.errorTitle,
                        errorWrapper?.errorBody
                    )
                }
            }
        }
}
