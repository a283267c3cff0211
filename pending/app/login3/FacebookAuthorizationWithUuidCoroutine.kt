package app.login3

import app.auth.result.SsoLoginResult
import app.result.Result
import com.valtelin.pizza.data.models.login.facebook.FacebookLogin
import com.valtelin.pizza.data.utils.network.errors.ErrorWrapper
import com.valtelin.pizza.presentation.ui.login.viewmodel.LoginViewModel
import java.util.UUID
import kotlinx.coroutines.launch

/**
 * Returns at once. The outcome is written later to progressState as one SsoLoginResult, and every
 * outcome carries facebookLogin so observers can match it to its request.
 */
fun LoginViewModel.facebookAuthorizationWithUuid(facebookLogin: FacebookLogin) {

        coroutine.launch {
            // A new UUID is made on each call, so every attempt, retries included, sends a
            // different device id. Nothing here keeps it.
            val uuid = UUID.randomUUID().toString()
            when (val result = loginRepository.facebookLoginUseCase.repository.dataSource.postFacebookAuthorization(facebookLogin = facebookLogin, deviceUuid = uuid)) {
                is Result.Success -> {
                    progressState.value = SsoLoginResult.Success(
                        ssoLoginResult = result.value,
                        facebookLogin = facebookLogin
                    )
                }
                is Result.Failure -> {
                    // Only this branch has a server status, title and body. The status code goes
                    // no further than ErrorWrapper, because the Failure has no field for it.
                    val errorWrapper = ErrorWrapper(result.statusCode, result.errorTitle, result.errorMessage, result.errorBody, result.throwable)
                    progressState.value = SsoLoginResult.Failure(
                        throwable = errorWrapper.errorThrowable,
                        errorMessage = errorWrapper.errorMessage,
                        errorTitle = errorWrapper.errorTitle,
                        errorBody = errorWrapper.errorBody,
                        facebookLogin = facebookLogin
                    )
                }
                is Result.RemoteNetworkError -> {
                    // Remote, local and unknown errors all build the same Failure with a null
                    // title and body. Only the message and throwable differ.
                    val errorWrapper = ErrorWrapper(-1, null, result.errorMessage, null, result.throwable)
                    progressState.value = SsoLoginResult.Failure(
                        throwable = errorWrapper.errorThrowable,
                        errorMessage = errorWrapper.errorMessage,
                        errorTitle = errorWrapper.errorTitle,
                        errorBody = errorWrapper.errorBody,
                        facebookLogin = facebookLogin
                    )
                }
                is Result.LocalNetworkError -> {
                    val errorWrapper = ErrorWrapper(-1, null, result.errorMessage, null, result.throwable)
                    progressState.value = SsoLoginResult.Failure(
                        throwable = errorWrapper.errorThrowable,
                        errorMessage = errorWrapper.errorMessage,
                        errorTitle = errorWrapper.errorTitle,
                        errorBody = errorWrapper.errorBody,
                        facebookLogin = facebookLogin
                    )
                }
                is Result.UnknownError -> {
                    val errorWrapper = ErrorWrapper(-1, null, result.errorMessage, null, result.throwable)
                    progressState.value = SsoLoginResult.Failure(
                        throwable = errorWrapper.errorThrowable,
                        errorMessage = errorWrapper.errorMessage,
                        errorTitle = errorWrapper.errorTitle,
                        errorBody = errorWrapper.errorBody,
                        facebookLogin = facebookLogin
                    )
                }
                // A null result still becomes a Failure, with every error field null.
                null -> {
                    progressState.value = SsoLoginResult.Failure(
                        throwable = null,
                        errorMessage = null,
                        errorTitle = null,
                        errorBody = null,
                        facebookLogin = facebookLogin
                    )
                }
                else -> {
                    // Any other Result subtype lands here and is wrapped with status -1 and an
                    // empty message.
                    val errorWrapper = ErrorWrapper(-1, null, "", null, null)
                    progressState.value = SsoLoginResult.Failure(
                        throwable = errorWrapper.errorThrowable,
                        errorMessage = errorWrapper.errorMessage,
                        errorTitle = errorWrapper.errorTitle,
                        errorBody = errorWrapper.errorBody,
                        facebookLogin = facebookLogin
                    )
                }
            }
        }
    
}
