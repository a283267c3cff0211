/*
 * Holds the state of the delivery-address form and runs its network and local calls for the
 * address screens. Each load or save method sets a Loading state, then launches a coroutine in
 * viewModelScope that calls one DeliveryLocationUseCases method and publishes either Success or a
 * Failure built from the Result. The form itself lives in contentFields, a single mutable
 * DeliveryLocationContentFields instance that every setter either creates or changes in place and
 * then reassigns so observers are notified. The alias methods near the end route the screens' own
 * names to these setters and loads. They also keep a few flags and a per-part address buffer that
 * feed the form.
 */
package com.valtelin.pizza.presentation.ui.registration.address.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.delivery.location2.DeliveryLocationContentFields
import app.delivery.location2.DeliveryLocationContentFieldsImpl
import app.delivery.usecase.DeliveryLocationUseCases
import app.result.Result
import com.valtelin.pizza.data.models.delivery.location.DeliveryLocationData
import com.valtelin.pizza.data.utils.network.errors.ErrorWrapper
import delivery.state.DeliveryAddressDeleteState
import delivery.state.DeliveryAddressState
import delivery.state.DeliveryAddressUpdateState
import delivery.state.DeliveryLocationListState
import delivery.state.DeliveryLocationState
import delivery.state.LocationRangeState
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Every state LiveData starts in its Idle instance, and each is only written on the main thread
 * through value, never postValue, so the screens see each transition in order.
 */
class DeliveryLocationViewModel(
    val useCases: DeliveryLocationUseCases,

    ) : ViewModel() {
    //contents
    @JvmField val contentFields =
        MutableLiveData<DeliveryLocationContentFields?>(null)
    // The binding reads the form through its getter, the Java observers through the field.
    fun getContentFields() = contentFields

    //boolean
    val inRange = MutableLiveData<Boolean?>(null)

    //states
    val locationRangeState =
        MutableLiveData<LocationRangeState>(LocationRangeState.Idle.INSTANCE)

    /**
     * Saved addresses, fetched by getDeliveryAddressesAsync and moved through Idle, Loading, then
     * Success or Failure.
     */
    val deliveryAddressState =
        MutableLiveData<DeliveryAddressState>(DeliveryAddressState.Idle.INSTANCE)

    /**
     * Result of posting a new delivery location through postDeliveryLocationAsync.
     */
    val deliveryLocationState =
        MutableLiveData<DeliveryLocationState>(DeliveryLocationState.Idle.INSTANCE)

    /**
     * Result of updating an existing address through putDeliveryAddressAsync.
     */
    val deliveryAddressUpdateState =
        MutableLiveData<DeliveryAddressUpdateState>(DeliveryAddressUpdateState.Idle.INSTANCE)

    val deliveryAddressDeleteState =
        MutableLiveData<DeliveryAddressDeleteState>(DeliveryAddressDeleteState.Idle.INSTANCE)

    /**
     * The delivery-location list, set by getLocalDeliveryLocation or pushed directly by
     * setLocationList and its aliases.
     */
    val deliveryLocationListState =
        MutableLiveData<DeliveryLocationListState>(DeliveryLocationListState.Idle.INSTANCE)

    //loading
    val isBusy = MutableLiveData<Boolean>(false)

    //jobs
    var locationRangeJob: Job? = null


    /**
     * Taken from the use cases once, when the view model is built, so every observer shares the
     * same LiveData for its whole life.
     */
    val localLocations: LiveData<List<DeliveryLocationData>> =
        useCases.getLiveLocalDeliveryLocation()

    private var lastBusy: Boolean? = false

    /**
     * APIs
     */


    //fetch saved address
    fun getDeliveryAddressesAsync() {
        // Loading is published before the coroutine starts, so the screen shows it even during the
        // half-second wait below.
        deliveryAddressState.value = DeliveryAddressState.Loading.INSTANCE

        viewModelScope.launch {
            // Waits 500 ms before the request. Calls are not cancelled or merged, so two quick
            // calls run two requests, and whichever finishes last sets the state.
            delay(500)
            val result = useCases.getDeliveryAddressesAsync()
            if (result is Result.Success) {
                deliveryAddressState.value = DeliveryAddressState.Success(result.value)
            } else {
                // Turns any non-success Result into one ErrorWrapper. Only Failure carries a real
                // status code, title and body; the three network and unknown error kinds keep just
                // their message and throwable and use -1 as the code. A null result leaves error
                // null, so the Failure state below gets four nulls.
                val error = when (result) {
                    null -> null
                    is Result.Failure -> ErrorWrapper(
                        result.statusCode,
                        result.errorTitle,
                        result.errorMessage,
                        result.errorBody,
                        result.throwable
                    )
                    is Result.RemoteNetworkError -> ErrorWrapper(
                        -1,
                        null,
                        result.errorMessage,
                        null,
                        result.throwable
                    )
                    is Result.LocalNetworkError -> ErrorWrapper(
                        -1,
                        null,
                        result.errorMessage,
                        null,
                        result.throwable
                    )
                    is Result.UnknownError -> ErrorWrapper(
                        -1,
                        null,
                        result.errorMessage,
                        null,
                        result.throwable
                    )
                    else -> ErrorWrapper(-1, null, "", null, null)
                }
                // The status code in the wrapper is not passed on; the Failure state receives only
                // the throwable, message, title and body, in that order.
                deliveryAddressState.value =
                    DeliveryAddressState.Failure(
                        error?.errorThrowable,
                        error?.errorMessage,
                        error?.errorTitle,
                        error?.errorBody
                    )
            }
        }

    }

    //fetch local delivery locations
    fun getLocalDeliveryLocation() {
        // Same Loading, Success and Failure flow as the saved-address fetch, without the delay.
        // The result lands in the list state rather than in localLocations.
        deliveryLocationListState.value =
            DeliveryLocationListState.Loading.INSTANCE

        viewModelScope.launch {
            val result = useCases.getLocalDeliveryLocation()
            if (result is Result.Success) {
                deliveryLocationListState.value =
                    DeliveryLocationListState.Success(result.value)
            } else {
                val error = when (result) {
                    null -> null
                    is Result.Failure -> ErrorWrapper(
                        result.statusCode,
                        result.errorTitle,
                        result.errorMessage,
                        result.errorBody,
                        result.throwable
                    )
                    is Result.RemoteNetworkError -> ErrorWrapper(
                        -1,
                        null,
                        result.errorMessage,
                        null,
                        result.throwable
                    )
                    is Result.LocalNetworkError -> ErrorWrapper(
                        -1,
                        null,
                        result.errorMessage,
                        null,
                        result.throwable
                    )
                    is Result.UnknownError -> ErrorWrapper(
                        -1,
                        null,
                        result.errorMessage,
                        null,
                        result.throwable
                    )
                    else -> ErrorWrapper(-1, null, "", null, null)
                }
                deliveryLocationListState.value =
                    DeliveryLocationListState.Failure(
                        error?.errorThrowable,
                        error?.errorMessage,
                        error?.errorTitle,
                        error?.errorBody
                    )
            }
        }

    }

    /**
     * Both coordinates may be null and are passed through unchecked. Every call starts a new job
     * and drops the reference to the old one, so at most one range check is tracked at a time.
     */
    fun getLocationRangeAsync(latitude: Double?, longitude: Double?) {
        //cancel the previous range request
        locationRangeJob?.cancel()

        // Cancelling the old job before launching stops a slower earlier check from setting its
        // state once it is cancelled while suspended. This matters when the map point moves
        // several times in a row.
        locationRangeJob = viewModelScope.launch {
            // Loading is set inside the coroutine here, unlike the other loads. viewModelScope
            // runs on the immediate main dispatcher, so it still appears before the request
            // suspends.
            locationRangeState.value =
                LocationRangeState.Loading.INSTANCE

            // The use case decides whether the point is in range. This method only mirrors its
            // Result into locationRangeState, and nothing here writes inRange or the form's range
            // flag.
            val result = useCases.getLocationRangeAsync(latitude, longitude)
            if (result is Result.Success) {
                locationRangeState.value = LocationRangeState.Success(result.value)
            } else {
                val error = when (result) {
                    null -> null
                    is Result.Failure -> ErrorWrapper(
                        result.statusCode,
                        result.errorTitle,
                        result.errorMessage,
                        result.errorBody,
                        result.throwable
                    )
                    is Result.RemoteNetworkError -> ErrorWrapper(
                        -1,
                        null,
                        result.errorMessage,
                        null,
                        result.throwable
                    )
                    is Result.LocalNetworkError -> ErrorWrapper(
                        -1,
                        null,
                        result.errorMessage,
                        null,
                        result.throwable
                    )
                    is Result.UnknownError -> ErrorWrapper(
                        -1,
                        null,
                        result.errorMessage,
                        null,
                        result.throwable
                    )
                    else -> ErrorWrapper(-1, null, "", null, null)
                }
                locationRangeState.value =
                    LocationRangeState.Failure(
                        error?.errorThrowable,
                        error?.errorMessage,
                        error?.errorTitle,
                        error?.errorBody
                    )
            }
        }
    }

    /**
     * Sends the whole form object given by the caller, usually contentFields.value, and leaves
     * contentFields itself untouched whatever the outcome.
     */
    fun postDeliveryLocationAsync(fields: DeliveryLocationContentFields) {
        deliveryLocationState.value = DeliveryLocationState.Loading.INSTANCE

        viewModelScope.launch {
            val result = useCases.postDeliveryLocationAsync(fields)
            if (result is Result.Success) {
                deliveryLocationState.value = DeliveryLocationState.Success(result.value)
            } else {
                val error = when (result) {
                    null -> null
                    is Result.Failure -> ErrorWrapper(
                        result.statusCode,
                        result.errorTitle,
                        result.errorMessage,
                        result.errorBody,
                        result.throwable
                    )
                    is Result.RemoteNetworkError -> ErrorWrapper(
                        -1,
                        null,
                        result.errorMessage,
                        null,
                        result.throwable
                    )
                    is Result.LocalNetworkError -> ErrorWrapper(
                        -1,
                        null,
                        result.errorMessage,
                        null,
                        result.throwable
                    )
                    is Result.UnknownError -> ErrorWrapper(
                        -1,
                        null,
                        result.errorMessage,
                        null,
                        result.throwable
                    )
                    else -> ErrorWrapper(-1, null, "", null, null)
                }
                deliveryLocationState.value =
                    DeliveryLocationState.Failure(
                        error?.errorThrowable,
                        error?.errorMessage,
                        error?.errorTitle,
                        error?.errorBody
                    )
            }
        }
    }

    /**
     * Same flow as postDeliveryLocationAsync but for changing a stored address, reported through
     * deliveryAddressUpdateState.
     */
    fun putDeliveryAddressAsync(fields: DeliveryLocationContentFields) {
        deliveryAddressUpdateState.value = DeliveryAddressUpdateState.Loading.INSTANCE
        viewModelScope.launch {
            val result =
                useCases.putDeliveryAddressAsync(fields)
            if (result is Result.Success) {
                deliveryAddressUpdateState.value =
                    DeliveryAddressUpdateState.Success(result.value)
            } else {
                val error = when (result) {
                    null -> null
                    is Result.Failure -> ErrorWrapper(
                        result.statusCode,
                        result.errorTitle,
                        result.errorMessage,
                        result.errorBody,
                        result.throwable
                    )
                    is Result.RemoteNetworkError -> ErrorWrapper(
                        -1,
                        null,
                        result.errorMessage,
                        null,
                        result.throwable
                    )
                    is Result.LocalNetworkError -> ErrorWrapper(
                        -1,
                        null,
                        result.errorMessage,
                        null,
                        result.throwable
                    )
                    is Result.UnknownError -> ErrorWrapper(
                        -1,
                        null,
                        result.errorMessage,
                        null,
                        result.throwable
                    )
                    else -> ErrorWrapper(-1, null, "", null, null)
                }
                deliveryAddressUpdateState.value =
                    DeliveryAddressUpdateState.Failure(
                        error?.errorThrowable,
                        error?.errorMessage,
                        error?.errorTitle,
                        error?.errorBody
                    )
            }
        }
    }


    /*
    SETTERS
     */


    fun setAddressDetails(addressDetails: String?) {
        // Shared setter pattern: when the form exists, change that one field on the same instance,
        // then reassign it so LiveData observers fire. When no form exists yet, start a new one
        // holding only this field, with the rest left to the implementation's defaults.
        val currentValue = contentFields.value

        if (currentValue != null) {
            currentValue.setAddressDetails(addressDetails)
            // Reassigning the same object is what triggers the notification; without it observers
            // would never see the change.
            contentFields.value = currentValue
        } else {
            contentFields.value =
                DeliveryLocationContentFieldsImpl(
                    addressDetails = addressDetails
                )
        }
    }

    /**
     * Sets only the form's flag. The separate inRange LiveData is changed through updateInRange or
     * setStoreAvailable.
     */
    fun setIsAddressInRange(isAddressInRange: Boolean) {
        val currentValue = contentFields.value

        if (currentValue != null) {
            currentValue.setIsAddressInRange(isAddressInRange)
            contentFields.value = currentValue
        } else {
            contentFields.value =
                DeliveryLocationContentFieldsImpl(
                    isAddressInRange = isAddressInRange
                )
        }

    }


    fun setAddressName(addressName: String?) {
        val currentValue = contentFields.value

        if (currentValue != null) {
            currentValue.setAddressName(addressName)
            contentFields.value = currentValue
        } else {
            contentFields.value =
                DeliveryLocationContentFieldsImpl(
                    addressName = addressName
                )
        }
    }


    /**
     * Sets all three values before one reassignment, so observers are notified once with a
     * consistent point and address, not three times with a half-updated location.
     */
    fun setLocation(address: String?, latitude: Double?, longitude: Double?) {
        val currentValue = contentFields.value

        if (currentValue != null) {

            currentValue.setLongitude(longitude)
            currentValue.setLatitude(latitude)
            currentValue.setAddress(address)
            contentFields.value = currentValue
        } else {
            contentFields.value =
                DeliveryLocationContentFieldsImpl(
                    address = address,
                    latitude = latitude,
                    longitude = longitude
                )
        }
    }


    fun setStoreId(storeId: String?) {
        val currentValue = contentFields.value

        if (currentValue != null) {
            currentValue.setStoreId(storeId)
            contentFields.value = currentValue
        } else {
            contentFields.value =
                DeliveryLocationContentFieldsImpl(
                    storeId = storeId
                )
        }
    }


    fun setFirstName(firstName: String?) {

        val currentValue = contentFields.value

        if (currentValue != null) {

            currentValue.setFirstName(firstName)
            contentFields.value = currentValue
        } else {
            contentFields.value =
                DeliveryLocationContentFieldsImpl(
                    firstName = firstName
                )
        }
    }


    /**
     * Feeds two places: the observable isDefaultAddress switch and the form's integer field, which
     * keeps the raw value.
     */
    fun setIsDefaultAddress(isDefaultAddress: Int?) {
        // Only exactly 1 counts as default. For example 1 gives true, while 0, 2 or null all give
        // false, even though the form stores the value unchanged.
        this.isDefaultAddress.value = isDefaultAddress == 1
        val currentValue = contentFields.value

        if (currentValue != null) {
            currentValue.setIsDefaultAddress(isDefaultAddress)
            contentFields.value = currentValue
        } else {
            contentFields.value =
                DeliveryLocationContentFieldsImpl(
                    isDefaultAddress = isDefaultAddress
                )
        }
    }

    /**
     * Writes inRange alone. Use setStoreAvailable when the form's flag must match.
     */
    fun updateInRange(inRange: Boolean) {
        val newValue = inRange
        this.inRange.value = newValue
    }

    fun setLastName(lastName: String?) {
        val currentValue = contentFields.value

        if (currentValue != null) {
            currentValue.setLastName(lastName)
            contentFields.value = currentValue
        } else {
            contentFields.value =
                DeliveryLocationContentFieldsImpl(
                    lastName = lastName
                )
        }
    }

    /**
     * Goes straight to Success, with no Loading state and no call to the use cases.
     */
    fun setLocationList(address: List<DeliveryLocationData>) {
        //publish the given list as loaded without fetching it again
        deliveryLocationListState.value =
            DeliveryLocationListState.Success(
                address
            )

    }


    // The two loads under the names the catalog screens' observers call them by.
    fun refreshDeliveryLocations() = getLocalDeliveryLocation()
    fun loadDeliveryLocations() = getLocalDeliveryLocation()
    fun fetchDeliveryLocations() = getLocalDeliveryLocation()
    fun loadAddress() = getLocalDeliveryLocation()
    fun fetchDeliveryLocation() = getLocalDeliveryLocation()
    /**
     * Goes through getLocationRangeAsync, so an earlier check still tracked in locationRangeJob is
     * cancelled first.
     */
    fun checkDeliveryRange(latitude: Double?, longitude: Double?) = getLocationRangeAsync(latitude, longitude)

    // The delivery-location screen's names (its watchers and observers): the range flag (inRange,
    // its observer then marks the form), the typed address parts and the contact name.
    fun setStoreAvailable(available: Boolean) {
        // The order matters for observers: inRange is published first, then the form's flag, and
        // both end up holding the same value.
        updateInRange(available)
        setIsAddressInRange(available)
    }
    /**
     * Changes only the form's flag and leaves inRange as it was, unlike setStoreAvailable.
     */
    fun setWithinDeliveryRange(inRange: Boolean) = setIsAddressInRange(inRange)
    /**
     * Despite its name this sets range availability, so it updates both inRange and the form's
     * flag with the given value.
     */
    fun setPickUpAddressRequested(inRange: Boolean) = setStoreAvailable(inRange)
    /** A tap or drag on the map moves the point; the address follows from the reverse geocode. */
    fun updateLocation(latitude: Double, longitude: Double) = setLocation(contentFields.value?.address, latitude, longitude)
    /**
     * A null flag counts as out of range. For example null or false gives false, and only true
     * gives true.
     */
    fun setInDeliveryRange(inRange: Boolean?) = setIsAddressInRange(inRange == true)
    /**
     * Stores the note in the form's note-to-driver field.
     */
    fun setNote(note: String?) = setNoteToDriver(note)
    /**
     * The second address line is stored as the form's address name, not as part of the address
     * details.
     */
    fun setAddressLine2(addressName: String?) = setAddressName(addressName)

    // Address line 1, the landmark and the postal code make up the address details.
    private val detailParts = arrayOfNulls<String>(3)
    /**
     * Index 0 of detailParts. The three parts are joined in index order whichever part was typed
     * last.
     */
    fun setAddressLine1(line: String?) = setDetailPart(0, line)
    fun setLandmark(landmark: String?) = setDetailPart(1, landmark)
    fun setPostalCode(postalCode: String?) = setDetailPart(2, postalCode)
    /**
     * detailParts belongs to the view model, not to the form, so each call rebuilds addressDetails
     * from all three parts. A value set directly through setAddressDetails is replaced at the next
     * call here.
     */
    private fun setDetailPart(index: Int, value: String?) {
        detailParts[index] = value
        // Blank or null parts are dropped and the rest joined with a comma and space. For example
        // "12 Main St", null and "1000" become "12 Main St, 1000". When every part is blank the
        // join is empty, and ifEmpty turns that into null rather than an empty detail string.
        setAddressDetails(detailParts.filterNot { it.isNullOrBlank() }.joinToString(", ").ifEmpty { null })
    }

    /** The contact name: its last word is the last name, the words before it the first name. */
    fun setContactName(name: String?) {
        // Trims, splits on any run of whitespace and drops empty pieces. So null, an empty string
        // or spaces alone all end as an empty list.
        val words = name?.trim()?.split(Regex("\\s+"))?.filter { it.isNotEmpty() }.orEmpty()
        // For example "Ana Maria Lopez" gives first name "Ana Maria". A single word "Ana" becomes
        // the first name, and an empty list gives null.
        setFirstName(if (words.size > 1) words.dropLast(1).joinToString(" ") else words.firstOrNull())
        // For "Ana Maria Lopez" the last name is "Lopez". With one word or none it is null, which
        // clears any last name stored before.
        setLastName(if (words.size > 1) words.last() else null)
    }

    // The edit-address screen's flags: the default-address switch (confirmed / cancelled), whether
    // the address being removed is the default one while the cart holds items, and whether the only
    // stored address is this default one.
    @JvmField var changeDefaultAddress: Boolean? = null
    /**
     * Plain fields, not LiveData: screens read and write them directly and nothing is notified
     * when they change.
     */
    @JvmField var defaultAddress: Boolean? = null
    /**
     * Starts as false, unlike the two nullable flags above, which start as null meaning not yet
     * set.
     */
    @JvmField var isDefaultWithCartItems: Boolean = false
    /**
     * Changed only by setIsDefaultAddress, which maps the form's integer to true or false.
     */
    @JvmField val isDefaultAddress = MutableLiveData<Boolean>(false)
    fun setDeliveryLocations(address: List<DeliveryLocationData>) = setLocationList(address)
    fun updateAddresses(address: List<DeliveryLocationData>) = setLocationList(address)

    /**
     * Cancels the scope after the base cleanup, so any request still running stops and sets no
     * further state.
     */
    override fun onCleared() {
        super.onCleared()

        viewModelScope.cancel()

    }

    /**
     * Same create-or-update pattern as the other setters, for the contact phone number.
     */
    fun setMobileNumber(mobileNumber: String?) {
        val currentValue = contentFields.value

        if (currentValue != null) {
            currentValue.setMobileNumber(mobileNumber)
            contentFields.value = currentValue
        } else {
            contentFields.value =
                DeliveryLocationContentFieldsImpl(
                    mobileNumber = mobileNumber
                )
        }
    }

    /**
     * Also reached through setNote, so both names write the same form field.
     */
    fun setNoteToDriver(noteToDriver: String?) {
        val currentValue = contentFields.value

        if (currentValue != null) {
            currentValue.setNoteToDriver(noteToDriver)
            contentFields.value = currentValue
        } else {
            contentFields.value =
                DeliveryLocationContentFieldsImpl(
                    noteToDriver = noteToDriver
                )
        }
    }

}
