package com.valtelin.pizza.presentation.ui.checkout.eghl.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import helpers.PriceFormatter
import hm.b0_2
import paymentstate.PaymentState
import app.payment.ProceedToPaymentUseCases

class ProceedToPaymentViewModel(private val repository: ProceedToPaymentUseCases) : ViewModel() {

    /**
     * Starts at Idle, so observers get a value as soon as they subscribe.
     */
    val state = MutableLiveData<PaymentState>(PaymentState.Idle)

    override fun onCleared() {
        super.onCleared()
        b0_2.r(PriceFormatter.scopeOf(this))
    }
}
