package com.valtelin.pizza.presentation.ui.account.contact.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.contact.ContactResult
import app.contact.usecase.ContactUsUseCases
import app.result.Result

/**
 * Sends the contact-us form. uiState starts Idle, is Loading while the form is sent, then Success
 * or Failure.
 */
class ContactUsViewModel(private val useCases: ContactUsUseCases) : ViewModel() {

    val uiState = MutableLiveData<ContactResult>(ContactResult.Idle.INSTANCE)

    fun resetState() {
        uiState.value = ContactResult.Idle.INSTANCE
    }

    /**
     * The parameter names follow the screen's: address holds the full name, phone the e-mail,
     * note the subject and name the details, and they are sent in that order.
     */
    suspend fun submitContactUs(address: String, phone: String, note: String, name: String) {
        uiState.value = ContactResult.Loading.INSTANCE
        uiState.value = when (val response = useCases.postContactUsAsync.dispatch(address, phone, note, name)) {
            is Result.Success -> ContactResult.Success(response.value)
            is Result.Failure -> ContactResult.Failure(response.throwable, response.errorMessage, response.errorTitle, response.errorBody)
            is Result.RemoteNetworkError -> ContactResult.Failure(response.throwable, response.errorMessage, null, null)
            is Result.LocalNetworkError -> ContactResult.Failure(response.throwable, response.errorMessage, null, null)
            is Result.UnknownError -> ContactResult.Failure(response.throwable, response.errorMessage, null, null)
            else -> ContactResult.Failure(null, "", null, null)
        }
    }
}
