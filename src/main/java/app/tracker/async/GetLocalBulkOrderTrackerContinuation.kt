/*
 * Resolves the bulk-order tracker list use case and publishes into bulkOrderListResult either the
 * list of BulkOrderTrackerList entries or the error details of any non-success result.
 */
package app.tracker.async

import com.valtelin.pizza.presentation.ui.main.tracker.viewmodel.OrderTrackerViewModel
import app.result.Result
import app.orders.result.BulkOrderListResult
import com.valtelin.pizza.data.models.orders.BulkOrderTrackerList

/**
 * The cast to a nullable Result cannot check the list's element type. A non-null value that is not
 * a Result throws ClassCastException here, while null falls through to the Failure branch.
 */
suspend fun OrderTrackerViewModel.getLocalBulkOrderTracker() {
    (useCases.getLocalBulkOrderTracker.resolve() as Result<List<BulkOrderTrackerList>>?)
        .let { result ->
            when (result) {
                is Result.Success -> {
                    bulkOrderListResult.value = BulkOrderListResult.Success(result.value)
                }

                else -> {
                    val errorWrapper = result?.wrapAsErrorWrapper()
                    bulkOrderListResult.value =
                        BulkOrderListResult.Failure(
                            errorWrapper?.errorThrowable,
                            errorWrapper?.errorMessage,
                            errorWrapper?.errorTitle,
                            errorWrapper?.errorBody
                        )
                }
            }
        }
}
