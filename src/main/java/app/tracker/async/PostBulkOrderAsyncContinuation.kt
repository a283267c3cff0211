/*
 * Confirms a bulk order by sending its id, confirmation code and note through the use case's
 * service API. The outcome is published to confirmBulkOrderResult as a Success or a Failure.
 */
package app.tracker.async

import com.valtelin.pizza.presentation.ui.main.tracker.viewmodel.OrderTrackerViewModel
import app.result.Result
import app.orders.result.ConfirmBulkOrderResult

suspend fun OrderTrackerViewModel.postBulkOrderAsync(
    orderID: Int,
    confirmCode: String,
    confirmNote: String,
) {
    // confirmBulkOrderAsync takes its arguments by position, so orderID, confirmCode and confirmNote must
    // stay in this order.
    useCases.postBulkOrderAsync.service.api.confirmBulkOrderAsync(orderID, confirmCode, confirmNote)
        .let { result ->
            when (result) {
                is Result.Success -> {
                    // Success wraps result.value exactly as the API returns it; unlike the other
                    // functions here, no cast narrows its type first.
                    confirmBulkOrderResult.value = ConfirmBulkOrderResult.Success(result.value)
                }

                else -> {
                    // Every non-Success result, including a null one, ends up here. A null result
                    // gives a Failure whose throwable, message, title and body are all null.
                    val errorWrapper = result?.wrapAsErrorWrapper()
                    confirmBulkOrderResult.value =
                        ConfirmBulkOrderResult.Failure(
                            errorWrapper?.errorThrowable,
                            errorWrapper?.errorMessage,
                            errorWrapper?.errorTitle,
                            errorWrapper?.errorBody
                        )
                }
            }
        }
}
