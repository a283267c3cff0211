/*
 * Sends an AccountDetails2 payload to the repository and reports the result on screenState as an
 * AccountDetailsResult. Success wraps the returned AccountDetails. Failures pass through
 * ErrorWrapper, so HTTP errors keep their title and body, while connection or unknown errors carry
 * only a message and a throwable.
 */
package app.account.presentation

import account.AccountDetails2
import app.account.result.AccountDetailsResult
import app.result.Result
import com.valtelin.pizza.data.models.account.AccountDetails
import com.valtelin.pizza.data.utils.network.errors.ErrorWrapper
import com.valtelin.pizza.presentation.ui.registration.details.viewmodel.AccountDetailsViewModel

suspend fun AccountDetailsViewModel.postAccountDetailsAsync(
    details: AccountDetails2
) {
    // The input and output types differ: AccountDetails2 goes in, and the success value is cast to
    // AccountDetails.
    val result = repository.postAccountDetails(details)
    when(result) {
        is Result.Success -> {
            // If the repository's value is not an AccountDetails, the cast throws instead of
            // producing a Failure.
            screenState.setValue(
                AccountDetailsResult.Success(
                    result.value as AccountDetails
                )
            )
        }
        else -> {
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
                    // LocalNetworkError and RemoteNetworkError are separate branches but build
                    // identical wrappers, so a Failure alone cannot tell them apart.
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

            // The arguments here go in the order throwable, message, title, body, which differs
            // from the positional order of the ErrorWrapper constructor above.
            screenState.setValue(
                AccountDetailsResult.Failure(
                    errorModel.errorThrowable,
                    errorModel.errorMessage,
                    errorModel.errorTitle,
                    errorModel.errorBody,
                )
            )
        }
    }
}
