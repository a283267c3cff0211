/*
 * Each account operation awaits an AccountApi call inside a safeApiCall block and returns the
 * resulting Result. Profile update and profile fetch build the same string form from an
 * AccountDetails2, turning null text into "" and null coordinates into "0.0". After an update,
 * fetch or delete response arrives, a follow-up block runs inside safeDatabaseCall. The response
 * itself is still returned unchanged. Validation and update read the login record from the
 * database first, so one must already be stored.
 */
package account2

import account.AccountDetails2
import app.account.network.AccountApi
import app.database.safeApiCall
import app.database.safeDatabaseCall
import app.result.Result
import com.valtelin.pizza.data.local.room.SnrDatabase
import com.valtelin.pizza.data.models.account.AccountChangePasswordOtp
import com.valtelin.pizza.data.models.account.AccountChangePasswordVerifyOtp
import com.valtelin.pizza.data.models.account.AccountDelete
import com.valtelin.pizza.data.models.account.AccountDetails
import com.valtelin.pizza.data.models.account.AccountDetailsUpdate
import com.valtelin.pizza.data.models.account.AccountEmailPhoneValid

/**
 * Account repository that calls the account API and keeps the stored user details in step with
 * profile edits.
 */
class AccountDetailsRepositoryImpl(val api: AccountApi,
                                   @JvmField val database: SnrDatabase) : AccountFieldsSource<AccountDetails2> {
    /**
     * Requires a stored login record: if get() returns null, !! throws NullPointerException inside
     * the safeApiCall block. The userId it holds goes with the email and phone.
     */
    override suspend fun validateEmailPhone(email: String, phone: String): Result<AccountEmailPhoneValid> {
        return safeApiCall {
            val authEntity = database.loginAuthDao().get()!!

            api.validateAccountEmailPhone(authEntity.userId, email, phone)
                    .await()
        }
    }

    /**
     * Missing fields are still sent as empty strings, so the form always carries the same fourteen
     * keys plus facebook_id when present. For example, a null addressLong becomes "0.0", while
     * 121.5 becomes "121.5".
     */
    override suspend fun updateProfile(details: AccountDetails2): Result<AccountDetailsUpdate> {
        return safeApiCall {
            val authEntity = database.loginAuthDao().get()!!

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
            // facebook_id is sent only when non-empty, so an empty value never reaches the server.
            // login_type is never sent on update, unlike in fetchProfile.
            if (!details.facebookId.isNullOrEmpty()) map["facebook_id"] = details.facebookId ?: ""

            api.updateProfile(authEntity.userId, map)
                    .await().also {
                        // also returns the API response unchanged, so the Result carries the
                        // server reply. SaveAuthAccountContinuation receives this repository, the
                        // login record and the submitted details. It runs only after await returns
                        // without throwing.
                        safeDatabaseCall(block = SaveAuthAccountContinuation(this@AccountDetailsRepositoryImpl, authEntity, details, null) as suspend () -> Any)
                    }
        }
    }

    /**
     * Takes userId from the caller rather than from the stored login record.
     */
    override suspend fun sendChangePasswordOtp(userId: String, email: String, phone: String): Result<AccountChangePasswordOtp> {
        return safeApiCall {
            api.sendPinChangePassword(userId, email, phone)
                    .await()
        }
    }

    /**
     * Sends only the email and the otp, with no user id and no database read.
     */
    override suspend fun verifyChangePasswordOtp(email: String, otp: String): Result<AccountChangePasswordVerifyOtp> {
        return safeApiCall {
            api.verifyPinChangePassword(email, otp)
                    .await()
        }
    }

    /**
     * The follow-up block runs only once await has returned, so a delete request that throws skips
     * it.
     */
    override suspend fun deleteAccount(userId: String): Result<AccountDelete> {
        return safeApiCall {
            api.deleteAccount(userId)
                    .await()
                    .also {
                        // The lambda invokes ClearSessionContinuation with no arguments, and any
                        // value it returns is discarded by also.
                        safeDatabaseCall {
                            (ClearSessionContinuation(this@AccountDetailsRepositoryImpl, null) as suspend () -> Any)()
                        }
                    }
        }
    }

    /**
     * Builds the same form as updateProfile, but also adds login_type when it is non-empty. No
     * user id is read or sent, so no stored login record is needed.
     */
    override suspend fun fetchProfile(details: AccountDetails2): Result<AccountDetails> {
        return safeApiCall {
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
                        // Unlike updateProfile, the continuation receives the server response it
                        // alongside the submitted details.
                        safeDatabaseCall(block = SaveAccountDetailsContinuation(this@AccountDetailsRepositoryImpl, it, details, null) as suspend () -> Any)
                    }
        }
    }
}
