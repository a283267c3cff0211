/*
 * Asks the repository to resend an email for the given address and publishes the outcome on
 * requestState, using the same Result-to-ErrorWrapper mapping as postRegistration but producing
 * ResendState values instead of FormState.
 */
package app.registration2

import app.result.Result
import com.valtelin.pizza.data.models.register.ResendEmail
import com.valtelin.pizza.data.utils.network.errors.ErrorWrapper
import com.valtelin.pizza.presentation.ui.registration.register.viewmodel.RegisterViewModel
import registration.ResendState

suspend fun RegisterViewModel.resendEmail(email: String) {
    // Unlike postRegistration, no cast is needed here: the email goes straight to f and the Result
    // it returns is matched below.
    val data = repository.postResendEmailAsync.f(email)
    when (data) {
        is Result.Success<*> -> requestState.setValue(ResendState.Success(data.value as ResendEmail))
        else -> {
            // A missing result yields an error state without any details
            val err: ErrorWrapper? = when (data) {
                null -> null
                is Result.Failure -> ErrorWrapper(
                    data.statusCode,
                    data.errorTitle,
                    data.errorMessage,
                    data.errorBody,
                    data.throwable
                )
                is Result.RemoteNetworkError -> ErrorWrapper(-1, errorMessage = data.errorMessage, errorThrowable = data.throwable)
                is Result.LocalNetworkError -> ErrorWrapper(-1, errorMessage = data.errorMessage, errorThrowable = data.throwable)
                is Result.UnknownError -> ErrorWrapper(-1, errorMessage = data.errorMessage, errorThrowable = data.throwable)
                else -> ErrorWrapper(-1, errorMessage = "", errorThrowable = null)
            }
            // The status code held in err, -1 for network and unknown errors, is not forwarded to
            // ResendState.Error.
            requestState.setValue(
                ResendState.Error(err?.errorThrowable, err?.errorMessage, err?.errorTitle, err?.errorBody)
            )
        }
    }
}
