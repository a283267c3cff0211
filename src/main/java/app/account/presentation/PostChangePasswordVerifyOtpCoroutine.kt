/*
 * Submits the password-change pin and new password, then publishes a ChangePasswordVerifyOtpResult
 * on passwordState. The repository's Result becomes either a success carrying the verify response
 * or one Failure built from an ErrorWrapper. The status is -1 whenever no HTTP response exists.
 */
package app.account.presentation

import app.account.result.ChangePasswordVerifyOtpResult
import app.result.Result
import com.valtelin.pizza.data.models.account.AccountChangePasswordVerifyOtp
import com.valtelin.pizza.data.utils.network.errors.ErrorWrapper
import com.valtelin.pizza.presentation.ui.registration.details.viewmodel.AccountDetailsViewModel

suspend fun AccountDetailsViewModel.postChangePasswordVerifyOtpAsync(
    pinCode: String, newPassword: String
) {
    // Both values go to the repository unchanged, and the old password is not part of this step.
    val result = repository.postChangePasswordVerifyOtp(pinCode, newPassword)
    when(result) {
        is Result.Success -> {
            // The cast to AccountChangePasswordVerifyOtp is unchecked and throws
            // ClassCastException if the success value has another type.
            passwordState.setValue(
                ChangePasswordVerifyOtpResult.Success(result.value as AccountChangePasswordVerifyOtp))
        }
        else -> {
            val errorModel = when(result) {
                is Result.Failure -> {
                    // Only this branch has a real status code, title and body. They are passed by
                    // position in that order, followed by the message and throwable.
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
                    // UnknownError is handled like a network error: status -1, with a message and
                    // throwable only.
                    ErrorWrapper(
                        -1,
                        errorMessage = result.errorMessage,
                        errorThrowable = result.throwable
                    )
                }
                else -> ErrorWrapper(-1, errorMessage = "", errorThrowable = null)
            }

            // The status code held in errorModel stops here and is not part of the Failure.
            passwordState.setValue(
                ChangePasswordVerifyOtpResult.Failure(
                    errorModel.errorThrowable,
                    errorModel.errorMessage,
                    errorModel.errorTitle,
                    errorModel.errorBody,
                )
            )
        }
    }
}
