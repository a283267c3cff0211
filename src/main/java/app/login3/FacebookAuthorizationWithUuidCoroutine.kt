/*
 * Starts a Facebook sign-in request from the login view model and turns whatever the remote data
 * source returns into one SsoLoginResult written to progressState. The work runs in
 * viewModelScope, so the function returns at once and the outcome arrives later; nothing is
 * returned to the caller. Every branch, including a null reply, ends in exactly one write to
 * progressState with facebookLogin attached. The Google sign-in functions write to the same
 * progressState, so if two sign-ins overlap, the one that finishes last decides what observers
 * see.
 */
package app.login3

import androidx.lifecycle.viewModelScope
import app.auth.result.SsoLoginResult
import app.result.Result
import com.valtelin.pizza.data.models.login.facebook.FacebookLogin
import com.valtelin.pizza.data.utils.network.errors.ErrorWrapper
import com.valtelin.pizza.presentation.ui.login.viewmodel.LoginViewModel
import java.util.UUID
import kotlinx.coroutines.launch

/**
 * The Job from launch is dropped, so callers cannot await or cancel this request. It ends with the
 * coroutine or when viewModelScope is cancelled as the view model is cleared.
 */
fun LoginViewModel.facebookAuthorizationWithUuid(facebookLogin: FacebookLogin) {

        viewModelScope.launch {
            // A new random UUID is made inside the coroutine on every call, so a retry sends a
            // different value. It is not stored, so nothing outside this block can read the value
            // that was sent.
            val uuid = UUID.randomUUID().toString()
            // The result is nullable, so besides the Result kinds the match also has a null branch
            // and an else branch for anything not listed.
            when (val result = loginRepository.facebookLoginUseCase.source.remoteDataSource.postFacebookAuthorizationAsync(facebookLogin, uuid)) {
                is Result.Success -> {
                    // The payload goes first, then facebookLogin in the first request slot with
                    // null in the second. This is the reverse of the Google functions, and the
                    // trailing 0 is the same in every branch.
                    progressState.value = SsoLoginResult.Success(
                        result.value,
                        facebookLogin, null, 0
                    )
                }
                is Result.Failure -> {
                    // Only a server Failure brings its own status, title and body into the
                    // wrapper. No status is read back from the wrapper; the Failure takes only
                    // throwable, message, title and body.
                    val errorWrapper = ErrorWrapper(result.statusCode, result.errorTitle, result.errorMessage, result.errorBody, result.throwable)
                    progressState.value = SsoLoginResult.Failure(
                        errorWrapper.errorThrowable,
                        errorWrapper.errorMessage,
                        errorWrapper.errorTitle,
                        errorWrapper.errorBody,
                        facebookLogin, null, 0
                    )
                }
                is Result.RemoteNetworkError -> {
                    // The remote, local and unknown error branches are built identically, with -1
                    // for status and null for title and body. The Failure alone does not say which
                    // of the three occurred, beyond its message and throwable.
                    val errorWrapper = ErrorWrapper(-1, null, result.errorMessage, null, result.throwable)
                    progressState.value = SsoLoginResult.Failure(
                        errorWrapper.errorThrowable,
                        errorWrapper.errorMessage,
                        errorWrapper.errorTitle,
                        errorWrapper.errorBody,
                        facebookLogin, null, 0
                    )
                }
                is Result.LocalNetworkError -> {
                    val errorWrapper = ErrorWrapper(-1, null, result.errorMessage, null, result.throwable)
                    progressState.value = SsoLoginResult.Failure(
                        errorWrapper.errorThrowable,
                        errorWrapper.errorMessage,
                        errorWrapper.errorTitle,
                        errorWrapper.errorBody,
                        facebookLogin, null, 0
                    )
                }
                is Result.UnknownError -> {
                    val errorWrapper = ErrorWrapper(-1, null, result.errorMessage, null, result.throwable)
                    progressState.value = SsoLoginResult.Failure(
                        errorWrapper.errorThrowable,
                        errorWrapper.errorMessage,
                        errorWrapper.errorTitle,
                        errorWrapper.errorBody,
                        facebookLogin, null, 0
                    )
                }
                // A null reply still produces a Failure, built without the wrapper and with all
                // four error fields null, so a finished request always updates progressState.
                null -> {
                    progressState.value = SsoLoginResult.Failure(
                        null,
                        null,
                        null,
                        null,
                        facebookLogin, null, 0
                    )
                }
                else -> {
                    // Any reply not matched above goes through the wrapper with an empty message
                    // and no throwable.
                    val errorWrapper = ErrorWrapper(-1, null, "", null, null)
                    progressState.value = SsoLoginResult.Failure(
                        errorWrapper.errorThrowable,
                        errorWrapper.errorMessage,
                        errorWrapper.errorTitle,
                        errorWrapper.errorBody,
                        facebookLogin, null, 0
                    )
                }
            }
        }
    
}
