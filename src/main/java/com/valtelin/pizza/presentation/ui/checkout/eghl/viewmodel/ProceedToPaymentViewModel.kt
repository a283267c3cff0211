/*
 * Starts a card payment and publishes its progress through state. Each proceedToPayment overload
 * sets Loading and calls the use case inside viewModelScope, then onProceedToPayment maps the
 * result to Success carrying the ProceedToPayment value or to Failure. Observers see Idle first,
 * then Loading and one outcome for each call.
 */
package com.valtelin.pizza.presentation.ui.checkout.eghl.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.Result
import app.result.asError
import com.valtelin.pizza.data.models.eghl.ProceedToPayment
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import payment.ProceedToPaymentState
import app.payment.ProceedToPaymentUseCases

class ProceedToPaymentViewModel(private val repository: ProceedToPaymentUseCases) : ViewModel() {

    val state = MutableLiveData<ProceedToPaymentState>(ProceedToPaymentState.Idle.INSTANCE)

    /**
     * Amount due of the cart being paid, set by the payment method screen.
     */
    var cartTotal: Double? = null

    /**
     * Starts the card payment of the checked-out cart.
     */
    fun proceedToPayment() {
        // Set synchronously before the launch, so observers see Loading before any request starts.
        state.value = ProceedToPaymentState.Loading.INSTANCE
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so onProceedToPayment can assign
            // state.value directly.
            onProceedToPayment(repository.getProceedToPaymentAsync.g() as Result<ProceedToPayment>)
        }
    }

    /**
     * Starts the card payment of the bulk order numbered orderNumberTemp.
     */
    fun proceedToPayment(orderNumberTemp: String) {
        state.value = ProceedToPaymentState.Loading.INSTANCE
        viewModelScope.launch {
            onProceedToPayment(repository.getProceedToPaymentAsync.f(orderNumberTemp) as Result<ProceedToPayment>)
        }
    }

    private fun onProceedToPayment(result: Result<ProceedToPayment>) {
        // Any result other than Success becomes Failure, and its message may be null when
        // asError() returns null.
        state.value = when (result) {
            is Result.Success -> ProceedToPaymentState.Success(result.value)
            else -> ProceedToPaymentState.Failure(result.asError()?.errorMessage)
        }
    }

    override fun onCleared() {
        super.onCleared()
        viewModelScope.cancel()
    }
}
