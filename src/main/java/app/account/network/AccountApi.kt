/*
 * Declares form-encoded Retrofit endpoints for a user's account: profile update and save,
 * email/phone validation, a two-call password change, and account deletion. Each method returns a
 * Deferred, so a coroutine must await it to read the response.
 */
package app.account.network

import com.valtelin.pizza.data.models.account.AccountChangePasswordOtp
import com.valtelin.pizza.data.models.account.AccountChangePasswordVerifyOtp
import com.valtelin.pizza.data.models.account.AccountDelete
import com.valtelin.pizza.data.models.account.AccountDetails
import com.valtelin.pizza.data.models.account.AccountDetailsUpdate
import com.valtelin.pizza.data.models.account.AccountEmailPhoneValid
import kotlinx.coroutines.Deferred
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.PUT
import retrofit2.http.POST
import retrofit2.http.Path

interface AccountApi {

    /**
     * PUT targets one user through the id in the path, and each map entry becomes its own form
     * field, so the map keys must match the server's field names.
     */
    @FormUrlEncoded
    @PUT("v1/user/{user_id}")
    fun updateProfile(
        @Path("user_id") user_id: Int,
        @FieldMap accountDetails: MutableMap<String, String>
    ): Deferred<AccountDetailsUpdate>

    @FormUrlEncoded
    @POST("v1/user/is-valid-data/{user_id}")
    fun validateAccountEmailPhone(
        @Path("user_id") user_id: Int,
        @Field("email") email: String,
        @Field("mobile_number") mobileNumber: String
    ): Deferred<AccountEmailPhoneValid>

    /**
     * First password-change call: it sends the old password, the new password and its
     * confirmation, and returns the OTP response.
     */
    @FormUrlEncoded
    @POST("v1/user/send-pin-change-password")
    fun sendPinChangePassword(
        @Field("old_password") oldPassword: String,
        @Field("new_password") newPassword: String,
        @Field("new_password_confirmation") newPasswordConfirmation: String
    ): Deferred<AccountChangePasswordOtp>

    @FormUrlEncoded
    @POST("v1/user/save-profile")
    fun saveProfile(
        @FieldMap accountDetails: MutableMap<String, String>
    ): Deferred<AccountDetails>

    /**
     * Second password-change call: it sends pin_code together with new_password, and the old
     * password is not sent here.
     */
    @FormUrlEncoded
    @POST("v1/user/verify-pin-change-password")
    fun verifyPinChangePassword(
        @Field("pin_code") pinCode: String,
        @Field("new_password") newPassword: String
    ): Deferred<AccountChangePasswordVerifyOtp>

    @FormUrlEncoded
    @POST("v1/user/ios-account-delete")
    fun deleteAccount(
        @Field("password") password: String
    ): Deferred<AccountDelete>

}
