package remote

import app.database.safeApiCall
import app.result.Result
import auth.AuthApi
import com.valtelin.pizza.data.local.room.SnrDatabase
import com.valtelin.pizza.data.models.register.Registration
import com.valtelin.pizza.data.models.register.ResendEmail
import forms.PasswordFormData

/**
 * Each method awaits the AuthApi call inside safeApiCall. The database is handed in with the API;
 * registering stores nothing locally, since the user signs in after verifying the e-mail.
 */
class RegistrationApiImpl(private val api: AuthApi, private val database: SnrDatabase) : RegistrationApi<PasswordFormData> {

    override suspend fun submitRequest(fields: PasswordFormData): Result<Registration> = safeApiCall {
        api.register(
            "android",
            fields.email.orEmpty(),
            fields.phone.orEmpty(),
            fields.password.orEmpty(),
            fields.confirmPassword.orEmpty()
        ).await()
    }

    override suspend fun resendEmail(email: String): Result<ResendEmail> =
        safeApiCall { api.resendEmail("android", email).await() }
}
