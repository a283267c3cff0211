/*
 * Sends a Google sign-in with a freshly generated random UUID as the second argument and writes
 * the outcome to progressState as an SsoLoginResult. It uses the same data-source call and the
 * same result mapping as googleAuthorizationWithToken; only the source of that string differs.
 * Each branch tags the result with googleLogin, with null in the slot the Facebook function fills,
 * and sets progressState exactly once.
 */
package app.login3

import androidx.lifecycle.viewModelScope
import app.auth.result.SsoLoginResult
import app.result.Result
import com.valtelin.pizza.data.models.login.google.GoogleLogin
import com.valtelin.pizza.data.utils.network.errors.ErrorWrapper
import com.valtelin.pizza.presentation.ui.login.viewmodel.LoginViewModel
import java.util.UUID
import kotlinx.coroutines.launch

/**
 * No token is taken from the caller; googleLogin is the only input.
 */
fun LoginViewModel.googleAuthorizationWithUuid(googleLogin: GoogleLogin) {

        viewModelScope.launch {
            // The UUID is generated per call inside the coroutine and not saved, so a retry sends
            // a new value and the sent one cannot be read afterwards.
            val uuid = UUID.randomUUID().toString()
            when (val result = loginRepository.googleLoginUseCase.source.remoteDataSource.postGoogleAuthorizationAsync(googleLogin, uuid)) {
                is Result.Success -> {
                    // The result has the same shape as in googleAuthorizationWithToken (payload,
                    // null, googleLogin, 0), so an observer cannot tell which of the two functions
                    // made the request.
                    progressState.value = SsoLoginResult.Success(
                        result.value,
                        null, googleLogin, 0
                    )
                }
                is Result.Failure -> {
                    // The wrapper's argument order (status, title, message, body, throwable)
                    // differs from the Failure's (throwable, message, title, body), and both are
                    // positional.
                    val errorWrapper = ErrorWrapper(result.statusCode, result.errorTitle, result.errorMessage, result.errorBody, result.throwable)
                    progressState.value = SsoLoginResult.Failure(
                        errorWrapper.errorThrowable,
                        errorWrapper.errorMessage,
                        errorWrapper.errorTitle,
                        errorWrapper.errorBody,
                        null, googleLogin, 0
                    )
                }
                is Result.RemoteNetworkError -> {
                    // This branch and the next two are identical: status -1, no title or body, and
                    // message and throwable from the result.
                    val errorWrapper = ErrorWrapper(-1, null, result.errorMessage, null, result.throwable)
                    progressState.value = SsoLoginResult.Failure(
                        errorWrapper.errorThrowable,
                        errorWrapper.errorMessage,
                        errorWrapper.errorTitle,
                        errorWrapper.errorBody,
                        null, googleLogin, 0
                    )
                }
                is Result.LocalNetworkError -> {
                    val errorWrapper = ErrorWrapper(-1, null, result.errorMessage, null, result.throwable)
                    progressState.value = SsoLoginResult.Failure(
                        errorWrapper.errorThrowable,
                        errorWrapper.errorMessage,
                        errorWrapper.errorTitle,
                        errorWrapper.errorBody,
                        null, googleLogin, 0
                    )
                }
                is Result.UnknownError -> {
                    val errorWrapper = ErrorWrapper(-1, null, result.errorMessage, null, result.throwable)
                    progressState.value = SsoLoginResult.Failure(
                        errorWrapper.errorThrowable,
                        errorWrapper.errorMessage,
                        errorWrapper.errorTitle,
                        errorWrapper.errorBody,
                        null, googleLogin, 0
                    )
                }
                // A null reply skips the wrapper and gives a Failure whose four error fields are
                // all null.
                null -> {
                    progressState.value = SsoLoginResult.Failure(
                        null,
                        null,
                        null,
                        null,
                        null, googleLogin, 0
                    )
                }
                else -> {
                    // Any unmatched reply gets an empty message and no throwable through the
                    // wrapper.
                    val errorWrapper = ErrorWrapper(-1, null, "", null, null)
                    progressState.value = SsoLoginResult.Failure(
                        errorWrapper.errorThrowable,
                        errorWrapper.errorMessage,
                        errorWrapper.errorTitle,
                        errorWrapper.errorBody,
                        null, googleLogin, 0
                    )
                }
            }
        }
    
}
