package com.valtelin.pizza.presentation.ui.checkout.verification.otp.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import account.otp.OtpVerificationUseCases

import app.otp.result.AccountOtpState
import app.otp.result.OtpState
import app.otp.result.VerifyAccountOtpState
import app.otp.result.VerifyOtpState

import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import app.result.Result

/**
 * Keeps one state stream per request type. Each starts at Idle, so observers get a value before
 * any request is made.
 */
class OtpVerificationViewModel(private val repository: OtpVerificationUseCases) : ViewModel() {

    private val codSendPinState = MutableLiveData<OtpState>(OtpState.Idle)
    private val sendPinState = MutableLiveData<AccountOtpState>(AccountOtpState.Idle)
    private val verifyOtpState = MutableLiveData<VerifyOtpState>(VerifyOtpState.Idle)
    private val verifyAccountOtpState = MutableLiveData<VerifyAccountOtpState>(VerifyAccountOtpState.Idle)

    /**
     * The public getters
     * */
    fun getCodSendPinState() = codSendPinState
    fun getSendPinState() = sendPinState
    fun getVerifyOtpState() = verifyOtpState
    fun getVerifyAccountOtpState() = verifyAccountOtpState

    /**
     *A public function that posts the send pin request
     * */
    fun postCodSendPinAsync(phoneNumber: String) {
        // Loading is set before the request is launched, so observers see it without waiting on
        // the network.
        codSendPinState.k(OtpState.Loading)

        // Each call launches its own coroutine with no guard against one already running.
        // Overlapping calls write to the same state, and whichever finishes last decides the final
        // value.
        viewModelScope.launch {
            when (val response = repository.postCodSendPinAsync(phoneNumber = phoneNumber)) {
                is Result.Success -> {
                    codSendPinState.k(OtpState.Success(response.value))
                }
                else -> {
                    // Any result other than Result.Success counts as a failure. The wrapper may be
                    // null, and then every Failure field is null.
                    val errorWrapper = response.mapToWrapper()

                    codSendPinState.k(OtpState.Failure(
                        errorThrowable = errorWrapper?.errorThrowable,
                        errorMessage = errorWrapper?.errorMessage,
                        errorTitle = errorWrapper?.errorTitle,
                        errorBody = errorWrapper?.errorBody
                    ))
                }
            }
        }
    }

    //postSendPinAsync
    fun postSendPinAsync(contactInfo: String, contactType:String) {
        sendPinState.k(AccountOtpState.Loading)

        viewModelScope.launch {
            when (val response = repository.postSendPinAsync.value.api.postSendPin(contactInfo = contactInfo,contactType = contactType)) {
                is Result.Success -> {
                    sendPinState.k(AccountOtpState.Success(response.value))
                }
                else -> {
                    val errorWrapper = response.mapToWrapper()

                    sendPinState.k(AccountOtpState.Failure(
                        errorThrowable = errorWrapper?.errorThrowable,
                        errorMessage = errorWrapper?.errorMessage,
                        errorTitle = errorWrapper?.errorTitle,
                        errorBody = errorWrapper?.errorBody
                    ))
                }
            }
        }
    }

//postVerifyOtpAsync

    fun postVerifyOtpAsync(pin: String) {
        // This overload reports through verifyAccountOtpState, while the two-argument
        // postVerifyOtpAsync reports through verifyOtpState, so observers must watch the stream
        // matching the overload they call.
        verifyAccountOtpState.k(VerifyAccountOtpState.Loading)

        viewModelScope.launch {
            when (val response = repository.postVerifyOtpAsync.f(pin)) {
                is Result.Success -> {
                    verifyAccountOtpState.k(VerifyAccountOtpState.Success(response.value))
                }
                else -> {
                    val errorWrapper = response.mapToWrapper()

                    verifyAccountOtpState.k(VerifyAccountOtpState.Failure(
                        errorThrowable = errorWrapper?.errorThrowable,
                        errorMessage = errorWrapper?.errorMessage,
                        errorTitle = errorWrapper?.errorTitle,
                        errorBody = errorWrapper?.errorBody
                    ))
                }
            }
        }
    }

    //postVerifyOtpAsync
    fun postVerifyOtpAsync(otp: String, contactInfo:String) {
        verifyOtpState.k(VerifyOtpState.Loading)

        viewModelScope.launch {
            when (val response = repository.postVerifyOtpAsync.s.api.postVerifyOtp(identity_info = contactInfo, otp= otp)) {
                is Result.Success -> {
                    verifyOtpState.k(VerifyOtpState.Success(response.value))
                }
                else -> {
                    val errorWrapper = response.mapToWrapper()

                    verifyOtpState.k(VerifyOtpState.Failure(
                        errorThrowable = errorWrapper?.errorThrowable,
                        errorMessage = errorWrapper?.errorMessage,
                        errorTitle = errorWrapper?.errorTitle,
                        errorBody = errorWrapper?.errorBody
                    ))
                }
            }
        }
    }


    override fun onCleared() {
        super.onCleared()
        // Cancelling viewModelScope stops in-flight requests, so they post no state after the view
        // model is cleared.
        viewModelScope.cancel()
    }
}
