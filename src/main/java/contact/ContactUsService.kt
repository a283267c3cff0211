package contact

import app.result.Result
import com.valtelin.pizza.data.models.contact.ContactUs

/**
 * Suspending call: the Object return carries either the Result<ContactUs> or the coroutine
 * suspension marker.
 */
interface ContactUsService {
    suspend fun fetchContactUs(name: String, email: String, subject: String, message: String): Result<ContactUs>
}
