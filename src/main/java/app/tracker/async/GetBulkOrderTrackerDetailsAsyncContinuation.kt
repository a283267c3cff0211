/*
 * Fetches tracker details for one bulk order by orderId and stores the outcome in
 * bulkOrderDetailsResult: a Success with the BulkOrderTrackerDetails, or a Failure. It follows the
 * same shape as the other tracker functions in this package.
 */
package app.tracker.async

import com.valtelin.pizza.presentation.ui.main.tracker.viewmodel.OrderTrackerViewModel
import app.result.Result
import app.orders.result.BulkOrderDetailsResult
import com.valtelin.pizza.data.models.orders.BulkOrderTrackerDetails

suspend fun OrderTrackerViewModel.getBulkOrderTrackerDetailsAsync(orderId: Int) {

    (useCases.getBulkOrderTrackerDetailsAsync.fetch(orderId) as Result<BulkOrderTrackerDetails>?).let { result ->
        when (result) {
            is Result.Success -> {
                bulkOrderDetailsResult.value =
                    BulkOrderDetailsResult.Success(result.value)
            }

            else -> {
                // Failure takes throwable, message, title and body by position, in a different
                // order from the ErrorWrapper constructor, so these arguments must keep this
                // order.
                val errorWrapper = result?.wrapAsErrorWrapper()
                bulkOrderDetailsResult.value =
                    BulkOrderDetailsResult.Failure(
                        errorWrapper?.errorThrowable,
                        errorWrapper?.errorMessage,
                        errorWrapper?.errorTitle,
                        errorWrapper?.errorBody
                    )
            }
        }
    }
}
