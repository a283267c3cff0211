/*
 * Holds login-screen state as LiveData and starts the authentication work behind it. The local
 * authorization check runs in a coroutine and turns the data source's Result into a LoginResult on
 * authState. Social sign-ins set progressState to Loading, fetch the Firebase messaging token, and
 * pass this view model with the sign-in model to listener objects. Mail-verification and
 * reset-token checks run a Retrofit call on the IO dispatcher and give its answer to callback
 * objects on the main thread. Guest mode is read as a mapped LiveData and written in a coroutine.
 * Several properties are aliases of one LiveData object, so a write through one shows through all
 * of them.
 */
package com.valtelin.pizza.presentation.ui.login.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import tasklisteners.TaskSuccessListener

import app.auth.result.ActionResult
import app.auth.result.AuthResult
import app.auth.result.ForgotPasswordResult
import app.auth.result.LoginResult
import app.auth.result.LogoutResult
import app.auth.result.PasswordTokenResult
import app.auth.result.ResetPasswordResult
import app.auth.result.SsoLoginResult
import app.auth.result.ValidationResult
import app.login3.ExpiredTokenCallback
import app.login3.FacebookLoginErrorHandler
import app.login3.GoogleLoginErrorHandler
import app.login3.PasswordTokenCallback
import app.result.Result

import com.google.firebase.messaging.FirebaseMessaging
import com.valtelin.pizza.data.models.login.facebook.FacebookLogin
import com.valtelin.pizza.data.models.login.google.GoogleLogin
import com.valtelin.pizza.data.models.login.login.LoginAuthData
import com.valtelin.pizza.data.utils.network.errors.ErrorWrapper

import guestmode.GuestModeRepositoryImpl

import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback

import session.SessionUseCases

import tokenlisteners.FacebookTokenListener

import usecases.LoginUseCases

class LoginViewModel(
    val sessionRepository: SessionUseCases,
    val loginRepository: LoginUseCases
) : ViewModel() {

    /**
     * Plain mutable fields, not LiveData, so assigning them notifies no observer.
     */
    var savedEmail: String? = null
    var savedPassword: String? = null
    var savedToken: String? = null
    var savedUserId: String? = null

    val emailLiveData = MutableLiveData<String?>(null)
    val passwordLiveData = MutableLiveData<String?>(null)
    val googleLoginState = MutableLiveData<GoogleLogin?>(null)
    val facebookLoginState = MutableLiveData<FacebookLogin?>(null)
    // The callers' names for the sign-in models, the session and the sign-in result.
    @JvmField val googleLogin = googleLoginState
    @JvmField val facebookLogin = facebookLoginState
    /**
     * A getter, not a stored value: each read returns facebookLoginState itself, so observing
     * loginEvent observes the Facebook model.
     */
    val loginEvent get() = facebookLoginState

    /**
     * Each state holder starts at its Idle instance, so the first observation gets a value rather
     * than null.
     */
    val loginState = MutableLiveData<AuthResult>(AuthResult.Idle.INSTANCE)
    val authState = MutableLiveData<LoginResult>(LoginResult.Idle.INSTANCE)
    /**
     * The repository is cast to GuestModeRepositoryImpl to reach its source. ShopStateMapper turns
     * the Boolean guest-mode stream into an ActionResult, so true gives Loading and false gives
     * Idle.
     */
    val shopStateLiveData: LiveData<ActionResult> = (sessionRepository.getGuestUseCase.repository as GuestModeRepositoryImpl).source.guestMode().map(ShopStateMapper()::apply)
    val navigationState = MutableLiveData<ValidationResult>(ValidationResult.Idle.INSTANCE)
    val loadingState = MutableLiveData<ResetPasswordResult>(ResetPasswordResult.Idle.INSTANCE)
    val errorState = MutableLiveData<PasswordTokenResult>(PasswordTokenResult.Idle.INSTANCE)
    val forgotPasswordState = MutableLiveData<ForgotPasswordResult>(ForgotPasswordResult.Idle.INSTANCE)
    val progressState = MutableLiveData<SsoLoginResult>(SsoLoginResult.Idle.INSTANCE)
    val guestState = MutableLiveData<LogoutResult>(LogoutResult.Idle.INSTANCE)
    val viewState =  MutableLiveData<ActionResult>(ActionResult.Idle.INSTANCE)
    /**
     * Alias of authState, so results of getLocalLoginAuthorization also appear here.
     */
    val session get() = authState

    fun loadLocalLoginAuthorization() = getLocalLoginAuthorization()

    fun loadSession() = getLocalLoginAuthorization()

    /**
     * These setters use LiveData.setValue, so they must be called on the main thread.
     */
    fun setProgressState(state: SsoLoginResult) {
        progressState.value = state
    }

    fun setLoginState(state: AuthResult) {
        loginState.value = state
    }

    fun getLocalLoginAuthorization() {
        // Loading is set synchronously before the coroutine starts, so observers see Loading
        // before any result.
        authState.value = LoginResult.Loading.INSTANCE
        viewModelScope.launch {

            val result = this@LoginViewModel.loginRepository.localAuthorization.source.remoteDataSource.getLocalLoginAuthorization()

            val authResult = when (result) {
                is Result.Success<*> -> {
                    val data = result.value as LoginAuthData
                    LoginResult.Success(data)
                }

                is Result.Failure -> {

                    // Only the message, body and throwable are passed on; the status code and
                    // title do not reach the LoginResult.
                    val error = ErrorWrapper(result.statusCode, result.errorTitle, result.errorMessage, result.errorBody, result.throwable)
                    LoginResult.Failure(
                        error.errorMessage,
                        error.errorBody,
                        error.errorThrowable
                    )
                }

                is Result.RemoteNetworkError -> {

                    // Network and unknown errors build the wrapper with status -1 and no title or
                    // body, so only the message and throwable reach the Failure.
                    val error = ErrorWrapper(-1, null, result.errorMessage, null, result.throwable)
                    LoginResult.Failure(
                        error.errorMessage,
                        error.errorBody,
                        error.errorThrowable
                    )
                }

                is Result.LocalNetworkError -> {

                    val error = ErrorWrapper(-1, null, result.errorMessage, null, result.throwable)
                    LoginResult.Failure(
                        error.errorMessage,
                        error.errorBody,
                        error.errorThrowable
                    )
                }

                // Error Desconocido
                is Result.UnknownError -> {

                    val error = ErrorWrapper(-1, null, result.errorMessage, null, result.throwable)
                    LoginResult.Failure(
                        error.errorMessage,
                        error.errorBody,
                        error.errorThrowable
                    )
                }

                // A null result yields a Failure with every field null.
                null -> {
                    LoginResult.Failure(null, null, null)
                }

                else -> {
                    val error = ErrorWrapper(-1, null, "", null, null)
                    LoginResult.Failure(error.errorMessage, error.errorBody, error.errorThrowable)
                }
            }
            // viewModelScope runs this on the main dispatcher, so setting the value here is
            // allowed.
            this@LoginViewModel.authState.value = authResult
        }
    }

    fun loginWithFacebook(facebook:  FacebookLogin) {
        progressState.value = SsoLoginResult.Loading.INSTANCE
        // The Firebase messaging token is fetched asynchronously. The success listener and the
        // failure handler each receive this view model and the Facebook model.
        FirebaseMessaging.getInstance().token
            .addOnSuccessListener(FacebookTokenListener(this, facebook))
            .addOnFailureListener(FacebookLoginErrorHandler(this, facebook))
    }

    fun loginWithGoogle(google:  GoogleLogin) {
        progressState.value = SsoLoginResult.Loading.INSTANCE
        // Same flow as Facebook, with the Google model; this method sets progressState to Loading
        // and nothing in it sets the state back.
        FirebaseMessaging.getInstance().token
            .addOnSuccessListener(TaskSuccessListener(5, this, google))
            .addOnFailureListener(GoogleLoginErrorHandler(this, google))
    }

    /** A verify-mail link: the server verifies the e-mail; PasswordTokenCallback puts the answer on errorState. */
    fun verifyMail(email: String, code: String) {
        onMainThread(loginRepository.verifyMailUseCase.source.remoteDataSource.observeLogoutState(email, code),
            PasswordTokenCallback(this))
    }

    /** A validate-token link: the server checks the reset token; ExpiredTokenCallback puts the answer on navigationState. */
    fun validatePasswordToken(email: String, token: String) {
        // Unlike verifyMail, this marks navigationState as Loading before the request starts.
        navigationState.value = ValidationResult.Loading.INSTANCE
        onMainThread(loginRepository.passwordTokenUseCase.source.remoteDataSource.observeLoginState(email, token),
            ExpiredTokenCallback(this, email, token))
    }

    /** Runs the call off the main thread and hands its answer to the callback on the main thread (the callbacks set LiveData values). */
    private fun onMainThread(call: Call<ResponseBody>, callback: Callback<ResponseBody>) {
        viewModelScope.launch {
            try {
                // execute blocks, so it runs on Dispatchers.IO, and onResponse then runs back on
                // viewModelScope's main dispatcher. A Retrofit Call can be executed only once, so
                // each call object must come fresh from the data source.
                callback.onResponse(call, withContext(Dispatchers.IO) { call.execute() })
            } catch (e: IOException) {
                // Only an IOException is routed to onFailure; other exceptions are not caught
                // here.
                callback.onFailure(call, e)
            }
        }
    }

    fun saveShopAsGuest(x: Boolean) {
        // The write runs in a coroutine, so the stored flag changes after this method returns.
        viewModelScope.launch {
            (sessionRepository.saveGuestUseCase.repository as GuestModeRepositoryImpl).source.setGuestMode(x)
        }
    }

    fun updateState(state: ActionResult) {
        this.viewState.value = state
    }

    override fun onCleared() {
        super.onCleared()
        // Stops any coroutine still running, so no result is posted after the view model is
        // cleared.
        viewModelScope.cancel()
    }
}
