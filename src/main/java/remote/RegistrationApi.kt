package remote

import app.result.Result
import com.valtelin.pizza.data.models.register.Registration
import com.valtelin.pizza.data.models.register.ResendEmail

/**
 * The registration requests, each answered as a Result. Fields is the form type sent to register.
 */
interface RegistrationApi<Fields> {
    suspend fun submitRequest(fields: Fields): Result<Registration>

    suspend fun resendEmail(email: String): Result<ResendEmail>
}
