package com.valtelin.pizza.presentation.ui.checkout.delivery.datetime.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valtelin.pizza.data.models.delivery.datetime.DeliveryDateTime
import com.valtelin.pizza.data.models.delivery.datetime.DeliveryDateTimeData
import com.valtelin.pizza.data.utils.network.errors.ErrorWrapper
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.result.Result
import states.DeliveryDateTimeState
import states.SetDeliveryDateTimeState
import app.delivery.datetime2.DeliveryDateTimeUseCases
import delivery.datetime.tasks.inlineDeliveryDateTimeTask
import delivery.datetime.tasks.putDeliveryDateTime

class DeliveryDateTimeViewModel(val repository: DeliveryDateTimeUseCases) : ViewModel() {

    @JvmField
    val dateTimeUiState = MutableLiveData<DeliveryDateTimeState>(DeliveryDateTimeState.Idle.INSTANCE)
    @JvmField
    val dateTimeFormState = MutableLiveData<SetDeliveryDateTimeState>(SetDeliveryDateTimeState.Loading.INSTANCE)
    @JvmField
    val deliveryDateTime = MutableLiveData<DeliveryDateTimeData?>(null)


    fun getDeliveryDateTimeAsync() {
        dateTimeUiState.value = DeliveryDateTimeState.Idle.INSTANCE

        // viewModelScope runs on the main dispatcher, so setting LiveData.value directly inside
        // the coroutine is allowed.
        viewModelScope.launch {
            // The use case is a d0_2 role, whose g() runs the schedule request.
            val result = repository.getDeliveryDateTimeAsync.g() as Result<DeliveryDateTime>
            // Only Success carries data; every other outcome, including null, ends in Failure.
            if (result is Result.Success) {
                dateTimeUiState.value = DeliveryDateTimeState.Success(result.value)
            } else {
                // A null result gives a null error, so Failure is posted with every field null.
                // Non-Failure errors carry status code -1 and no title or body.
                val error = when (result) {
                    null -> null
                    is Result.Failure -> ErrorWrapper(result.statusCode, result.errorTitle, result.errorMessage, result.errorBody, result.throwable)
                    is Result.RemoteNetworkError -> ErrorWrapper(-1, null, result.errorMessage, null, result.throwable)
                    is Result.LocalNetworkError -> ErrorWrapper(-1, null, result.errorMessage, null, result.throwable)
                    is Result.UnknownError -> ErrorWrapper(-1, null, result.errorMessage, null, result.throwable)
                    else -> ErrorWrapper(-1, null, "", null, null)
                }
                dateTimeUiState.value = DeliveryDateTimeState.Failure(
                    error?.errorThrowable,
                    error?.errorMessage,
                    error?.errorTitle,
                    error?.errorBody)
            }
        }
    }


    /**
     * Loads the schedule again into a new LiveData: Idle, then Success or Failure.
     */
    fun refreshDeliveryDateTime(): LiveData<DeliveryDateTimeState> =
        liveData { inlineDeliveryDateTimeTask(this@DeliveryDateTimeViewModel) }

    /**
     * Saves the chosen slot; the representative and cutlery flags are sent as 1 or 0, and
     * dateTimeFormState follows the request.
     */
    fun putDeliveryDateTime(date: String, time: String, representative: Boolean, addCutlery: Boolean) =
        viewModelScope.launch { putDeliveryDateTime(this@DeliveryDateTimeViewModel, date, time, if (representative) 1 else 0, if (addCutlery) 1 else 0) }

    /**
     * The names the screen and its dialogs call the schedule load by.
     */
    fun loadDeliveryDateTime() = getDeliveryDateTimeAsync()

    /**
     * The chosen slot's getter, which the layout binding reads beside the Java observers' field.
     */
    fun getDeliveryDateTime() = deliveryDateTime
    fun reload() = getDeliveryDateTimeAsync()

    override fun onCleared() {
        super.onCleared()
        viewModelScope.cancel()
    }

}
