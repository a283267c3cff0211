/*
 * Declares the Retrofit endpoints under v1/auth for mail verification, password reset, email
 * login, single sign-on login and logout. POST methods send form-encoded fields, and GET methods
 * send query parameters. Methods returning Deferred are meant to be awaited from coroutines.
 * verifyMail and validatePasswordToken instead return a raw Call, whose ResponseBody the caller
 * must read and close itself.
 */
package app.auth

import com.valtelin.pizza.data.models.login.login.LoginAuth
import com.valtelin.pizza.data.models.login.login.SsoLoginAuth
import com.valtelin.pizza.data.models.login.logout.LogoutAccount
import com.valtelin.pizza.data.models.login.password.ForgotPasswordLink
import com.valtelin.pizza.data.models.login.password.ResetPassword
import okhttp3.ResponseBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.Call
import kotlinx.coroutines.Deferred

interface AuthApi {

    /**
     * Form encoding lets the Field parameters travel as the request body; Retrofit rejects Field
     * parameters on a method without it.
     */
    @FormUrlEncoded
    @POST("v1/auth/password/send-mail")
    fun sendForgotPasswordLink(
        @Field("email") email: String,
        @Field("device_type") deviceType: String
    ): Deferred<ForgotPasswordLink>

    /**
     * All three values go into the URL query string, so the code is part of the request URL rather
     * than a body.
     */
    @GET("v1/auth/verify-mail")
    fun verifyMail(
        @Query("email") email: String,
        @Query("code") code: String,
        @Query("device_type") deviceType: String
    ): Call<ResponseBody>

    /**
     * The token, email and device_type are passed as query parameters, and the body comes back
     * unparsed, so success or failure has to be read from the Call's response.
     */
    @GET("v1/auth/password/validate-token")
    fun validatePasswordToken(
        @Query("token") token: String,
        @Query(value = "email") email: String,
        @Query(value = "device_type") deviceType: String
    ): Call<ResponseBody>

    /**
     * Password and confirmation are both sent exactly as given; nothing in this declaration
     * compares them.
     */
    @FormUrlEncoded
    @POST("v1/auth/password/reset")
    fun resetPassword(
        @Field("email") email: String,
        @Field("token") token: String,
        @Field("password") password: String,
        @Field("password_confirmation") confirmPassword: String
    ): Deferred<ResetPassword>

    @FormUrlEncoded
    @POST("v1/auth/login")
    fun login(
        @Field("email") email: String,
        @Field("password") password: String,
        @Field("firebase_token") firebaseToken: String,
        @Field("device_id") deviceId: String
    ): Deferred<LoginAuth>

    /**
     * All nine parameters are non-null Strings, so every field is always sent, with an empty value
     * when a caller passes an empty string.
     */
    @FormUrlEncoded
    @POST("v1/auth/login-sso")
    fun loginSso(
        @Field("login_type") loginType: String,
        @Field("email") email: String,
        @Field("first_name") firstName: String,
        @Field("middle_name") middleName: String,
        @Field("last_name") lastName: String,
        @Field("mobile_no") mobileNumber: String,
        @Field("birth_date") birthday: String,
        @Field("firebase_token") firebaseToken: String,
        @Field("device_id") deviceId: String
    ): Deferred<SsoLoginAuth>

    /**
     * Posts to the same login-sso path as loginSso; the only difference in the form is the extra
     * facebook_id field.
     */
    @FormUrlEncoded
    @POST("v1/auth/login-sso")
    fun loginSsoWithFacebook(
        @Field("login_type") loginType: String,
        @Field("email") email: String,
        @Field("first_name") firstName: String,
        @Field("middle_name") middleName: String,
        @Field("last_name") lastName: String,
        @Field("mobile_no") mobileNumber: String,
        @Field("birth_date") birthday: String,
        @Field("facebook_id") facebookId: String,
        @Field("firebase_token") firebaseToken: String,
        @Field("device_id") deviceId: String
    ): Deferred<SsoLoginAuth>

    /**
     * Sends the same device_id field that login and both SSO calls send, and nothing else in the
     * form body.
     */
    @FormUrlEncoded
    @POST("v1/auth/logout")
    fun logout(
        @Field("device_id") deviceId: String
    ): Deferred<LogoutAccount>

}
