/*
 * Fetches the delivery date and time and reports the outcome as a sequence of
 * DeliveryDateTimeState values. It is an extension on a LiveDataScope, so each emit reaches
 * observers of the LiveData that runs it. Idle is emitted first. The result from the view model's
 * repository is then turned into either a Success holding the DeliveryDateTime or a Failure built
 * from an ErrorWrapper.
 */
package delivery.datetime.tasks

import androidx.lifecycle.LiveDataScope
import app.result.Result
import com.valtelin.pizza.data.models.delivery.datetime.DeliveryDateTime
import com.valtelin.pizza.data.utils.network.errors.ErrorWrapper
import com.valtelin.pizza.presentation.ui.checkout.delivery.datetime.viewmodel.DeliveryDateTimeViewModel
import states.DeliveryDateTimeState

/**
 * Once the repository call returns, observers see Idle followed by a single Success or Failure.
 */
suspend fun LiveDataScope<DeliveryDateTimeState>.inlineDeliveryDateTimeTask(
    viewModel: DeliveryDateTimeViewModel,
) {

    /**
     * delivery date time Task:
     * 1. Emit the initial state
     * 2. Get a response from the delivery date time service
     * 3. Check the response and
     * 4. Emit delivery date time response or error response if there is one
     *
     * */

    emit(DeliveryDateTimeState.Idle.INSTANCE)
    // The result is cast to Result<DeliveryDateTime> so that the Success branch can pass its value
    // on as a DeliveryDateTime. Every variant other than Success goes to the error mapping.
    when (val response = viewModel.repository.getDeliveryDateTimeAsync.g() as Result<DeliveryDateTime>) {
        is Result.Success -> {
            emit(DeliveryDateTimeState.Success(response.value))
        }
        else -> {
            // Failure keeps its status code, title and body. Network and unknown errors get status
            // -1 and carry only their message and throwable. Any other variant gets an empty
            // message and no throwable.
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
            // The wrapper's status code is not passed into the state. The safe calls turn the null
            // branch into a Failure whose fields are all null.
            emit(
                DeliveryDateTimeState.Failure(
                    error?.errorThrowable,
                    error?.errorMessage,
                    error?.errorTitle,
                    error?.errorBody
                )
            )
        }
    }
}
