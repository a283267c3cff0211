package states

import com.valtelin.pizza.data.models.register.ResendEmail

/**
 * The state of the resend-verification-e-mail request (RegisterViewModel.requestState).
 */
sealed class RequestState {
    object Idle : RequestState()

    object Loading : RequestState()

    data class Success(val data: ResendEmail) : RequestState()

    data class Error(
        val throwable: Throwable?,
        val message: String?,
        val title: String?,
        val body: String?
    ) : RequestState()
}
