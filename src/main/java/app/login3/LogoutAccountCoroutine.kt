/*
 * Asks the remote data source to log the account out and publishes the outcome as a LogoutResult
 * on guestState. It takes no input and attaches no request data to the result, so observers learn
 * only the success payload or the error fields. The coroutine is tied to viewModelScope, which is
 * cancelled when the view model is cleared.
 */
package app.login3

import androidx.lifecycle.viewModelScope
import app.auth.result.LogoutResult
import app.result.Result
import com.valtelin.pizza.data.utils.network.errors.ErrorWrapper
import com.valtelin.pizza.presentation.ui.login.viewmodel.LoginViewModel
import kotlinx.coroutines.launch

/**
 * This function writes only guestState and touches no other view model state.
 */
fun LoginViewModel.logoutAccount() {

        viewModelScope.launch {
            when (val result = loginRepository.logoutUseCase.source.remoteDataSource.postLogoutAccountAsync()) {
                is Result.Success -> {
                    // The payload from the data source is wrapped as it is.
                    guestState.value = LogoutResult.Success(
                        result.value
                    )
                }
                is Result.Failure -> {
                    // A server Failure supplies all five wrapper inputs, but only throwable,
                    // message, title and body are read back into the LogoutResult.
                    val errorWrapper = ErrorWrapper(result.statusCode , result.errorTitle , result.errorMessage , result.errorBody, result.throwable)
                    guestState.value = LogoutResult.Failure(
                        errorWrapper.errorThrowable ,
                        errorWrapper.errorMessage ,
                        errorWrapper.errorTitle ,
                        errorWrapper.errorBody
                    )
                }
                is Result.RemoteNetworkError -> {
                    // Network and unknown errors give the wrapper -1, null title and null body, so
                    // only their message and throwable come from the result.
                    val errorWrapper = ErrorWrapper( -1 , null , result.errorMessage , null , result.throwable )
                    guestState.value = LogoutResult.Failure(
                        errorWrapper.errorThrowable ,
                        errorWrapper.errorMessage ,
                        errorWrapper.errorTitle ,
                        errorWrapper.errorBody
                    )
                }
                is Result.LocalNetworkError -> {
                    val errorWrapper = ErrorWrapper( -1 , null , result.errorMessage , null , result.throwable )
                    guestState.value = LogoutResult.Failure(
                        errorWrapper.errorThrowable ,
                        errorWrapper.errorMessage ,
                        errorWrapper.errorTitle ,
                        errorWrapper.errorBody
                    )
                }
                is Result.UnknownError ->  {
                    val errorWrapper = ErrorWrapper( -1 , null , result.errorMessage , null , result.throwable )
                    guestState.value = LogoutResult.Failure(
                        errorWrapper.errorThrowable ,
                        errorWrapper.errorMessage ,
                        errorWrapper.errorTitle ,
                        errorWrapper.errorBody
                    )
                }
                // A null reply produces a Failure with all four fields null, without the wrapper.
                null -> {
                    guestState.value = LogoutResult.Failure(
                        null ,
                        null ,
                        null ,
                        null
                    )
                }
                else -> {
                    // The catch-all passes an empty message and no throwable to the wrapper.
                    val errorWrapper = ErrorWrapper( -1 , null , "" , null , null )
                    guestState.value = LogoutResult.Failure(
                        errorWrapper.errorThrowable ,
                        errorWrapper.errorMessage ,
                        errorWrapper.errorTitle ,
                        errorWrapper.errorBody
                    )
                }
            }
        }
    
}
