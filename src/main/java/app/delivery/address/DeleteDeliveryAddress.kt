/*
 * Deletes a delivery address through the view model's use cases and publishes the outcome to its
 * delete state. A Success stores the returned DeliveryAddressDelete. Any other Result is first
 * rebuilt into an ErrorWrapper and then unpacked into a Failure state.
 */
package app.delivery.address

import app.result.Result
import com.valtelin.pizza.data.utils.network.errors.ErrorWrapper
import com.valtelin.pizza.presentation.ui.registration.address.viewmodel.DeliveryLocationViewModel
import delivery.state.DeliveryAddressDeleteState
import com.valtelin.pizza.data.models.delivery.location.DeliveryAddressDelete

suspend fun DeliveryLocationViewModel.deleteDeliveryAddress(
    addressId: Int,
) {
    // The result is cast to Result<DeliveryAddressDelete> so that a Success can hand its value to
    // the Success state.
    val networkResult = useCases.deleteDeliveryAddressAsync(addressId) as Result<DeliveryAddressDelete>
    if (networkResult is Result.Success) {
        _deleteState.value =
            DeliveryAddressDeleteState.Success(networkResult.value)
    } else {
        val errorWrapper = when (networkResult) {
            null -> null
            is Result.Failure -> {
                ErrorWrapper(
                    networkResult.statusCode,
                    networkResult.errorTitle,
                    networkResult.errorMessage,
                    networkResult.errorBody,
                    networkResult.throwable
                )
            }
            is Result.RemoteNetworkError -> {
                ErrorWrapper(
                    -1,
                    errorMessage = networkResult.errorMessage,
                    errorThrowable = networkResult.throwable
                )
            }
            is Result.LocalNetworkError -> {
                ErrorWrapper(
                    -1,
                    errorMessage = networkResult.errorMessage,
                    errorThrowable = networkResult.throwable
                )
            }
            is Result.UnknownError -> {
                ErrorWrapper(
                    -1,
                    errorMessage = networkResult.errorMessage,
                    errorThrowable = networkResult.throwable
                )
            }
            else -> ErrorWrapper(-1, errorMessage = "", errorThrowable = null)
        }
        // Failure takes throwable, message, title and body in that order, and the status code is
        // dropped; for example Failure(404, T, M, B, ex) becomes Failure(ex, M, T, B).
        _deleteState.value =
            DeliveryAddressDeleteState.Failure(
                errorWrapper?.errorThrowable,
                errorWrapper?.errorMessage,
                errorWrapper?.errorTitle,
                errorWrapper?.errorBody
            )
    }
}

/**
 * The delete state under the name this task sets it by.
 */
private val DeliveryLocationViewModel._deleteState get() = deliveryAddressDeleteState
