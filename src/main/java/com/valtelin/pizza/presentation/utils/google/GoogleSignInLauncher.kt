/*
 * Wraps Google Sign-In for a fragment activity and passes the signed-in account to the callback as
 * a GoogleLogin. onCreate, from the lifecycle owner, builds a client that also requests the email
 * and registers an activity result launcher. launchSignIn starts the sign-in screen through that
 * launcher, and the registered handler reads the returned account. signOut uses the same client.
 */
package com.valtelin.pizza.presentation.utils.google

import android.app.Activity
import android.content.Intent
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.valtelin.pizza.data.models.login.google.GoogleLogin

class GoogleSignInLauncher(
    private val activityResultRegistry: ActivityResultRegistry,
    private val activity: FragmentActivity,
    private val callback: (login: GoogleLogin) -> Unit
):DefaultLifecycleObserver
{

    private var signInClient: GoogleSignInClient? = null
    private lateinit var googleSignInLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(owner: LifecycleOwner) {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()
        signInClient = GoogleSignIn.getClient(activity, gso)
        // Any result other than RESULT_OK, including the user backing out, only shows a message.
        googleSignInLauncher = activityResultRegistry.register("GoogleSignInObserver", ActivityResultContracts.StartActivityForResult()) { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK) {
                try{
                    val task = GoogleSignIn.getSignedInAccountFromIntent(activityResult.data)
                    // getResult throws ApiException when sign-in failed; it is caught below and
                    // its message is shown.
                    val result = task.getResult(ApiException::class.java)
                    val sharedAuthUID = result.id
                    val sharedAuthIDToken = result.idToken
                    val fallbackEmail = result.email
                    // The email, account id and ID token must be present. A null one throws
                    // NullPointerException, which the ApiException catch does not handle.
                    callback(GoogleLogin(result.givenName, result.familyName, fallbackEmail!!, sharedAuthUID!!, result.photoUrl?.toString(), sharedAuthIDToken!!))
                }catch (e: ApiException){
                    Toast.makeText(activity, e.message.toString(), Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(activity, "Cancelled by the user !", Toast.LENGTH_SHORT).show()
            }
        }
    }

    fun launchSignIn() {
        val client = signInClient
        // Before onCreate has run, neither value is set, so the call does nothing.
        if (client != null && ::googleSignInLauncher.isInitialized) {
            googleSignInLauncher.launch(client.signInIntent)
        }
    }

    fun signOut(){
        // Does nothing if onCreate has not created the client yet.
        signInClient?.signOut()
    }
}
