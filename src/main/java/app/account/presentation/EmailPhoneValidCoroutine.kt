/*
 * Checks an email and phone number through the repository and posts an EmailPhoneValidResult to
 * uiState. HTTP failures keep their status, title and body, while local, remote and unknown errors
 * become a -1 wrapper that holds only a message and a throwable.
 */
package app.account.presentation

import app.account.result.EmailPhoneValidResult
import app.result.Result
import com.valtelin.pizza.data.models.account.AccountEmailPhoneValid
import com.valtelin.pizza.data.utils.network.errors.ErrorWrapper
import com.valtelin.pizza.presentation.ui.registration.details.viewmodel.AccountDetailsViewModel

/**
 * Both strings are forwarded unchanged, and blank values are not checked before the call.
 */
suspend fun AccountDetailsViewModel.postEmailPhoneValidAsync(
    email: String, number: String,
) {
    val result = repository.postEmailPhoneValid(email, number)
    when(result) {
        is Result.Success -> {
            // Casts the success value to AccountEmailPhoneValid, and a value of another type
            // throws ClassCastException.
            uiState.setValue(
                EmailPhoneValidResult.Success(result.value as AccountEmailPhoneValid))
        }
        else -> {
            // Flattening every kind of failure into one ErrorWrapper lets the single Failure built
            // below serve all error kinds.
            val errorModel = when(result) {
                is Result.Failure -> {
                    ErrorWrapper(
                        result.statusCode,
                        result.errorTitle,
                        result.errorMessage,
                        result.errorBody,
                        result.throwable
                    )
                }
                is Result.LocalNetworkError -> {
                    ErrorWrapper(
                        -1,
                        errorMessage = result.errorMessage,
                        errorThrowable = result.throwable
                    )
                }
                is Result.RemoteNetworkError -> {
                    ErrorWrapper(
                        -1,
                        errorMessage = result.errorMessage,
                        errorThrowable = result.throwable
                    )
                }
                is Result.UnknownError -> {
                    ErrorWrapper(
                        -1,
                        errorMessage = result.errorMessage,
                        errorThrowable = result.throwable
                    )
                }
                else -> ErrorWrapper(-1, errorMessage = "", errorThrowable = null)
            }

            // The wrapper's status code is not forwarded, so observers of uiState see only the
            // throwable, message, title and body.
            uiState.setValue(
                EmailPhoneValidResult.Failure(
                    errorModel.errorThrowable,
                    errorModel.errorMessage,
                    errorModel.errorTitle,
                    errorModel.errorBody,
                )
            )
        }
    }
}
