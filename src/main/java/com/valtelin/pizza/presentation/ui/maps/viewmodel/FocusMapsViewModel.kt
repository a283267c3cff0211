/*
 * Lets the map screen choose a delivery point in three ways. Typed queries go to Places
 * autocomplete, a chosen prediction is resolved to coordinates and address, and a map point is
 * reverse geocoded through the maps use cases. Each path posts Idle, Loading, Success or Failure
 * to its own LiveData, while the chosen point itself lives in deliveryLocation. The caller must
 * set placesClient and sessionToken before the Places paths do any work. The two job fields hold
 * the latest coroutine, so a newer autocomplete or reverse geocode call cancels the older one.
 */
package com.valtelin.pizza.presentation.ui.maps.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.location.DeliveryLocation2
import app.lookup.result.PlaceResult
import app.lookup.result.PredictionResult
import app.lookup.result.ReverseGeocodeResult
import app.maps.MapsUseCases
import app.result.Result
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.valtelin.pizza.data.models.maps.ReverseGeocode
import com.valtelin.pizza.data.utils.network.errors.ErrorWrapper
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FocusMapsViewModel(
    private val useCases: MapsUseCases,
) : ViewModel() {

    /**
     * Latest debounced autocomplete coroutine; each call that has a client and token cancels it
     * and stores a new one.
     */
    var autocompleteJob: Job? = null
    var reverseGeocodeJob: Job? = null
    var placesClient: PlacesClient? = null
    var sessionToken: AutocompleteSessionToken? = null

    /**
     * getDeliveryLocation and location return this same LiveData object, so a value set through
     * any of the three names reaches observers of all of them.
     */
    @JvmField val deliveryLocation = MutableLiveData<DeliveryLocation2?>(null)
    fun getDeliveryLocation() = deliveryLocation
    /** The screens' name for the picked point. */
    @JvmField val location = deliveryLocation

    val predictionResult: MutableLiveData<PredictionResult> = MutableLiveData(PredictionResult.Idle.INSTANCE)
    val placeResult: MutableLiveData<PlaceResult> = MutableLiveData(PlaceResult.Idle.INSTANCE)
    val reverseGeocodeResult: MutableLiveData<ReverseGeocodeResult> = MutableLiveData(ReverseGeocodeResult.Idle.INSTANCE)

    fun fetchPlace(prediction: AutocompletePrediction) {

        // Loading is posted even when placesClient is null; in that case nothing follows, so
        // placeResult stays at Loading.
        placeResult.value = PlaceResult.Loading.INSTANCE
        if (placesClient != null) {

            // Only coordinates and address are requested from the place lookup.
            val fields = listOf(
                Place.Field.LAT_LNG,
                Place.Field.ADDRESS
            )
            val placeIntent = FetchPlaceRequest.newInstance(prediction.placeId, fields)
            placesClient!!.fetchPlace(placeIntent)
                .addOnSuccessListener { placeTask ->
                    val place = placeTask.place
                    // Task listeners added without an executor run on the main thread, so value
                    // can be set here; the whole fetch response is posted, not just the place.
                    placeResult.value = PlaceResult.Success(
                        placeTask
                    )
                }
                .addOnFailureListener { subTask ->
                    if (subTask != null) {
                        placeResult.value = PlaceResult.Failure(subTask.message, subTask)
                    }
                }
        }

    }

    fun findPlaceAutocomplete(query: String) {

        // Without both a client and a session token the call does nothing, and predictionResult
        // keeps its last value.
        if (sessionToken != null && placesClient != null) {

            // Cancelling the earlier job ends its 750 ms wait. Typing a, ab and abc 200 ms apart
            // therefore sends a single request for abc. A request that was already sent still
            // reports to its listeners.
            autocompleteJob?.cancel()
            autocompleteJob = viewModelScope.launch {

                predictionResult.value = PredictionResult.Loading.INSTANCE
                // Debounce typing before querying the places service
                delay(750L)

                // When a delivery point is already chosen, it is passed as the request origin;
                // otherwise the request is built without one.
                val deliveryLocation = deliveryLocation.value
                val autocompletePrediction = if (deliveryLocation != null) {
                    FindAutocompletePredictionsRequest.builder()
                        .setOrigin(LatLng(deliveryLocation.latitude, deliveryLocation.longitude))
                } else {
                    FindAutocompletePredictionsRequest.builder()
                }

                // Predictions are limited to the country code PH and tied to the shared session
                // token.
                val request = autocompletePrediction
                    .setSessionToken(sessionToken)
                    .setCountry("PH")
                    .setQuery(query)
                    .build()

                val task = placesClient!!.findAutocompletePredictions(request)
                task.addOnSuccessListener { predictionTask ->
                    val result = predictionTask.autocompletePredictions

                    // The cast throws ClassCastException if the service returns a list that is not
                    // an ArrayList.
                    predictionResult.value = PredictionResult.Success(
                        result as ArrayList<AutocompletePrediction>
                    )

                }
                task.addOnFailureListener { subTask ->
                    if (subTask != null) {
                        predictionResult.value = PredictionResult.Failure(subTask.message, subTask)
                    }
                }

            }

        }

    }

    fun getReverseGeocodeAsync(latitude: Double, longitude: Double) {

        reverseGeocodeJob?.cancel()
        // The previous reverse geocode job is cancelled first, so during rapid drags only the
        // newest call is left running.
        reverseGeocodeJob = viewModelScope.launch {

            reverseGeocodeResult.value = ReverseGeocodeResult.Loading.INSTANCE
            when (val response = useCases.getReverseGeocodeAsync.service.reverseGeocode(latitude, longitude)) {

                is Result.Success -> {

                    val coordinate = response.value as ReverseGeocode
                    // The requested coordinates are posted alongside the geocode, so observers
                    // know which point the address belongs to.
                    reverseGeocodeResult.value = ReverseGeocodeResult.Success(
                        coordinate, latitude, longitude
                    )

                }

                else -> {

                    // Server failures keep their details, and network and unknown errors get
                    // status -1 passed positionally. A null response yields a Failure with every
                    // field null.
                    val error = when (response) {
                        is Result.Failure -> ErrorWrapper(
                            statusCode = response.statusCode,
                            errorTitle = response.errorTitle,
                            errorMessage = response.errorMessage,
                            errorBody = response.errorBody,
                            errorThrowable = response.throwable
                        )
                        is Result.RemoteNetworkError -> ErrorWrapper(-1, errorThrowable = response.throwable, errorMessage = response.errorMessage)
                        is Result.LocalNetworkError -> ErrorWrapper(-1, errorThrowable = response.throwable, errorMessage = response.errorMessage)
                        is Result.UnknownError -> ErrorWrapper(-1, errorThrowable = response.throwable, errorMessage = response.errorMessage)
                        null -> null
                        else -> ErrorWrapper(-1, errorMessage = "", errorThrowable = null)
                    }
                    reverseGeocodeResult.value = ReverseGeocodeResult.Failure(
                        error?.errorThrowable,
                        error?.errorMessage,
                        error?.errorTitle,
                        error?.errorBody
                    )

                }

            }

        }

    }

    fun setDeliveryLocation(deliveryLocation: DeliveryLocation2?) {
        this.deliveryLocation.value = deliveryLocation
    }

    // The screens' names for the same steps: the picked point, a prediction picked from the list,
    // a tap or drag on the map (its address comes from the reverse geocode) and the typed query.
    fun setLocation(location: DeliveryLocation2?) = setDeliveryLocation(location)

    fun selectPrediction(prediction: AutocompletePrediction) = fetchPlace(prediction)

    fun updateLocation(latitude: Double, longitude: Double) = getReverseGeocodeAsync(latitude, longitude)

    fun updateLocation(location: DeliveryLocation2?) = setLocation(location)

    fun setSearchQuery(query: String?) = setAddressQuery(query)

    /**
     * Null or blank text, such as three spaces, is dropped without a request, leaving
     * predictionResult as it was.
     */
    fun setAddressQuery(query: String?) {
        if (!query.isNullOrBlank()) findPlaceAutocomplete(query)
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels any pending autocomplete wait and any reverse geocode still running in the
        // scope.
        viewModelScope.cancel()
    }

}
