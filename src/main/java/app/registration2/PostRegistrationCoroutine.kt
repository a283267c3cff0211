/*
 * Submits a registration form and publishes the outcome on verificationState: a Success becomes
 * FormState.Success holding its value cast to Registration, and any other Result is first mapped
 * to an ErrorWrapper whose throwable, message, title and body then fill a FormState.Error.
 */
package app.registration2

import app.result.Result
import com.valtelin.pizza.data.models.register.Registration
import com.valtelin.pizza.data.utils.network.errors.ErrorWrapper
import com.valtelin.pizza.presentation.ui.registration.register.viewmodel.RegisterViewModel
import data.remote.api.ApiServiceHolder
import forms.PasswordFormData
import states.FormState

suspend fun RegisterViewModel.postRegistration(request: PasswordFormData) {
    // apiHolder must be an ApiServiceHolder for this cast to succeed; the form data reaches
    // submitRequest unchanged.
    val data = (repository.postRegistrationAsync.apiHolder as ApiServiceHolder<*>).service.submitRequest(request)
    when (data) {
        is Result.Success<*> -> verificationState.setValue(FormState.Success(data.value as Registration))
        else -> {
            // A missing result yields an error state without any details
            val err: ErrorWrapper? = when (data) {
                null -> null
                is Result.Failure -> ErrorWrapper(
                    data.statusCode,
                    data.errorTitle,
                    data.errorMessage,
                    data.errorBody,
                    data.throwable
                )
                is Result.RemoteNetworkError -> ErrorWrapper(-1, errorMessage = data.errorMessage, errorThrowable = data.throwable)
                is Result.LocalNetworkError -> ErrorWrapper(-1, errorMessage = data.errorMessage, errorThrowable = data.throwable)
                is Result.UnknownError -> ErrorWrapper(-1, errorMessage = data.errorMessage, errorThrowable = data.throwable)
                else -> ErrorWrapper(-1, errorMessage = "", errorThrowable = null)
            }
            // Only throwable, message, title and body are forwarded, so the status code, including
            // the -1 given to network and unknown errors, never reaches the form state.
            verificationState.setValue(
                FormState.Error(err?.errorThrowable, err?.errorMessage, err?.errorTitle, err?.errorBody)
            )
        }
    }
}
