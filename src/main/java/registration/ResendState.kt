package registration

import com.valtelin.pizza.data.models.register.ResendEmail

/**
 * The state of the resend-verification-e-mail request (RegisterViewModel.requestState): the
 * coroutine reports Success or Error, which the observer reads as Sent or Failed.
 */
sealed class ResendState {
    object Idle : ResendState()

    object Loading : ResendState()

    open class Sent(@JvmField val data: ResendEmail) : ResendState()

    open class Failed(
        @JvmField val throwable: Throwable?,
        @JvmField val message: String?,
        @JvmField val title: String?,
        @JvmField val body: String?
    ) : ResendState()

    class Success(data: ResendEmail) : Sent(data)

    class Error(throwable: Throwable?, message: String?, title: String?, body: String?) :
        Failed(throwable, message, title, body)
}
