/*
 * Loads three location lists (regions, cities for a given key, and stores for a location id)
 * through the injected use cases, and publishes each list as its own LiveData state. Every load
 * first sets Loading, then launches a coroutine in viewModelScope. That coroutine sets Success
 * with the returned value, or for any other result an Error built by the shared toErrorWrapper
 * mapping. The three states are independent, so the loads may run in any order or at the same
 * time.
 */
package com.valtelin.pizza.presentation.ui.account.locations.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valtelin.pizza.data.models.locations.SnrLocationCities
import com.valtelin.pizza.data.models.locations.SnrLocationStores
import com.valtelin.pizza.data.utils.network.errors.ErrorWrapper
import kf.CitiesState
import kf.LocationState
import kf.StoresState
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.result.Result
import location.SnrLocationUseCases

class SnrLocationViewModel(val useCases: SnrLocationUseCases) : ViewModel() {

    /**
     * Each state starts as Idle, so an observer attached before any load sees Idle rather than no
     * value.
     */
    val _locationState = MutableLiveData<LocationState>(LocationState.Idle)

    val _citiesState = MutableLiveData<CitiesState>(CitiesState.Idle)

    val _storesState = MutableLiveData<StoresState>(StoresState.Idle)

    fun loadRegions() {
        // Loading is set synchronously before the coroutine starts, so observers see it ahead of
        // the result; viewModelScope runs on the main dispatcher, which lets setValue be called
        // inside the launch.
        _locationState.setValue(LocationState.Loading)
        viewModelScope.launch {
            val result = useCases.regions.dispatch()
            // Any result that is not Success, whatever its kind, becomes an Error state.
            if (result is Result.Success) {
                _locationState.setValue(LocationState.Success(result.value))
            } else {
                // A null wrapper leaves all four Error fields null.
                val errorWrapper = toErrorWrapper(result)
                _locationState.setValue(
                    LocationState.Error(
                        errorWrapper?.errorThrowable,
                        errorWrapper?.errorMessage,
                        errorWrapper?.errorTitle,
                        errorWrapper?.errorBody
                    )
                )
            }
        }
    }

    fun loadCities(city: String) {
        _citiesState.setValue(CitiesState.Loading)
        viewModelScope.launch {
            val result = useCases.cities.dispatch(city)
            if (result is Result.Success) {
                // The value is cast to SnrLocationCities; a value of any other type throws
                // ClassCastException inside the coroutine.
                _citiesState.setValue(CitiesState.Success(result.value as SnrLocationCities))
            } else {
                val errorWrapper = toErrorWrapper(result)
                _citiesState.setValue(
                    CitiesState.Error(
                        errorWrapper?.errorThrowable,
                        errorWrapper?.errorMessage,
                        errorWrapper?.errorTitle,
                        errorWrapper?.errorBody
                    )
                )
            }
        }
    }

    fun loadStores(locationId: String) {
        _storesState.setValue(StoresState.Loading)
        viewModelScope.launch {
            // stores is a d0_2 role, whose f() runs the stores request.
            val result = useCases.stores.f(locationId) as Result<*>?
            if (result is Result.Success) {
                _storesState.setValue(StoresState.Success(result.value as SnrLocationStores))
            } else {
                val errorWrapper = toErrorWrapper(result)
                _storesState.setValue(
                    StoresState.Error(
                        errorWrapper?.errorThrowable,
                        errorWrapper?.errorMessage,
                        errorWrapper?.errorTitle,
                        errorWrapper?.errorBody
                    )
                )
            }
        }
    }

    // Maps a failed result to an ErrorWrapper; a missing result gives no wrapper
    private fun toErrorWrapper(result: Result<*>?): ErrorWrapper? = when (result) {
        // Failure keeps its status code, title and body; the local, remote and unknown network
        // kinds carry only message and throwable with status -1, and any other kind gets -1 with
        // no throwable.
        null -> null
        is Result.Failure -> ErrorWrapper(result.statusCode, result.errorTitle, result.errorMessage, result.errorBody, result.throwable)
        is Result.LocalNetworkError -> ErrorWrapper(-1, null, result.errorMessage, null, result.throwable)
        is Result.RemoteNetworkError -> ErrorWrapper(-1, null, result.errorMessage, null, result.throwable)
        is Result.UnknownError -> ErrorWrapper(-1, null, result.errorMessage, null, result.throwable)
        else -> ErrorWrapper(-1, null, "", null, null)
    }

    /**
     * Calls super first, then cancels viewModelScope, which stops any load still running.
     */
    public override fun onCleared() {
        super.onCleared()
        viewModelScope.cancel()
    }
}
