/*
 * Requests a reorder for one order item through the view model's use cases and posts the outcome
 * on reOrderResult. A success has its value cast to ReOrder and is sent as ReOrderResult.Success;
 * any other result is first turned into an ErrorWrapper, and its fields then fill
 * ReOrderResult.Failure.
 */
package app.tracker.async

import app.orders.result.ReOrderResult
import app.result.Result
import com.valtelin.pizza.data.models.orders.ReOrder
import com.valtelin.pizza.data.utils.network.errors.ErrorWrapper
import com.valtelin.pizza.presentation.ui.main.tracker.viewmodel.OrderTrackerViewModel

suspend fun OrderTrackerViewModel.postReOrderBulkItemsSuspend(orderItemId: Int) {

    val result = useCases.postReOrderBulkItemsAsync.fetch(orderItemId)

    when (result) {

        is Result.Success<*> -> reOrderResult.setValue(ReOrderResult.Success(result.value as ReOrder))

        else -> {

            // Error kinds without an HTTP status get -1 with a null title and body; kinds not
            // matched here also get an empty message.
            val wrapper = when (result) {
                // A null result leaves every Failure field null.
                null -> null
                is Result.Failure -> ErrorWrapper(result.statusCode, result.errorTitle, result.errorMessage, result.errorBody, result.throwable)
                is Result.RemoteNetworkError -> ErrorWrapper(-1, null, result.errorMessage, null, result.throwable)
                is Result.LocalNetworkError -> ErrorWrapper(-1, null, result.errorMessage, null, result.throwable)
                is Result.UnknownError -> ErrorWrapper(-1, null, result.errorMessage, null, result.throwable)
                else -> ErrorWrapper(-1, null, "", null, null)
            }

            // Failure takes its arguments as throwable, message, title, body, which is not the
            // order the wrapper's constructor uses.
            reOrderResult.setValue(ReOrderResult.Failure(
                wrapper?.errorThrowable,
                wrapper?.errorMessage,
                wrapper?.errorTitle,
                wrapper?.errorBody
            ))
        }
    }
}
