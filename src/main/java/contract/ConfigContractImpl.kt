package contract

import app.contract.ConfigContract
import app.database.safeApiCall
import app.result.Result
import com.valtelin.pizza.data.models.contact.ContactUs
import contactapi.ContactUsApi

/**
 * Remote source of the contact-us form: posts it through api and maps errors to Result.
 */
class ConfigContractImpl(private val api: ContactUsApi) : ConfigContract {

    override suspend fun fetchContactUs(
        name: String,
        email: String,
        subject: String,
        message: String
    ): Result<ContactUs> = safeApiCall { api.postContactUs(name, email, subject, message).await() }
}
