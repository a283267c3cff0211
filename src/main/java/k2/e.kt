package k2

import app.result.Result
import com.valtelin.pizza.data.models.contact.ContactUs
import contact.ContactUsClient

/**
 * The contact-us use case (ContactUsUseCases.postContactUsAsync): sends the form through the
 * client's service.
 */
class e(@JvmField val client: ContactUsClient) {

    suspend fun dispatch(name: String, email: String, subject: String, message: String): Result<ContactUs> =
        client.service.fetchContactUs(name, email, subject, message)
}
