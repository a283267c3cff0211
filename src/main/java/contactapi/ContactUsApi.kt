/*
 * Retrofit declaration of the contact-us request: the four fields are sent form-url-encoded, and
 * the caller awaits the returned Deferred to get the ContactUs reply.
 */
package contactapi

import com.valtelin.pizza.data.models.contact.ContactUs
import kotlinx.coroutines.Deferred
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ContactUsApi {

    /**
     * Sends the contact-us form as four form fields.
     */
    @FormUrlEncoded
    @POST("v1/contact-us")
    fun postContactUs(
        @Field("name") name: String,
        @Field("email") email: String,
        @Field("subject") subject: String,
        @Field("message") message: String
    ): Deferred<ContactUs>
}
