package states

import com.valtelin.pizza.data.models.register.Registration

/**
 * The state of the registration request (RegisterViewModel.verificationState);
 * RegistrationStateInvalid while it is being sent.
 */
sealed class FormState {
    object Idle : FormState()

    object RegistrationStateInvalid : FormState()

    data class Success(val data: Registration) : FormState()

    data class Error(
        val throwable: Throwable?,
        val message: String?,
        val title: String?,
        val body: String?
    ) : FormState()
}
