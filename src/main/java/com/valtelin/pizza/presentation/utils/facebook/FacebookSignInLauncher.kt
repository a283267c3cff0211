/*
 * Runs a Facebook login for an activity and passes the result to the callback as a FacebookLogin.
 * onCreate, from the lifecycle this observer is added to, must create the callback manager before
 * logIn uses it. After a successful login, onSuccess asks the Graph API for profile fields and
 * builds the FacebookLogin in the response handler. Cancels and errors only show a toast. logOut
 * sets up the SDK the same way and then ends the session.
 */
package com.valtelin.pizza.presentation.utils.facebook

import android.os.Bundle
import android.widget.Toast

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.valtelin.pizza.R
import com.valtelin.pizza.data.models.login.facebook.FacebookLogin

import org.json.JSONException

class FacebookSignInLauncher(
    private val activity: FragmentActivity,
    private val callback:(login: FacebookLogin) -> Unit
): DefaultLifecycleObserver , FacebookCallback<LoginResult> {

    /**
     * Set only in onCreate, so reading it before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var fbCallbackManager: CallbackManagerImpl

    override fun onCreate(owner: LifecycleOwner) {
        fbCallbackManager = CallbackManagerImpl()
    }

    override fun onCancel() {
        Toast.makeText(activity, "Facebook Login Cancelled", Toast.LENGTH_SHORT).show()
    }

    override fun onError(error: FacebookException) {
        Toast.makeText(activity, error.message, Toast.LENGTH_SHORT).show()
    }

    /**
     * The profile is loaded asynchronously, so the callback runs after this method has returned.
     */
    override fun onSuccess(result: LoginResult) {
        val accessToken = result.accessToken
        // Runs after the Graph call returns. A failed request shows a message and skips the
        // callback.
        val request = GraphRequest.newMeRequest(accessToken) { obj, response ->
            if (obj == null) {
                Toast.makeText(activity, "An error occurred", Toast.LENGTH_SHORT).show()
                return@newMeRequest
            }
            try {
                val faceUserId =
                    obj?.getString("id")
                val faceToken =
                    accessToken.token

                val fbLogin = FacebookLogin(FacebookLogin.getGraphValue(obj, "first_name"), FacebookLogin.getGraphValue(obj, "middle_name"), FacebookLogin.getGraphValue(obj, "last_name"), FacebookLogin.getGraphValue(obj, "email"), faceUserId, FacebookLogin.getGraphPicture(obj), faceToken, accessToken.userId, accessToken.applicationId)
                callback(fbLogin)
            }catch (e: JSONException){
                Toast.makeText(activity, "An error occurred : ${e.message}", Toast.LENGTH_SHORT).show()
            }
        }

        val parameters = Bundle()
        // The token, user id and application id come from the login result, the rest from these fields.
        parameters.putString("fields", "first_name,middle_name,last_name,email,id,picture.type(large)")
        request.parameters = parameters
        request.executeAsync()
    }


    /**
     * Sets the client token and fully initializes the SDK before each login. It then requests
     * public_profile and email through the manager from onCreate, and the outcome arrives in
     * onSuccess, onCancel or onError.
     */
    fun logIn(){
        FacebookSdk.setClientToken(activity.getString(R.string.facebook_client_token))
        FacebookSdk.fullyInitialize()

        val loginManager = LoginManager.getInstance()

        loginManager.logIn(activity, fbCallbackManager, listOf("public_profile", "email"))
        LoginManager.getInstance().registerCallback(fbCallbackManager, this)
    }

    /**
     * Repeats the SDK setup from logIn, so logging out does not depend on logIn having run first.
     */
    fun logOut(){
        FacebookSdk.setClientToken(activity.getString(R.string.facebook_client_token))
        FacebookSdk.fullyInitialize()

        val loginManager = LoginManager.getInstance()
        loginManager.logOut()
    }
}
