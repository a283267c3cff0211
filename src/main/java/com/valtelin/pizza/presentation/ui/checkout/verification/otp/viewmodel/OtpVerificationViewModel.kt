/*
 * Runs the OTP send and verify requests for checkout and reports each request's progress through
 * its own LiveData. Each public call sets its state to Loading right away. It then launches a
 * coroutine in viewModelScope that awaits the use case or its API. A Result.Success becomes a
 * Success state carrying the value, and any other Result becomes a Failure built from the error
 * wrapper's fields. The four states are independent, and only the call tied to a state ever
 * changes it.
 */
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
import app.result.asError as mapToWrapper
import app.otp2.OtpRepository
import com.valtelin.pizza.data.models.otp.VerifyAccountOtp

class OtpVerificationViewModel(private val repository: OtpVerificationUseCases) : ViewModel() {

    /**
     * Each state starts as Idle, so an observer gets a value as soon as it subscribes, before any
     * request is made.
     */
    private val codSendPinState = MutableLiveData<OtpState>(OtpState.Idle.INSTANCE)
    private val sendPinState = MutableLiveData<AccountOtpState>(AccountOtpState.Idle.INSTANCE)
    private val verifyOtpState = MutableLiveData<VerifyOtpState>(VerifyOtpState.Idle.INSTANCE)
    private val verifyAccountOtpState = MutableLiveData<VerifyAccountOtpState>(VerifyAccountOtpState.Idle.INSTANCE)

    /**
     * The public getters
     * */
    fun getCodSendPinState() = codSendPinState
    /**
     * The getters return the MutableLiveData itself, not a read-only LiveData, so callers hold a
     * writable reference.
     */
    fun getSendPinState() = sendPinState
    fun getVerifyOtpState() = verifyOtpState
    fun getVerifyAccountOtpState() = verifyAccountOtpState

    /**
     *A public function that posts the send pin request
     * */
    fun postCodSendPinAsync(phoneNumber: String) {
        // Loading is set before the launch, so observers see it at once. If this is called twice,
        // both coroutines run and whichever result arrives last stays in the state.
        codSendPinState.setValue(OtpState.Loading.INSTANCE)

        viewModelScope.launch {
            // setValue inside the coroutine runs on the main thread because viewModelScope
            // dispatches there.
            when (val response = repository.postCodSendPinAsync(phoneNumber = phoneNumber)) {
                is Result.Success -> {
                    codSendPinState.setValue(OtpState.Success(response.value))
                }
                else -> {
                    // The wrapper is nullable, so every Failure field may be null when the error
                    // carries no details.
                    val errorWrapper = response.mapToWrapper()

                    codSendPinState.setValue(OtpState.Failure(
                        errorWrapper?.errorThrowable,
                        errorWrapper?.errorMessage,
                        errorWrapper?.errorTitle,
                        errorWrapper?.errorBody
                    ))
                }
            }
        }
    }

    //postSendPinAsync
    fun postSendPinAsync(contactInfo: String, contactType:String) {
        sendPinState.setValue(AccountOtpState.Loading.INSTANCE)

        viewModelScope.launch {
            // The call goes straight to the API's checkAccountOtp, passing contactInfo and then
            // contactType.
            when (val response = repository.postSendPinAsync.value.api.checkAccountOtp(contactInfo, contactType)) {
                is Result.Success -> {
                    sendPinState.setValue(AccountOtpState.Success(response.value))
                }
                else -> {
                    val errorWrapper = response.mapToWrapper()

                    sendPinState.setValue(AccountOtpState.Failure(
                        errorWrapper?.errorThrowable,
                        errorWrapper?.errorMessage,
                        errorWrapper?.errorTitle,
                        errorWrapper?.errorBody
                    ))
                }
            }
        }
    }

//postVerifyOtpAsync

    fun postVerifyOtpAsync(pin: String) {
        // This single-argument overload reports on verifyAccountOtpState, while the two-argument
        // overload below reports on verifyOtpState.
        verifyAccountOtpState.setValue(VerifyAccountOtpState.Loading.INSTANCE)

        viewModelScope.launch {
            // The cast fixes the Success payload type for VerifyAccountOtpState.Success. Because
            // of type erasure, only the Result class is checked at runtime.
            when (val response = repository.postVerifyOtpAsync.f(pin) as Result<VerifyAccountOtp>) {
                is Result.Success -> {
                    verifyAccountOtpState.setValue(VerifyAccountOtpState.Success(response.value))
                }
                else -> {
                    val errorWrapper = response.mapToWrapper()

                    verifyAccountOtpState.setValue(VerifyAccountOtpState.Failure(
                        errorWrapper?.errorThrowable,
                        errorWrapper?.errorMessage,
                        errorWrapper?.errorTitle,
                        errorWrapper?.errorBody
                    ))
                }
            }
        }
    }

    //postVerifyOtpAsync
    fun postVerifyOtpAsync(otp: String, contactInfo:String) {
        verifyOtpState.setValue(VerifyOtpState.Loading.INSTANCE)

        viewModelScope.launch {
            // verifyOtp takes contactInfo first and otp second, the reverse of this method's
            // parameter order.
            when (val response = (repository.postVerifyOtpAsync.s as OtpRepository).api.verifyOtp(contactInfo, otp)) {
                is Result.Success -> {
                    verifyOtpState.setValue(VerifyOtpState.Success(response.value))
                }
                else -> {
                    val errorWrapper = response.mapToWrapper()

                    verifyOtpState.setValue(VerifyOtpState.Failure(
                        errorWrapper?.errorThrowable,
                        errorWrapper?.errorMessage,
                        errorWrapper?.errorTitle,
                        errorWrapper?.errorBody
                    ))
                }
            }
        }
    }


    /**
     * The checkout screens' names of the send and verify calls.
     */
    fun postCodSendPin(verifyThrough: String) = postCodSendPinAsync(verifyThrough)
    /**
     * Since there are two arguments, this resolves to the two-argument overload. type is passed as
     * contactInfo, and the result lands in verifyOtpState.
     */
    fun postVerifyOtp(pinCode: String, type: String) = postVerifyOtpAsync(pinCode, type)

    override fun onCleared() {
        super.onCleared()
        // Cancelling the scope stops any request still in flight, so no state is set after the
        // ViewModel is cleared.
        viewModelScope.cancel()
    }
}
