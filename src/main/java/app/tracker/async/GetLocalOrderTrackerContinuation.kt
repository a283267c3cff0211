/*
 * Loads the order tracker list by calling getOrderTrackerListAsync directly on the use case's
 * service API. It then stores a Success with the value, or a Failure, in orderTrackerListResult.
 */
package app.tracker.async

import com.valtelin.pizza.presentation.ui.main.tracker.viewmodel.OrderTrackerViewModel
import app.result.Result
import app.orders.result.OrderTrackerListResult

suspend fun OrderTrackerViewModel.getLocalOrderTracker() {
    // No cast is applied here, so the when branches see whatever result type the API method
    // declares.
    useCases.getLocalOrderTracker.service.api.getOrderTrackerListAsync()
        .let { result ->
            when (result) {
                is Result.Success -> {
                    orderTrackerListResult.value = OrderTrackerListResult.Success(result.value)
                }

                else -> {
                    val errorWrapper = result?.wrapAsErrorWrapper()
                    orderTrackerListResult.value =
                        OrderTrackerListResult.Failure(
                            errorWrapper?.errorThrowable,
                            errorWrapper?.errorMessage,
                            errorWrapper?.errorTitle,
                            errorWrapper?.errorBody
                        )
                }
            }
        }
}
