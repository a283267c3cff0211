/*
 * Sends a chosen delivery date, time, store id and time id to the repository. The outcome is
 * written into the view model's dateTimeFormState instead of being emitted, so this task has no
 * Idle step. A Success result is stored as is. Every other result goes through the same
 * ErrorWrapper mapping as the inline fetch task and becomes a SetDeliveryDateTimeState.Failure.
 */
package delivery.datetime.tasks

import app.result.Result
import com.valtelin.pizza.data.utils.network.errors.ErrorWrapper
import com.valtelin.pizza.presentation.ui.checkout.delivery.datetime.viewmodel.DeliveryDateTimeViewModel
import states.SetDeliveryDateTimeState

/**
 * The four arguments are passed to the repository unchanged and in this order, with no checks
 * here.
 */
suspend fun putDeliveryDateTime(
    viewModel: DeliveryDateTimeViewModel,
    date: String,
    time: String,
    storeId: Int,
    timeId: Int,
) {

    /**
     * put delivery date time Task:
     * 1. Send the delivery date time to the service
     * 2. Get a response from the service
     * 3. Check the response and
     * 4. Set the delivery date time response or error response if there is one
     *
     * */

    when (val response =
        viewModel.repository.putDeliveryDateTimeAsync.putDeliveryDateTime(date, time, storeId, timeId)) {

        is Result.Success -> {
            // The success state replaces whatever form state was held before.
            viewModel.dateTimeFormState.value = SetDeliveryDateTimeState.Success(response.value)
        }
        else -> {
            // For example, a RemoteNetworkError with message m becomes ErrorWrapper(-1, null, m,
            // null, throwable). That wrapper then becomes Failure(throwable, m, null, null).
            val error = when (response) {
                null -> null
                is Result.Failure -> ErrorWrapper(
                    statusCode = response.statusCode,
                    errorTitle = response.errorTitle,
                    errorMessage = response.errorMessage,
                    errorBody = response.errorBody,
                    errorThrowable = response.throwable
                )
                is Result.RemoteNetworkError -> ErrorWrapper(
                    statusCode = -1,
                    errorTitle = null,
                    errorMessage = response.errorMessage,
                    errorBody = null,
                    errorThrowable = response.throwable
                )
                is Result.LocalNetworkError -> ErrorWrapper(
                    statusCode = -1,
                    errorTitle = null,
                    errorMessage = response.errorMessage,
                    errorBody = null,
                    errorThrowable = response.throwable
                )
                is Result.UnknownError -> ErrorWrapper(
                    statusCode = -1,
                    errorTitle = null,
                    errorMessage = response.errorMessage,
                    errorBody = null,
                    errorThrowable = response.throwable
                )
                else -> ErrorWrapper(
                    statusCode = -1,
                    errorTitle = null,
                    errorMessage = "",
                    errorBody = null,
                    errorThrowable = null
                )

            }
            // The status code is dropped at this point. A null response produces a Failure whose
            // fields are all null.
            viewModel.dateTimeFormState.value = SetDeliveryDateTimeState.Failure(
                error?.errorThrowable,
                error?.errorMessage,
                error?.errorTitle,
                error?.errorBody
            )
        }
    }
}
