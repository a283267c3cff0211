package states

import com.valtelin.pizza.data.models.register.Registration

/**
 * The state of the registration request (RegisterViewModel.verificationState);
 * RegistrationStateInvalid while it is being sent.
 */
sealed class FormState {
    object Idle : FormState()

    object RegistrationStateInvalid : FormState()

    data class Success(@JvmField val data: Registration) : FormState()

    /** A failed request (the Java observers' name); the coroutine reports it as Error. */
    open class Failure(
        @JvmField val throwable: Throwable?,
        @JvmField val message: String?,
        @JvmField val title: String?,
        @JvmField val body: String?
    ) : FormState()

    class Error(throwable: Throwable?, message: String?, title: String?, body: String?) :
        Failure(throwable, message, title, body)
}
