package account2

import account.AccountDetails2
import app.account.network.AccountApi
import app.database.SafeApiCall
import app.result.Result
import com.valtelin.pizza.data.local.room.SnrDatabase
import com.valtelin.pizza.data.models.account.AccountChangePasswordOtp
import com.valtelin.pizza.data.models.account.AccountChangePasswordVerifyOtp
import com.valtelin.pizza.data.models.account.AccountDelete
import com.valtelin.pizza.data.models.account.AccountDetails
import com.valtelin.pizza.data.models.account.AccountDetailsUpdate
import com.valtelin.pizza.data.models.account.AccountEmailPhoneValid

/**
 * Account repository that calls the account API and keeps the stored auth entity in step with
 * profile edits.
 */
class AccountDetailsRepositoryImpl(val api: AccountApi,
                                   val db: SnrDatabase) : AccountFieldsSource<AccountDetails2> {
    override suspend fun postEmailPhoneValidAsync(email: String, phone: String): Result<AccountEmailPhoneValid> {
        return SafeApiCall.safeApiCall {
            // Requires a stored auth row: the `!!` throws here, inside the safe call, before any
            // request if none exists.
            val authEntity = db.getFourthDao().getAuth()!!

            api.validateAccountEmailPhone(authEntity.userId, email, phone)
                    .await()
        }
    }

    override suspend fun putAccountDetailsAsync(details: AccountDetails2): Result<AccountDetailsUpdate> {
        return SafeApiCall.safeApiCall {
            val authEntity = db.getFourthDao().getAuth()!!

            val map = HashMap<String, String>()
            map["title"] = details.title ?: ""
            map["first_name"] = details.firstName ?: ""
            map["middle_name"] = details.middleName ?: ""
            map["last_name"] = details.lastName ?: ""
            map["suffix"] = details.suffix ?: ""
            map["birthdate"] = details.birthDate ?: ""
            map["gender"] = details.gender ?: ""
            map["email"] = details.email ?: ""
            map["mobile_number"] = details.mobileNumber ?: ""
            map["phone_number"] = details.phoneNumber ?: ""
            map["formatted_address"] = details.presentAddress ?: ""
            // A null coordinate is sent as "0.0" rather than left out, so the payload always has
            // both address_lng and address_lat.
            map["address_lng"] = details.addressLong?.toString() ?: "0.0"
            map["address_lat"] = details.addressLat?.toString() ?: "0.0"
            map["address_details"] = details.addressDetails ?: ""
            // facebook_id is sent only when non-empty, so an empty value never reaches the server.
            // login_type is never sent on update, unlike in postAccountDetailsAsync.
            if (!details.facebookId.isNullOrEmpty()) map["facebook_id"] = details.facebookId ?: ""

            api.updateProfile(authEntity.userId, map)
                    .await().also {
                        // Runs only after await() returns a response. Its result is discarded, and
                        // `also` hands the API response back as the value of the safe call.
                        SafeApiCall.safeDatabaseCall {
                            // Shadows the outer entity with a copy, so the entity read before the
                            // request is left unchanged.
                            val authEntity = authEntity.copy()
                            authEntity.apply {
                                // Only non-blank values overwrite the stored ones. A field the
                                // server received as "" keeps its old cached value.
                                if (details.isTitleNotBlank()) title = details.title ?: ""
                                if (details.isFirstNameNotBlank()) firstName = details.firstName ?: ""
                                if (details.isMiddleNameNotBlank()) middleName = details.middleName ?: ""
                                if (details.isLastNameNotBlank()) lastName = details.lastName ?: ""
                                if (details.isSuffixNameNotBlank()) suffix = details.suffix ?: ""
                                if (details.isBirthDateNotBlank()) birthDate = details.birthDate ?: ""
                                if (details.isGenderNotBlank()) gender = details.gender ?: ""
                                if (details.isEmailNotBlank()) email = details.email ?: ""
                                if (details.isMobileNumberNotBlank()) mobileNumber = details.mobileNumber ?: ""
                                if (details.isPhoneNumberNotBlank()) phoneNumber = details.phoneNumber ?: ""
                                if (details.isPresentAddressNotBlank()) presentAddress = details.presentAddress ?: ""
                                // Coordinates follow a null check rather than a blank check, so
                                // 0.0 overwrites but null keeps the cached value.
                                if (details.addressLong != null) addressLong = details.addressLong
                                if (details.addressLat != null) addressLat = details.addressLat
                                if (details.isAddressDetailsNotBlank()) addressDetails = details.addressDetails ?: ""
                                if (details.isFacebookIdNotBlank()) facebookId = details.facebookId ?: ""
                                // loginType is updated locally even though this request did not
                                // send it.
                                if (details.isLoginTypeNotBlank()) loginType = details.loginType ?: ""
                            }

                            // Persists the copy, with its edits, as the stored auth entity.
                            db.getFourthDao().update(authEntity)
                        }
                    }
        }
    }

    override suspend fun postChangePasswordOtpAsync(userId: String, email: String, phone: String): Result<AccountChangePasswordOtp> {
        return SafeApiCall.safeApiCall {
            api.sendPinChangePassword(userId, email, phone)
                    .await()
        }
    }

    override suspend fun postChangePasswordVerifyOtpAsync(email: String, otp: String): Result<AccountChangePasswordVerifyOtp> {
        return SafeApiCall.safeApiCall {
            api.verifyPinChangePassword(email, otp)
                    .await()
        }
    }

    override suspend fun postDeleteAccountAsync(userId: String): Result<AccountDelete> {
        return SafeApiCall.safeApiCall {
            api.deleteAccount(userId)
                    .await()
                    .also {
                        SafeApiCall.safeDatabaseCall {
                            // The session is cleared only after the delete request returns a
                            // response, so an earlier failure keeps the local session.
                            clearSession(db)
                        }
                    }
        }
    }

    override suspend fun postAccountDetailsAsync(details: AccountDetails2): Result<AccountDetails> {
        return SafeApiCall.safeApiCall {
            // Same payload as the update, plus login_type when non-empty. No stored auth row or
            // userId is needed here.
            val map = HashMap<String, String>()
            map["title"] = details.title ?: ""
            map["first_name"] = details.firstName ?: ""
            map["middle_name"] = details.middleName ?: ""
            map["last_name"] = details.lastName ?: ""
            map["suffix"] = details.suffix ?: ""
            map["birthdate"] = details.birthDate ?: ""
            map["gender"] = details.gender ?: ""
            map["email"] = details.email ?: ""
            map["mobile_number"] = details.mobileNumber ?: ""
            map["phone_number"] = details.phoneNumber ?: ""
            map["formatted_address"] = details.presentAddress ?: ""
            map["address_lng"] = details.addressLong?.toString() ?: "0.0"
            map["address_lat"] = details.addressLat?.toString() ?: "0.0"
            map["address_details"] = details.addressDetails ?: ""
            if (!details.facebookId.isNullOrEmpty()) map["facebook_id"] = details.facebookId ?: ""
            if (!details.loginType.isNullOrEmpty()) map["login_type"] = details.loginType ?: ""

            api.saveProfile(map)
                    .await()
                    .also {
                        SafeApiCall.safeDatabaseCall {
                            // Builds the entity from the saved-profile response; non-blank request
                            // values below take precedence over the response's fields.
                            val authEntity = it.toAuthEntity(db.getFourthDao())
                            authEntity.apply {
                                if (details.isTitleNotBlank()) title = details.title ?: ""
                                if (details.isFirstNameNotBlank()) firstName = details.firstName ?: ""
                                if (details.isMiddleNameNotBlank()) middleName = details.middleName ?: ""
                                if (details.isLastNameNotBlank()) lastName = details.lastName ?: ""
                                if (details.isSuffixNameNotBlank()) suffix = details.suffix ?: ""
                                if (details.isBirthDateNotBlank()) birthDate = details.birthDate ?: ""
                                if (details.isGenderNotBlank()) gender = details.gender ?: ""
                                if (details.isEmailNotBlank()) email = details.email ?: ""
                                if (details.isMobileNumberNotBlank()) mobileNumber = details.mobileNumber ?: ""
                                if (details.isPhoneNumberNotBlank()) phoneNumber = details.phoneNumber ?: ""
                                if (details.isPresentAddressNotBlank()) presentAddress = details.presentAddress ?: ""
                                if (details.addressLong != null) addressLong = details.addressLong
                                if (details.addressLat != null ) addressLat = details.addressLat
                                if (details.isAddressDetailsNotBlank()) addressDetails = details.addressDetails ?: ""
                                if (details.isFacebookIdNotBlank()) facebookId = details.facebookId ?: ""
                                if (details.isLoginTypeNotBlank()) loginType = details.loginType ?: ""
                            }
                        }
                    }
        }
    }
}
