package com.valtelin.pizza.presentation.ui.registration.register.viewmodel

import javax.inject.Inject as ViewModelInject
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.registration.RegistrationUseCases
import app.registration2.resendEmail
import forms.PasswordFormData
import forms.PasswordFormState
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import passwords.PasswordStrength
import states.FormState
import registration.ResendState as RequestState

/**
 * View model shared by the registration screens.
 */
class RegisterViewModel @ViewModelInject constructor(
    val repository: RegistrationUseCases,
) : ViewModel() {

    val formState = MutableLiveData<PasswordFormData?>(null)

    val verificationState = MutableLiveData<FormState>(FormState.Idle)

    /** The change-password screen's name for the form. */
    val formData get() = formState

    // The reset-password watchers' names for the two setters.
    fun onPasswordChanged(password: String?) = setPassword(password)

    fun onConfirmPasswordChanged(confirmPassword: String?) = setConfirmPassword(confirmPassword)

    val requestState = MutableLiveData<RequestState>(RequestState.Idle)

    /**
     * Sets [email] address.
     */
    fun setEmail(email: String?) {
        // An existing form is updated in place and reassigned so observers are notified. With no
        // form yet, a new one holds only this field. The other setters follow the same rule.
        formState.value?.also { it.setEmail(email) }?.let { formState.value = it } ?: run {
            formState.value = PasswordFormState(email = email)
        }
    }

    /**
     * Sets [password].
     */
    fun setPassword(password: String?) {
        formState.value?.also { it.setPassword(password) }?.let { formState.value = it } ?: run {
            formState.value = PasswordFormState(password = password)
        }
    }

    /**
     * Sets the confirmation of the password.
     */
    fun setConfirmPassword(confirmPassword: String?) {
        formState.value?.also { it.setConfirmPassword(confirmPassword) }?.let { formState.value = it } ?: run {
            formState.value = PasswordFormState(null, null, null, null, confirmPassword, null, false, false, 0)
        }
    }

    /**
     * Sets [country].
     */
    fun setCountry(country: PasswordStrength?) {
        // The form's binding rates the password on every form change and sets the rating here: an
        // unchanged rating is not published again, or the binding would rebind without end.
        if (formState.value != null && formState.value?.passwordStrength == country) return
        formState.value?.also { it.setCountry(country) }?.let { formState.value = it } ?: run {
            formState.value = PasswordFormState(country = country)
        }
    }

    /**
     * Requests a new verification e-mail for [email].
     */
    fun resendVerification(email: String) {
        // Loading is set synchronously before the coroutine starts, so observers see it at once.
        // The repository result then replaces it.
        requestState.value = RequestState.Loading
        viewModelScope.launch {
            resendEmail(email)
        }
    }

    /**
     * Clears the [ViewModel].
     */
    override fun onCleared() {
        super.onCleared()
        // Clears Kotlin coroutines used in the view model.
        viewModelScope.cancel()
    }
}
