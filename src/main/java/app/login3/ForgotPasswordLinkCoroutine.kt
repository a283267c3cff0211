/*
 * Requests a password-reset link for an email address and maps the remote data source's reply to a
 * ForgotPasswordResult on forgotPasswordState. Unlike the sign-in functions in this package, it
 * attaches no request data to the result, so observers see only the payload or the error fields.
 * viewModelScope uses the main dispatcher, so the state write happens on the main thread.
 */
package app.login3

import androidx.lifecycle.viewModelScope
import app.auth.result.ForgotPasswordResult
import app.result.Result
import com.valtelin.pizza.data.utils.network.errors.ErrorWrapper
import com.valtelin.pizza.presentation.ui.login.viewmodel.LoginViewModel
import kotlinx.coroutines.launch

/**
 * The result is written to forgotPasswordState, not returned. The email is sent as given, with no trimming
 * or format check here.
 */
fun LoginViewModel.forgotPasswordLink(email: String) {

        viewModelScope.launch {
            // Each call launches its own request. With two in flight, whichever finishes last sets
            // forgotPasswordState.
            when (val result = loginRepository.forgotPasswordUseCase.source.remoteDataSource.postForgotPasswordLinkAsync(email)) {
                is Result.Success -> {
                    // The payload is wrapped as it comes from the data source; its type is set
                    // there, not here.
                    forgotPasswordState.value = ForgotPasswordResult.Success(
                        result.value
                    )
                }
                is Result.Failure -> {
                    // ErrorWrapper takes status, title, message, body, throwable in that order,
                    // while Failure reads them back as throwable, message, title, body. Both lists
                    // are positional, so check both orders when editing either one.
                    val errorWrapper = ErrorWrapper(result.statusCode, result.errorTitle, result.errorMessage, result.errorBody, result.throwable)
                    forgotPasswordState.value = ForgotPasswordResult.Failure(
                        errorWrapper.errorThrowable,
                        errorWrapper.errorMessage,
                        errorWrapper.errorTitle,
                        errorWrapper.errorBody
                    )
                }
                is Result.RemoteNetworkError -> {
                    // Network and unknown errors have no status, title or body of their own. The
                    // wrapper gets -1 and nulls for those, and only the message and throwable come
                    // from the result.
                    val errorWrapper = ErrorWrapper(-1, null, result.errorMessage, null, result.throwable)
                    forgotPasswordState.value = ForgotPasswordResult.Failure(
                        errorWrapper.errorThrowable,
                        errorWrapper.errorMessage,
                        errorWrapper.errorTitle,
                        errorWrapper.errorBody
                    )
                }
                is Result.LocalNetworkError -> {
                    val errorWrapper = ErrorWrapper(-1, null, result.errorMessage, null, result.throwable)
                    forgotPasswordState.value = ForgotPasswordResult.Failure(
                        errorWrapper.errorThrowable,
                        errorWrapper.errorMessage,
                        errorWrapper.errorTitle,
                        errorWrapper.errorBody
                    )
                }
                is Result.UnknownError -> {
                    val errorWrapper = ErrorWrapper(-1, null, result.errorMessage, null, result.throwable)
                    forgotPasswordState.value = ForgotPasswordResult.Failure(
                        errorWrapper.errorThrowable,
                        errorWrapper.errorMessage,
                        errorWrapper.errorTitle,
                        errorWrapper.errorBody
                    )
                }
                // A null reply becomes a Failure with every field null and no wrapper involved, so
                // an observer reading errorMessage gets null here.
                null -> {
                    forgotPasswordState.value = ForgotPasswordResult.Failure(
                        null,
                        null,
                        null,
                        null
                    )
                }
                else -> {
                    // This catch-all covers any other reply: the wrapper is given an empty
                    // message, no throwable and no title or body.
                    val errorWrapper = ErrorWrapper(-1, null, "", null, null)
                    forgotPasswordState.value = ForgotPasswordResult.Failure(
                        errorWrapper.errorThrowable,
                        errorWrapper.errorMessage,
                        errorWrapper.errorTitle,
                        errorWrapper.errorBody
                    )
                }
            }
        }
    
}
