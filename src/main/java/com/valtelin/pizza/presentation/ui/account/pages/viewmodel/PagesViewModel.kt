/*
 * Holds the four informational page states as LiveData and fetches the terms and privacy pages
 * from the injected use cases. Each state starts as Loading; a fetch method first sets it to Idle,
 * launches a coroutine in viewModelScope, then sets Success with the fetched value or Failure
 * built from the error result. The FAQ and About Us states have no fetch method here; the activity
 * resets them and hands this view model to loaders. The fetch* and page* members are other names
 * for the same methods and LiveData.
 */
package com.valtelin.pizza.presentation.ui.account.pages.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valtelin.pizza.data.utils.network.errors.ErrorWrapper
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.result.Result
import com.valtelin.pizza.data.models.pages.TermsAndCondition
import pages.state.AboutUsState
import pages.state.FaqState
import pages.state.PrivacyPolicyState
import pages.state.TermsState
import pagerepository.PagesUseCases

class PagesViewModel(val repository: PagesUseCases) : ViewModel() {

    /**
     * Every state begins as Loading, so an observer attached before any fetch receives Loading
     * first.
     */
    val faqState = MutableLiveData<FaqState>(FaqState.Loading.instance)
    val aboutUsState = MutableLiveData<AboutUsState>(AboutUsState.Loading.instance)
    val termsState = MutableLiveData<TermsState>(TermsState.Loading.instance)
    val dataPrivacyState = MutableLiveData<PrivacyPolicyState>(PrivacyPolicyState.Loading.instance)
    // The login and registration screens' names for the terms and privacy pages.
    val pageContent get() = termsState
    val pageState get() = dataPrivacyState

    /**
     * Alias; calling it restarts the terms fetch and resets termsState to Idle.
     */
    fun fetchTermsAndCondition() = getTermsAndConditionPagesAsync()

    fun fetchDataPrivacyPolicy() = getDataPrivacyPolicyAsync()

    /**
     * Idle is set synchronously so observers see the request before the coroutine runs;
     * viewModelScope runs on the main dispatcher, so the value assignments inside the coroutine
     * are allowed on LiveData. Calling this again launches a second fetch without cancelling the
     * first.
     */
    fun getDataPrivacyPolicyAsync() {
        dataPrivacyState.value = PrivacyPolicyState.Idle.instance
        viewModelScope.launch {

            // Success passes the fetched value through unchanged; every other outcome, a null
            // result included, ends in a Failure state.
            when (val response = repository.dataPrivacyPolicy.fetch()) {
                is Result.Success -> dataPrivacyState.value = PrivacyPolicyState.Success(response.value)

                else -> {
                    // A missing response is reported as a failure without details
                    val error = when (response) {
                        null -> null

                        is Result.Failure -> ErrorWrapper(
                            statusCode = response.statusCode,
                            errorMessage = response.errorMessage,
                            errorTitle = response.errorTitle,
                            errorBody = response.errorBody,
                            errorThrowable = response.throwable,
                        )

                        is Result.RemoteNetworkError -> ErrorWrapper(
                            statusCode = -1,
                            errorMessage = response.errorMessage,
                            errorTitle = null,
                            errorBody = null,
                            errorThrowable = response.throwable,

                            )

                        is Result.LocalNetworkError -> ErrorWrapper(
                            statusCode = -1,
                            errorMessage = response.errorMessage,
                            errorTitle = null,
                            errorBody = null,
                            errorThrowable = response.throwable,

                            )

                        is Result.UnknownError -> ErrorWrapper(
                            statusCode = -1,
                            errorMessage = response.errorMessage,
                            errorTitle = null,
                            errorBody = null,
                            errorThrowable = response.throwable,

                            )

                        else -> {
                            // Any Result variant not matched above gets status -1, an empty
                            // message and no throwable, unlike null, which leaves the message
                            // null.
                            ErrorWrapper(
                                statusCode = -1,
                                errorMessage = "",
                                errorTitle = null,
                                errorBody = null,
                                errorThrowable = null,
                            )
                        }
                    }
                    // Only throwable, message, title and body are copied, in that order; the
                    // status code stays in the wrapper. Example: a RemoteNetworkError with message
                    // "timeout" gives ErrorWrapper(-1, "timeout", null, null, t) and then
                    // Failure(t, "timeout", null, null).
                    dataPrivacyState.value =
                        PrivacyPolicyState.Failure(
                            error?.errorThrowable,
                            error?.errorMessage,
                            error?.errorTitle,
                            error?.errorBody,
                        )
                }
            }
        }
    }

    /**
     * Same flow as getDataPrivacyPolicyAsync, writing termsState instead.
     */
    fun getTermsAndConditionPagesAsync() {
        termsState.value = TermsState.Idle.instance
        viewModelScope.launch {
            // The success value is cast to TermsAndCondition; a value of another type makes the
            // cast throw inside the coroutine.
            when (val response = repository.termsAndConditionPages.fetch()) {
                is Result.Success -> termsState.value = TermsState.Success(response.value as TermsAndCondition)

                else -> {
                    // A missing response is reported as a failure without details
                    val error = when (response) {
                        null -> null

                        is Result.Failure -> ErrorWrapper(
                            statusCode = response.statusCode,
                            errorMessage = response.errorMessage,
                            errorTitle = response.errorTitle,
                            errorBody = response.errorBody,
                            errorThrowable = response.throwable,
                        )

                        is Result.RemoteNetworkError -> ErrorWrapper(
                            statusCode = -1,
                            errorMessage = response.errorMessage,
                            errorTitle = null,
                            errorBody = null,
                            errorThrowable = response.throwable,

                            )

                        is Result.LocalNetworkError -> ErrorWrapper(
                            statusCode = -1,
                            errorMessage = response.errorMessage,
                            errorTitle = null,
                            errorBody = null,
                            errorThrowable = response.throwable,

                            )

                        is Result.UnknownError -> ErrorWrapper(
                            statusCode = -1,
                            errorMessage = response.errorMessage,
                            errorTitle = null,
                            errorBody = null,
                            errorThrowable = response.throwable,

                            )

                        else -> {
                            ErrorWrapper(
                                statusCode = -1,
                                errorMessage = "",
                                errorTitle = null,
                                errorBody = null,
                                errorThrowable = null,
                            )
                        }
                    }

                    // Built from the same four wrapper fields in the same order as the privacy
                    // Failure; a Result.Failure keeps its title and body, while network and
                    // unknown errors arrive with both null.
                    termsState.value = TermsState.Failure(
                        error?.errorThrowable,
                        error?.errorMessage,
                        error?.errorTitle,
                        error?.errorBody
                    )

                }
            }
        }
    }

    /**
     * Cancels the scope after the base cleanup, stopping any fetch still running so it cannot
     * write to the LiveData afterwards.
     */
    override fun onCleared() {
        super.onCleared()
        viewModelScope.cancel()
    }

}
