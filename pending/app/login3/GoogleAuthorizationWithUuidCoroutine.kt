package app.login3

import app.auth.result.SsoLoginResult
import app.result.Result
import com.valtelin.pizza.data.models.login.google.GoogleLogin
import com.valtelin.pizza.data.utils.network.errors.ErrorWrapper
import com.valtelin.pizza.presentation.ui.login.viewmodel.LoginViewModel
import java.util.UUID
import kotlinx.coroutines.launch

/**
 * This sends a device UUID instead of a token id. The result lands in progressState as an
 * SsoLoginResult that carries googleLogin.
 */
fun LoginViewModel.googleAuthorizationWithUuid(googleLogin: GoogleLogin) {

        coroutine.launch {
            // The UUID is generated per call inside the coroutine, so each attempt sends a new
            // device id. Nothing here stores it.
            val uuid = UUID.randomUUID().toString()
            // deviceUuid is passed by name, which selects the data source parameter regardless of
            // its position.
            when (val result = loginRepository.googleLoginUseCase.repository.dataSource.postGoogleAuthorization(googleLogin = googleLogin, deviceUuid = uuid)) {
                is Result.Success -> {
                    progressState.value = SsoLoginResult.Success(
                        ssoLoginResult = result.value,
                        googleLogin = googleLogin
                    )
                }
                is Result.Failure -> {
                    // Only a server failure supplies a status, title and body. The status code is
                    // not forwarded into the Failure.
                    val errorWrapper = ErrorWrapper(result.statusCode, result.errorTitle, result.errorMessage, result.errorBody, result.throwable)
                    progressState.value = SsoLoginResult.Failure(
                        throwable = errorWrapper.errorThrowable,
                        errorMessage = errorWrapper.errorMessage,
                        errorTitle = errorWrapper.errorTitle,
                        errorBody = errorWrapper.errorBody,
                        googleLogin = googleLogin
                    )
                }
                is Result.RemoteNetworkError -> {
                    // The remote, local and unknown branches all give the same Failure shape, with
                    // the title and body null.
                    val errorWrapper = ErrorWrapper(-1, null, result.errorMessage, null, result.throwable)
                    progressState.value = SsoLoginResult.Failure(
                        throwable = errorWrapper.errorThrowable,
                        errorMessage = errorWrapper.errorMessage,
                        errorTitle = errorWrapper.errorTitle,
                        errorBody = errorWrapper.errorBody,
                        googleLogin = googleLogin
                    )
                }
                is Result.LocalNetworkError -> {
                    val errorWrapper = ErrorWrapper(-1, null, result.errorMessage, null, result.throwable)
                    progressState.value = SsoLoginResult.Failure(
                        throwable = errorWrapper.errorThrowable,
                        errorMessage = errorWrapper.errorMessage,
                        errorTitle = errorWrapper.errorTitle,
                        errorBody = errorWrapper.errorBody,
                        googleLogin = googleLogin
                    )
                }
                is Result.UnknownError -> {
                    val errorWrapper = ErrorWrapper(-1, null, result.errorMessage, null, result.throwable)
                    progressState.value = SsoLoginResult.Failure(
                        throwable = errorWrapper.errorThrowable,
                        errorMessage = errorWrapper.errorMessage,
                        errorTitle = errorWrapper.errorTitle,
                        errorBody = errorWrapper.errorBody,
                        googleLogin = googleLogin
                    )
                }
                // A null result still ends in a Failure with all fields null.
                null -> {
                    progressState.value = SsoLoginResult.Failure(
                        throwable = null,
                        errorMessage = null,
                        errorTitle = null,
                        errorBody = null,
                        googleLogin = googleLogin
                    )
                }
                else -> {
                    // This is the catch-all for other Result subtypes, with status -1 and an empty
                    // message.
                    val errorWrapper = ErrorWrapper(-1, null, "", null, null)
                    progressState.value = SsoLoginResult.Failure(
                        throwable = errorWrapper.errorThrowable,
                        errorMessage = errorWrapper.errorMessage,
                        errorTitle = errorWrapper.errorTitle,
                        errorBody = errorWrapper.errorBody,
                        googleLogin = googleLogin
                    )
                }
            }
        }
    
}
