/*
 * Runs the account-delete request from the account-details view model and publishes the outcome on
 * validationState as an AccountDeleteResult. Success carries the response model. Every non-success
 * Result is first normalised into an ErrorWrapper and then turned into a Failure.
 */
package app.account.presentation

import app.account.result.AccountDeleteResult
import app.result.Result
import com.valtelin.pizza.data.models.account.AccountDelete
import com.valtelin.pizza.data.utils.network.errors.ErrorWrapper
import com.valtelin.pizza.presentation.ui.registration.details.viewmodel.AccountDetailsViewModel

suspend fun AccountDetailsViewModel.postDeleteAccountAsync(
    password: String
) {
    // Suspends until the repository returns. There is no try/catch here, so only failures
    // expressed as Result variants are handled.
    val result = repository.postDeleteAccount(password)
    when(result) {
        is Result.Success -> {
            // This cast is unchecked, so a success value of any other type throws
            // ClassCastException here.
            validationState.setValue(
                AccountDeleteResult.Success(
                    result.value as AccountDelete
                )
            )
        }
        else -> {
            // Network and unknown errors have no HTTP status, so -1 fills that slot and title and
            // body fall back to ErrorWrapper's defaults. Any other Result type yields -1 with an
            // empty message and no throwable.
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

            // The status code is dropped at this point. Only the throwable, message, title and
            // body reach the Failure.
            validationState.setValue(
                AccountDeleteResult.Failure(
                    errorModel.errorThrowable,
                    errorModel.errorMessage,
                    errorModel.errorTitle,
                    errorModel.errorBody,
                )
            )
        }
    }
}
