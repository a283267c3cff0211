/*
 * Implements the login repository over three AuthApi clients and a Room database. Each public
 * suspend method runs inside safeApiCall and awaits the Deferred from the API. Login and logout
 * calls then update local storage inside safeDatabaseCall, and the same response object is
 * returned as the Result. Every login sends the device's ANDROID_ID, or a random UUID when reading
 * that ID throws. The local read rebuilds a LoginAuthData from the stored auth row, the user row
 * and the delivery addresses, so it needs a stored login and a matching user row.
 */
package app.login

import android.content.Context
import android.provider.Settings
import app.auth.AuthApi
import app.database.safeApiCall
import app.database.safeDatabaseCall
import app.result.Result
import com.valtelin.pizza.data.local.room.SnrDatabase
import com.valtelin.pizza.data.models.login.facebook.FacebookLogin
import com.valtelin.pizza.data.models.login.google.GoogleLogin
import com.valtelin.pizza.data.models.login.login.DeliveryAddress
import com.valtelin.pizza.data.models.login.login.LoginAuth
import com.valtelin.pizza.data.models.login.login.LoginAuthData
import com.valtelin.pizza.data.models.login.login.AuthUser
import com.valtelin.pizza.data.models.login.login.SsoLoginAuth
import com.valtelin.pizza.data.models.login.logout.LogoutAccount
import com.valtelin.pizza.data.models.login.password.ForgotPasswordLink
import com.valtelin.pizza.data.models.login.password.ResetPassword
import com.google.firebase.crashlytics.FirebaseCrashlytics
import okhttp3.ResponseBody
import retrofit2.Call
import java.util.UUID

class LoginRepositoryImpl(private val context: Context,
    private val sessionApi: AuthApi,
                          private val authApi: AuthApi,
                          private val checkoutApi: AuthApi,
                          @JvmField val db: SnrDatabase
) : LoginRepository {

    /**
     * Logs the device out on the server, then wipes the local session. If await throws,
     * clearSession is never reached and the stored login stays in place.
     */
    override suspend fun postLogoutAccountAsync(): Result<LogoutAccount>
    = safeApiCall {
        // Only a thrown exception takes the fallback. A fresh UUID is made on each failure, so
        // repeated failing calls send different ids.
        val deviceId = try {
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        } catch (e: Exception) {
            e.printStackTrace()
            // Report the error
            FirebaseCrashlytics.getInstance().recordException(e)
            // Fallback if the ID cannot be retrieved: generate a random one
            UUID.randomUUID().toString()
        }


        // The also block runs the local clear after the response arrives and still returns that
        // response unchanged.
        checkoutApi.logout(deviceId).await().also { response ->
            safeDatabaseCall {
                clearSession()
            }
        }
    }

    /**
     * Returns an unexecuted Retrofit Call to verifyMail with the platform tag "android". The
     * caller must execute or enqueue it. The arguments go as email, then token.
     */
    override fun observeLogoutState(
        email: String,
        token: String
    ): Call<ResponseBody> = sessionApi.verifyMail(email, token, "android")

    /**
     * The result comes from reading the table again after deleteAll, not from the delete's own
     * return value.
     */
    override suspend fun deleteLocalLoginAuthorization(): Result<Boolean>
    = safeApiCall {

        // True once no login is stored, also when the logout's clearSession already removed it.
        db.loginAuthDao().deleteAll().let { db.loginAuthDao().get() == null }
    }

    /**
     * Signs in with a Facebook profile and id token. On success, the SSO response is stored
     * locally before it is returned.
     */
    override suspend fun postFacebookAuthorizationAsync(
        login: FacebookLogin,
        idToken: String
    ): Result<SsoLoginAuth> = safeApiCall {
        val deviceId = try {
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        } catch (e: Exception) {
            e.printStackTrace()
            // Report the error
            FirebaseCrashlytics.getInstance().recordException(e)
            // Fallback if the ID cannot be retrieved: generate a random one
            UUID.randomUUID().toString()
        }

        // The arguments are positional. A null profile field becomes "", so a missing middle_name
        // is sent as "" and not left out. Two fields are always sent empty, and the Facebook user
        // id goes just before the id token.
        authApi.loginSsoWithFacebook(
            "facebook",
            login.email ?: "",
            login.first_name ?: "",
            login.middle_name ?: "",
            login.last_name ?: "",
            "",
            "",
            login.id ?: "",
            idToken ,
            deviceId
        ).await().also { response ->
            safeDatabaseCall {
                saveSsoLoginAuth(response)
            }
        }
    }

    /**
     * Works like the Facebook login but calls loginSso. It has one argument fewer, since no
     * provider user id is sent.
     */
    override suspend fun postGoogleAuthorizationAsync(
        login: GoogleLogin,
        idToken: String
    ): Result<SsoLoginAuth> = safeApiCall {
        val deviceId = try {
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        } catch (e: Exception) {
            e.printStackTrace()
            // Report the error
            FirebaseCrashlytics.getInstance().recordException(e)
            // Fallback if the ID cannot be retrieved: generate a random one
            UUID.randomUUID().toString()
        }

        // The middle-name slot is always "" for Google, where the Facebook call passes
        // middle_name.
        authApi.loginSso(
            "google",
            login.email ?: "",
            login.first_name ?: "",
            "",
            login.last_name ?: "",
            "",
            "",
            idToken ,
            deviceId
        ).await().also { response ->
            safeDatabaseCall {
                saveSsoLoginAuth(response)
            }
        }
    }

    /**
     * Same shape as observeLogoutState but calls validatePasswordToken. Note that this call takes
     * token before email.
     */
    override fun observeLoginState(
        email: String,
        token: String
    ): Call<ResponseBody> = sessionApi.validatePasswordToken(token, email, "android")

    override suspend fun postForgotPasswordLinkAsync(email: String): Result<ForgotPasswordLink>
        = safeApiCall {
        // Only the server is involved here; no local state is read or written.
        authApi.sendForgotPasswordLink(email, "android").await()
    }


    /**
     * Password login. isAgree is forwarded as the given string, and a successful response is
     * stored through saveLoginAuth.
     */
    override suspend fun postAuthorizationAsync(
        email: String,
        password: String,
        isAgree: String
    ): Result<LoginAuth>
    = safeApiCall {
        val deviceId = try {
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        } catch (e: Exception) {
            e.printStackTrace()
            // Report the error
            FirebaseCrashlytics.getInstance().recordException(e)
            // Fallback if the ID cannot be retrieved: generate a random one
            UUID.randomUUID().toString()
        }
        // The device id is resolved before the request, so the fallback UUID is the one the server
        // receives.
        authApi.login(email, password, isAgree, deviceId).await().also { response ->
            safeDatabaseCall {
                saveLoginAuth(response)
            }
        }
    }

    override suspend fun postResetPasswordAsync(
        email: String,
        passwordToken: String,
        password: String,
        passwordConfirmation: String
    ): Result<ResetPassword>
    = safeApiCall {
        // Both password values go to the server unchanged, since nothing here compares them.
        authApi.resetPassword(email, passwordToken, password, passwordConfirmation).await()
    }

    /**
     * Rebuilds the signed-in state with no network call. It reads the auth row, then finds the
     * user and the addresses by that row's userId and userEmail.
     */
    override suspend fun getLocalLoginAuthorization(): Result<LoginAuthData>
    = safeApiCall {
        // The !! operator throws a NullPointerException when no login is stored, for example after
        // deleteLocalLoginAuthorization.
        val authData = db.loginAuthDao().get()!!
        // The user row must match both the id and the email; if either differs, the lookup is null
        // and !! throws.
        val user = db.locationDao().findLocation(authData.userId, authData.userEmail)!!
        // An empty address list is valid. closestStoreId is stored as text, so "12" becomes 12 while
        // non-numeric or null values become null.
        val address = db.deliveryLocationDao().findLocations(authData.userId, authData.userEmail)
            .map { deliveryAddressEntity ->
                DeliveryAddress(
                    deliveryAddressEntity.deliveryLocationId,
                    deliveryAddressEntity.deliveryLocationUserId,
                    deliveryAddressEntity.firstName,
                    deliveryAddressEntity.lastName,
                    deliveryAddressEntity.formattedAddress,
                    deliveryAddressEntity.namedAs,
                    deliveryAddressEntity.street,
                    deliveryAddressEntity.barangay,
                    deliveryAddressEntity.building,
                    deliveryAddressEntity.city,
                    deliveryAddressEntity.province,
                    deliveryAddressEntity.region,
                    deliveryAddressEntity.country,
                    deliveryAddressEntity.mobileNumber,
                    deliveryAddressEntity.addressDetails,
                    deliveryAddressEntity.noteToDriver,
                    deliveryAddressEntity.isDefault,
                    deliveryAddressEntity.addressLat,
                    deliveryAddressEntity.addressLng,
                    deliveryAddressEntity.closestStoreId?.toIntOrNull(),
                    deliveryAddressEntity.createdAt,
                    deliveryAddressEntity.updatedAt
                )
            }
        // AuthUser takes its arguments by position, so this order must follow its parameters, with
        // the address list last. The access token and verified flag come from the auth row, not
        // the user row.
        LoginAuthData(
            AuthUser(
                user.userId,
                user.uuid,
                user.email,
                user.registrationVerificationCode,
                user.emailVerifiedAt,
                user.firstName,
                user.middleName,
                user.lastName,
                user.extensionName,
                user.membershipNumber,
                user.membershipVerified,
                user.mobileNumber,
                user.mobileVerifiedAt,
                user.altMobileNumber,
                user.landlineNumber,
                user.title,
                user.birthdateMonth,
                user.birthdateDay,
                user.birthdateYear,
                user.accountTypeId,
                user.membershipTierId,
                user.membershipTypeId,
                user.membershipStatus,
                user.membershipExpiry,
                user.genderId,
                user.building,
                user.street,
                user.barangay,
                user.city,
                user.province,
                user.region,
                user.country,
                user.formattedAddress,
                user.addressDetails,
                user.addressLat,
                user.addressLng,
                user.addressUnitNumber,
                user.addressBuildingName,
                user.addressStreetName,
                user.addressVillage,
                user.addressCityId,
                user.addressBarangayId,
                user.addressProvinceId,
                user.addressRegionId,
                user.zipCodeId,
                user.image,
                user.isReceivePromotionEmails,
                user.mrmId,
                user.isImportFromClub,
                user.deletedAt,
                user.sessionSettings,
                user.tag1,
                user.note1,
                user.tag2,
                user.note2,
                user.facebookId,
                user.appleId,
                user.createdAt,
                user.updatedAt,
                address
            ),
            authData.accessToken,
            authData.isVerified
        )
    }

    /**
     * Stores a password login: the auth row, the user's details and addresses, and guest mode off.
     */
    private suspend fun saveLoginAuth(response: LoginAuth) {
        (SaveLoginAuthSuspendLambda(response, this, null) as suspend () -> Any?).invoke()
    }

    /**
     * Stores an SSO login response, as saveLoginAuth does for password logins, passing this
     * repository to the save step.
     */
    private suspend fun saveSsoLoginAuth(response: SsoLoginAuth) {
        (SaveSsoLoginAuthSuspendLambda(response, this, null) as suspend () -> Any?).invoke()
    }

    /**
     * Runs the session-clearing step with this repository. It is called only from
     * postLogoutAccountAsync.
     */
    private suspend fun clearSession() {
        (ClearSessionSuspendLambda(this, null) as suspend () -> Any?).invoke()
    }
}
