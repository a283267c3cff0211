/*
 * Retrofit interface with two form-encoded POST calls, one resending the email and one
 * registering. Each argument is sent under its @Field key, and each call returns a Deferred the
 * caller must await.
 */
package auth

import com.valtelin.pizza.data.models.register.Registration
import com.valtelin.pizza.data.models.register.ResendEmail
import kotlinx.coroutines.Deferred
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface AuthApi {

    @POST("v1/auth/resent-mail")
    @FormUrlEncoded
    fun resendEmail(

        @Field("device_type") device_type: String,
        @Field("email") email: String,


        ): Deferred<ResendEmail>

    /**
     * Both passwords are sent as given; nothing here checks that they match.
     */
    @POST("v1/auth/register")
    @FormUrlEncoded
    fun register(


        @Field("device_type") device_type: String,
        @Field("email") email: String,
        @Field("mobile_number") mobile_number: String,
        @Field("password") password: String,
        @Field("password_confirmation") password_confirmation: String,

        ):Deferred<Registration>

}
