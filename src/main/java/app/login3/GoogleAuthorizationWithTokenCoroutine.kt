/*
 * Sends a Google sign-in using a token id supplied by the caller and publishes the outcome as an
 * SsoLoginResult on progressState. It makes the same data-source call as
 * googleAuthorizationWithUuid, except that the second argument comes from the caller instead of a
 * random UUID. Every outcome carries googleLogin in the second request slot and null in the first,
 * the reverse of the Facebook function that writes to the same progressState. Because all three
 * sign-in functions share progressState, a request that finishes later overwrites an earlier
 * result.
 */
package app.login3

import androidx.lifecycle.viewModelScope
import app.auth.result.SsoLoginResult
import app.result.Result
import com.valtelin.pizza.data.models.login.google.GoogleLogin
import com.valtelin.pizza.data.utils.network.errors.ErrorWrapper
import com.valtelin.pizza.presentation.ui.login.viewmodel.LoginViewModel
import kotlinx.coroutines.launch

/**
 * tokenId is passed on as given. No blank or format check happens here, and it is not stored on
 * the view model.
 */
fun LoginViewModel.googleAuthorizationWithToken(googleLogin: GoogleLogin, tokenId: String) {

        viewModelScope.launch {
            // googleLogin and tokenId bind by position, so reordering the data source's parameters
            // would silently change where they go.
            when (val result = loginRepository.googleLoginUseCase.source.remoteDataSource.postGoogleAuthorizationAsync(googleLogin, tokenId)) {
                is Result.Success -> {
                    // googleLogin goes in the second slot with null in the first; the trailing 0
                    // matches every other branch.
                    progressState.value = SsoLoginResult.Success(
                        result.value,
                        null, googleLogin, 0
                    )
                }
                is Result.Failure -> {
                    // No status field is read back from the wrapper; the Failure takes only
                    // throwable, message, title and body.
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
                    // Network and unknown errors supply only their message and throwable. The
                    // wrapper gets -1 for status and null for title and body.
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
                    // This branch is identical to the remote one, so the Failure does not show
                    // whether the error was local or remote.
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
                // A null reply yields a Failure built without the wrapper, with all four error
                // fields null and still tagged with googleLogin.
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
                    // Any other reply goes through the wrapper with an empty message and nothing
                    // else.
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
