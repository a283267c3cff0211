/*
 * Submits a password reset with the email, reset code and two password entries, then maps the
 * remote reply to a ResetPasswordResult on loadingState. All four strings go to the data source as
 * given, and no comparison of the two passwords happens here. The request runs in viewModelScope
 * and returns nothing, so callers must observe loadingState for the outcome.
 */
package app.login3

import androidx.lifecycle.viewModelScope
import app.auth.result.ResetPasswordResult
import app.result.Result
import com.valtelin.pizza.data.utils.network.errors.ErrorWrapper
import com.valtelin.pizza.presentation.ui.login.viewmodel.LoginViewModel
import kotlinx.coroutines.launch

/**
 * The four parameters are all Strings and positional, so swapping two of them at a call site still
 * compiles.
 */
fun LoginViewModel.resetPassword(
        email: String,
        resetCode: String,
        password: String,
        confirmPassword: String
    ) {

        viewModelScope.launch {
            // The arguments are forwarded in declaration order: email, resetCode, password,
            // confirmPassword.
            when (val result = loginRepository.resetPasswordUseCase.source.remoteDataSource.postResetPasswordAsync(email, resetCode, password, confirmPassword)) {
                is Result.Success -> {
                    // The payload from the data source is wrapped as it is.
                    loadingState.value = ResetPasswordResult.Success(
                        result.value
                    )
                }
                is Result.Failure -> {
                    // The wrapper takes status, title, message, body, throwable, while the Failure
                    // reads throwable, message, title, body; no status reaches the result.
                    val errorWrapper = ErrorWrapper(result.statusCode, result.errorTitle, result.errorMessage, result.errorBody, result.throwable)
                    loadingState.value = ResetPasswordResult.Failure(
                        errorWrapper.errorThrowable ,
                        errorWrapper.errorMessage ,
                        errorWrapper.errorTitle ,
                        errorWrapper.errorBody
                    )
                }
                is Result.RemoteNetworkError -> {
                    // Network and unknown errors supply only message and throwable; status is -1
                    // and title and body are null.
                    val errorWrapper = ErrorWrapper( -1 , null , result.errorMessage , null , result.throwable )
                    loadingState.value = ResetPasswordResult.Failure(
                        errorWrapper.errorThrowable ,
                        errorWrapper.errorMessage ,
                        errorWrapper.errorTitle ,
                        errorWrapper.errorBody
                    )
                }
                is Result.LocalNetworkError -> {
                    val errorWrapper = ErrorWrapper( -1 , null , result.errorMessage , null , result.throwable )
                    loadingState.value = ResetPasswordResult.Failure(
                        errorWrapper.errorThrowable ,
                        errorWrapper.errorMessage ,
                        errorWrapper.errorTitle ,
                        errorWrapper.errorBody
                    )
                }
                is Result.UnknownError ->  {
                    val errorWrapper = ErrorWrapper( -1 , null , result.errorMessage , null , result.throwable )
                    loadingState.value = ResetPasswordResult.Failure(
                        errorWrapper.errorThrowable ,
                        errorWrapper.errorMessage ,
                        errorWrapper.errorTitle ,
                        errorWrapper.errorBody
                    )
                }
                // A null reply gives a Failure with every field null, without the wrapper.
                null -> {
                    loadingState.value = ResetPasswordResult.Failure(
                        null ,
                        null ,
                        null ,
                        null
                    )
                }
                else -> {
                    // Any other reply gets an empty message and no throwable through the wrapper.
                    val errorWrapper = ErrorWrapper( -1 , null , "" , null , null )
                    loadingState.value = ResetPasswordResult.Failure(
                        errorWrapper.errorThrowable ,
                        errorWrapper.errorMessage ,
                        errorWrapper.errorTitle ,
                        errorWrapper.errorBody
                    )
                }
            }
        }
    
}
