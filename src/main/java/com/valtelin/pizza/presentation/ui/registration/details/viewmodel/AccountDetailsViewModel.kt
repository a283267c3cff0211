/*
 * Keeps an editable AccountDetails form and runs the account requests for it. Each field setter
 * edits the one AccountDetails held in accountDetails, creates an instance on the first edit, and
 * reassigns it so observers refresh. putAccountDetailsAsync then sends the object it is given
 * through the AccountDetailsUseCases repository. Changing the password takes two calls:
 * postChangePasswordOtp, which reports on otpState, then postChangePasswordVerifyOtp, which
 * reports on passwordState. Each request sets its state to Loading before it launches in
 * viewModelScope, and the two run in this class end in Success or Failure.
 */
package com.valtelin.pizza.presentation.ui.registration.details.viewmodel

import account.AccountDetails
import account.AccountDetailsImpl
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.result.AccountDeleteResult
import app.account.result.AccountDetailsResult
import app.account.result.AccountDetailsUpdateResult
import app.account.result.ChangePasswordOtpResult
import app.account.result.ChangePasswordVerifyOtpResult
import app.account.result.EmailPhoneValidResult
import app.result.Result
import app.result.asError
import app.account.presentation.postChangePasswordVerifyOtpAsync
import date.DateFormat2 as DateFormat
import com.valtelin.pizza.data.utils.network.errors.ErrorWrapper
import data.account.usecase.AccountDetailsUseCases
import util.DateUtils
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class AccountDetailsViewModel(val repository: AccountDetailsUseCases) : ViewModel() {

    @JvmField val accountDetails = MutableLiveData<AccountDetails?>(null)
    fun getAccountDetails() = accountDetails

    /**
     * Only setScreenState writes this state in this class, so the screen drives it and no request
     * here does.
     */
    val screenState = MutableLiveData<AccountDetailsResult>(AccountDetailsResult.Idle.INSTANCE)

    val updateState = MutableLiveData<AccountDetailsUpdateResult>(AccountDetailsUpdateResult.Idle.INSTANCE)

    val uiState = MutableLiveData<EmailPhoneValidResult>(EmailPhoneValidResult.Idle.INSTANCE)

    val otpState = MutableLiveData<ChangePasswordOtpResult>(ChangePasswordOtpResult.Idle.INSTANCE)
    /**
     * This is the same LiveData object as otpState, so observing either one sees the same updates.
     */
    val changePasswordResult get() = otpState

    val passwordState = MutableLiveData<ChangePasswordVerifyOtpResult>(ChangePasswordVerifyOtpResult.Idle.INSTANCE)

    val validationState = MutableLiveData<AccountDeleteResult>(AccountDeleteResult.Idle.INSTANCE)

    /** The change-password screen's name: the three arguments are the old, new and confirmed password. */
    fun postChangePasswordOtp(oldPassword: String, newPassword: String, confirmPassword: String) =
        postChangePasswordOtpAsync(oldPassword, newPassword, confirmPassword)

    /** Checks the change-password PIN and sets the new password; the result arrives on passwordState. */
    fun postChangePasswordVerifyOtp(pinCode: String, newPassword: String) {
        // Loading is set before launch, so observers see it even before the coroutine starts.
        passwordState.value = ChangePasswordVerifyOtpResult.Loading.INSTANCE
        viewModelScope.launch { postChangePasswordVerifyOtpAsync(pinCode, newPassword) }
    }

    /**
     * postChangePasswordOtp passes its three arguments by position, so they arrive here as
     * userName, password and email in that order.
     */
    fun postChangePasswordOtpAsync(userName: String?, password: String?, email: String?) {
        otpState.value = ChangePasswordOtpResult.Loading.INSTANCE
        viewModelScope.run {
            // viewModelScope runs on the main dispatcher, so the coroutine can set LiveData.value
            // directly rather than calling postValue.
            launch {
                val response = repository.postChangePasswordOtp(userName, password, email)
                if (response is Result.Success) {
                    val postResponse = response.value
                    otpState.value = ChangePasswordOtpResult.Success(postResponse)
                } else {
                    // asError can give null, so every field of the Failure may be null and
                    // observers must cope with an empty error.
                    val wrapper = response.asError()
                    otpState.value = ChangePasswordOtpResult.Failure(
                        wrapper?.errorThrowable,
                        wrapper?.errorMessage, wrapper?.errorTitle, wrapper?.errorBody
                    )
                }

            }
        }
    }

    fun setScreenState(state: AccountDetailsResult) {
        screenState.value = state
    }

    /**
     * fields is sent whole: any property the setters never touched goes out as whatever
     * AccountDetailsImpl holds by default.
     */
    fun putAccountDetailsAsync(fields: AccountDetails) {
        updateState.value = AccountDetailsUpdateResult.Loading.INSTANCE
        viewModelScope.run {
            launch {
                val response = repository.putAccountDetails(fields)
                if (response is Result.Success) {
                    val postResponse = response.value
                    updateState.value = AccountDetailsUpdateResult.Success(postResponse)
                } else {
                    val wrapper = response.asError()
                    updateState.value = AccountDetailsUpdateResult.Failure(
                        wrapper?.errorThrowable,
                        wrapper?.errorMessage,
                        wrapper?.errorTitle,
                        wrapper?.errorBody
                    )
                }

            }
        }
    }

    fun setMiddleName(middleName: String?) {
        // The object is changed in place. Writing a property alone does not notify observers, so
        // the same instance is assigned back to value.
        accountDetails.value?.run {

            this.middleName = middleName
            // LiveData dispatches on every setValue, even with the same instance, so this
            // reassignment is what refreshes observers.
            accountDetails.value = this

        } ?: kotlin.run {
            // The first edit after start finds null and builds a fresh AccountDetailsImpl with
            // only this field set; later setters then fill the same instance.
            accountDetails.value = AccountDetailsImpl(middleName = middleName)
        }
    }

    fun setDateOfBirth(dob: String?) {
        // The entered MM_DD_YYYY date is stored as YYYY_MM_DD; an empty entry is stored as null
        accountDetails.value?.run {


            // An empty or null entry is stored as null. Any other entry is converted from
            // month-day-year to year-month-day order before it is stored.
            dateOfBirth =
                dob?.takeIf { it.isNotEmpty() }
                    ?.let {
                        DateUtils.convertDate(it,
                            DateFormat.MM_DD_YYYY,
                            DateFormat.YYYY_MM_DD
                        )
                    }
            accountDetails.value = this


        } ?: kotlin.run {
            // The creation path repeats the same conversion, so the first edit stores the date the
            // same way as later ones.
            accountDetails.value = AccountDetailsImpl(
                dateOfBirth = dob?.takeIf { it.isNotEmpty() }
                    ?.let {
                        DateUtils.convertDate(it,
                            DateFormat.MM_DD_YYYY,
                            DateFormat.YYYY_MM_DD
                        )
                    }
            )
        }
    }

    fun setLastName(lastName: String?) {
        accountDetails.value?.run {

            this.lastName = lastName
            accountDetails.value = this

        } ?: kotlin.run {
            accountDetails.value = AccountDetailsImpl(lastName = lastName)
        }
    }

    fun setEmail(email: String?) {
        accountDetails.value?.run {

            this.email = email
            accountDetails.value = this

        } ?: kotlin.run {
            accountDetails.value = AccountDetailsImpl(email = email)
        }
    }

    fun setFirstName(firstName: String?) {
        accountDetails.value?.run {

            this.firstName = firstName
            accountDetails.value = this

        } ?: kotlin.run {
            accountDetails.value = AccountDetailsImpl(firstName = firstName)
        }
    }

    fun setPhoneNumber(phoneNumber: String?) {
        accountDetails.value?.run {

            this.phoneNumber = phoneNumber
            accountDetails.value = this

        } ?: kotlin.run {
            accountDetails.value = AccountDetailsImpl(phoneNumber = phoneNumber)
        }
    }

    fun setTitle(title: String?) {
        accountDetails.value?.run {

            this.title = title
            accountDetails.value = this

        } ?: kotlin.run {
            accountDetails.value = AccountDetailsImpl(title = title)
        }
    }

    fun setAddress(address: String?) {
        accountDetails.value?.run {

            // The address is stored in presentAddress, not in a field named address.
            presentAddress = address
            accountDetails.value = this

        } ?: kotlin.run {
            accountDetails.value = AccountDetailsImpl(presentAddress = address)
        }
    }

    fun setCountry(country: String?) {
        accountDetails.value?.run {

            this.country = country
            accountDetails.value = this

        } ?: kotlin.run {
            accountDetails.value = AccountDetailsImpl(country = country)
        }
    }

    fun setCity(city: String?) {
        accountDetails.value?.run {

            this.city = city
            accountDetails.value = this

        } ?: kotlin.run {
            accountDetails.value = AccountDetailsImpl(city = city)
        }
    }

    fun updateLocation(lat: Double?, long: Double?) {
        accountDetails.value?.run {

            // Both coordinates are overwritten on every call, so passing nulls clears a location
            // set earlier.
            longitude = long
            latitude = lat
            accountDetails.value = this

        } ?: kotlin.run {
            accountDetails.value = AccountDetailsImpl(longitude = long, latitude = lat)
        }
    }

    fun setPostalCode(postalCode: String?) {
        accountDetails.value?.run {

            this.postalCode = postalCode
            accountDetails.value = this

        } ?: kotlin.run {
            accountDetails.value = AccountDetailsImpl(postalCode = postalCode)
        }
    }

    fun setAddressLine(addressLine2: String?) {
        accountDetails.value?.run {

            // This writes the same suffix property as setSuffix, so whichever of the two is called
            // last wins.
            suffix = addressLine2
            accountDetails.value = this

        } ?: kotlin.run {
            accountDetails.value = AccountDetailsImpl(suffix = addressLine2)
        }
    }

    fun setMarketingOptIn(optIn: Boolean) {
        accountDetails.value?.run {

            // The opt-in flag is stored in termsAndConditions.
            termsAndConditions = optIn
            accountDetails.value = this

        } ?: kotlin.run {
            accountDetails.value = AccountDetailsImpl(termsAndConditions = optIn)
        }
    }

    fun setUsername(userName: String?) {
        accountDetails.value?.run {

            this.userName = userName
            accountDetails.value = this

        } ?: kotlin.run {
            accountDetails.value = AccountDetailsImpl(userName = userName)
        }
    }

    // The form's other fields, set the same way (AccountDetailsActivity's and the edit screen's watchers).
    fun setGender(gender: String?) = edit { it.gender = gender }

    fun setMobileNumber(mobileNumber: String?) = edit { it.mobileNumber = mobileNumber }

    fun setAddressDetails(addressDetails: String?) = edit { it.addressDetails = addressDetails }

    fun setSuffix(suffix: String?) = edit { it.suffix = suffix }

    /** A typed address clears the picked coordinates (AddressWatcher): the same as updateLocation. */
    fun setLocation(lat: Double?, long: Double?) = updateLocation(lat, long)

    private fun edit(change: (AccountDetails) -> Unit) {
        // This is the same create-or-edit step as the setters above. It starts from an empty
        // AccountDetailsImpl when nothing is held yet, applies the change, then reassigns it so
        // observers are notified.
        val details = accountDetails.value ?: AccountDetailsImpl()
        change(details)
        accountDetails.value = details
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling the scope stops any request still running, so none of them writes a state
        // after the view model is cleared.
        viewModelScope.cancel()
    }
}
