/*
 * Lets a newly signed-in user set a delivery address on a map and save it. Search text goes
 * through SearchQueryWatcher and the places adapter; a picked suggestion is fetched by
 * FocusMapsViewModel, while map taps, marker drags and the device position reach the same view
 * model through FocusMapsListener and onLocationEnabled. The form's text watchers write each field
 * into DeliveryLocationViewModel, whose range, location and content states are read back by the
 * numbered Delivery*Observer instances. Location is requested only once the map is ready, and the
 * save button sends contentFields through setHandler.
 */
package com.valtelin.pizza.presentation.ui.registration.address

import android.os.Build
import android.os.Bundle
import androidx.activity.result.IntentSenderRequest
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import analytics.logEvent
import app.auth.result.LoginResult
import app.databinding.DeliveryAddressBinding7
import app.delivery.location.AddressLine1Watcher
import app.delivery.location.AddressLine2Watcher
import app.delivery.location.ContactNameWatcher
import app.delivery.location.DeliveryDataObserver
import app.delivery.location.DeliveryEventObserver
import app.delivery.location.DeliveryStateObserver
import app.delivery.location.InjectingDeliveryLocationActivity
import app.delivery.location.LandmarkWatcher
import app.delivery.location.NoteWatcher
import app.delivery.location.PostalCodeWatcher
import app.delivery.location.SearchQueryWatcher
import app.delivery.location2.DeliveryLocationContentFields
import app.location.DeliveryLocation2
import app.places.PlacesAdapter
import app.tracking.TrackingHandlerHost
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.valtelin.pizza.R
import com.valtelin.pizza.presentation.ui.login.viewmodel.LoginViewModel
import com.valtelin.pizza.presentation.ui.maps.FocusMapsFragment
import com.valtelin.pizza.presentation.ui.maps.viewmodel.FocusMapsViewModel
import com.valtelin.pizza.presentation.ui.registration.address.viewmodel.DeliveryLocationViewModel
import com.valtelin.pizza.presentation.utils.location.FusedLocationManager
import connectivity.ConnectivityViewModel
import location.ActivityComponent
import maps.FocusMapsListener

/**
 * The first delivery address after login (or after the account details): the address is picked by
 * the places search, a map tap or a marker drag (reverse geocode), its range is checked to find the
 * serving store (v1/json_request/location_range), and saving it (v1/user/delivery-address) opens the
 * main screen (DeliveryEventObserver). The contact name and mobile number start from the signed-in
 * account.
 */
class DeliveryLocationActivity : InjectingDeliveryLocationActivity(), TrackingHandlerHost, OnMapReadyCallback, ActivityComponent {

    /**
     * The screen that opened this one, read by routeSourceLazy from the route extra;
     * AccountDetailsActivity sends FromAccountDetails.
     */
    enum class RouteSource {
        FromUserSession, FromAccountDetails
    }

    companion object {
        const val INITIAL = 0
        const val DEFAULT = 0
        const val DEFAULT_INDEX = 0
    }

    lateinit var binding: DeliveryAddressBinding7
    lateinit var predictionsAdapter: PlacesAdapter
    /** The same suggestions adapter under the address observers' name. */
    lateinit var addressAdapter: PlacesAdapter
    /**
     * Null until onMapReady hands over the map, so code that runs earlier must not assume a map
     * exists.
     */
    @JvmField var googleMap: GoogleMap? = null

    val deliveryLocationViewModel: DeliveryLocationViewModel by viewModels()
    val focusMapsViewModel: FocusMapsViewModel by viewModels()
    private val loginViewModel: LoginViewModel by viewModels()

    /**
     * Each lazy is first read in onCreate, so its object is built during creation and then reused
     * for the activity's lifetime.
     */
    @JvmField val connectivityViewModelLazy = lazy { ConnectivityViewModel(application) }
    @JvmField val fusedLocationManagerLazy = lazy { FusedLocationManager(activityResultRegistry, this, applicationContext) }
    /**
     * Null when the route extra is missing; before API 33 the untyped getter is used, and a value
     * of another type also gives null instead of throwing.
     */
    @JvmField val routeSourceLazy: Lazy<RouteSource?> = lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("[EXTRA].EXTRA_DELIVERY_LOCATION_ROUTE", RouteSource::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("[EXTRA].EXTRA_DELIVERY_LOCATION_ROUTE") as? RouteSource
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logEvent(this, "delivery_location_view_open")
        binding = DataBindingUtil.setContentView(this, R.layout.activity_delivery_location)
        binding.lifecycleOwner = this
        binding.setDeliveryLocationViewModel(deliveryLocationViewModel)
        binding.setFocusMapsViewModel(focusMapsViewModel)
        binding.setPresenter(this)
        // The binding observes the geocode result ahead of this screen's observers below.
        binding.executePendingBindings()
        // Reading the lazy creates the manager here, and from now on it receives this activity's
        // lifecycle events.
        lifecycle.addObserver(fusedLocationManagerLazy.value)

        binding.autoCompleteView.addTextChangedListener(SearchQueryWatcher(this))
        binding.houseNumberInput.addTextChangedListener(AddressLine1Watcher(this))
        binding.floorInput.addTextChangedListener(AddressLine2Watcher(this))
        binding.apartmentInput.addTextChangedListener(PostalCodeWatcher(this))
        binding.landmarkInput.addTextChangedListener(LandmarkWatcher(this))
        // streetInput carries the contact name (ContactNameWatcher), which onLoginStateChanged
        // prefills; apartmentInput above carries the postal code.
        binding.streetInput.addTextChangedListener(ContactNameWatcher(this))
        binding.notesInput.addTextChangedListener(NoteWatcher(this))

        // Places search for the address field.
        Places.initialize(applicationContext, "YOUR_PLACES_API_KEY")
        // A fresh autocomplete session token for each creation, stored with the places client on
        // the maps view model, where fetchPlace runs.
        focusMapsViewModel.sessionToken = AutocompleteSessionToken.newInstance()
        focusMapsViewModel.placesClient = Places.createClient(this)
        predictionsAdapter = PlacesAdapter(applicationContext)
        // Both names point to one adapter instance, so suggestions written through addressAdapter
        // show in autoCompleteView.
        addressAdapter = predictionsAdapter
        binding.autoCompleteView.setAdapter(predictionsAdapter)
        // The clicked row's position selects the prediction whose place details the maps view
        // model fetches.
        binding.autoCompleteView.setOnItemClickListener { _, _, position, _ ->
            focusMapsViewModel.fetchPlace(predictionsAdapter.getPrediction(position))
        }
        binding.mapFragmentContainer.getFragment<FocusMapsFragment>().getMapAsync(this)

        // Each observer class serves several sources and its integer tells it which one it is
        // handling, so a source and its number must be changed together.
        connectivityViewModelLazy.value.observe(this, DeliveryStateObserver(this, 0))
        deliveryLocationViewModel.locationRangeState.observe(this, DeliveryStateObserver(this, 1))
        focusMapsViewModel.predictionResult.observe(this, DeliveryStateObserver(this, 2))
        deliveryLocationViewModel.inRange.observe(this, DeliveryEventObserver(this, 0))
        deliveryLocationViewModel.deliveryLocationState.observe(this, DeliveryEventObserver(this, 1))
        focusMapsViewModel.placeResult.observe(this, DeliveryEventObserver(this, 2))
        deliveryLocationViewModel.contentFields.observe(this, DeliveryDataObserver(this, 0))
        focusMapsViewModel.deliveryLocation.observe(this, DeliveryDataObserver(this, 1))
        focusMapsViewModel.reverseGeocodeResult.observe(this, DeliveryDataObserver(this, 2))
        loginViewModel.authState.observe(this) { onLoginStateChanged(it) }

        // The load starts after every observer is attached, so the authState result reaches
        // onLoginStateChanged.
        loginViewModel.loadLocalLoginAuthorization()
    }

    /** The signed-in account gives the address its contact name and mobile number. */
    fun onLoginStateChanged(state: LoginResult) {
        // Anything but a Success carrying a user leaves the contact fields untouched.
        val user = (state as? LoginResult.Success)?.data?.user ?: return
        deliveryLocationViewModel.setFirstName(user.first_name)
        deliveryLocationViewModel.setLastName(user.last_name)
        deliveryLocationViewModel.setMobileNumber(user.mobile_number)
        // A name the user already typed is kept. With first_name "Ana" and last_name null,
        // listOfNotNull drops the null and the box gets "Ana" with no trailing space.
        if (binding.streetInput.text.isNullOrEmpty()) {
            binding.streetInput.setText(listOfNotNull(user.first_name, user.last_name).joinToString(" "))
        }
    }

    /** The first address becomes the default one. */
    fun updateDefaultAddress() = deliveryLocationViewModel.setIsDefaultAddress(1)

    /** Save (the binding's button, with the form's fields): the address is stored for the account. */
    override fun setHandler(handler: DeliveryLocationContentFields) {
        logEvent(this, "save_delivery_location_click")
        // The default flag is set before posting so that the saved address carries it.
        updateDefaultAddress()
        // The view model's current fields win; the binding's handler is used only while
        // contentFields holds no value yet.
        deliveryLocationViewModel.postDeliveryLocationAsync(deliveryLocationViewModel.contentFields.value ?: handler)
    }

    // The screen is injected through InjectingDeliveryLocationActivity.
    override fun injectActivity() = injectIfNeeded()

    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        // One listener takes both map taps and marker drags, so both kinds of input reach
        // focusMapsViewModel the same way.
        val listener = FocusMapsListener(focusMapsViewModel)
        map.setOnMapClickListener(listener)
        map.setOnMarkerDragListener(listener)
        // Keeps the scroll view from taking over touches meant for the map.
        binding.mapFragmentContainer.getFragment<FocusMapsFragment>().listener = object : FocusMapsFragment.TouchListener {
            override fun onTouch() {
                binding.scrollContainer.requestDisallowInterceptTouchEvent(true)
            }
        }
        // Location is requested only after the map exists, so a position found afterwards has a
        // map to be shown on.
        fusedLocationManagerLazy.value.requestLocation()
    }

    /** Location services are on: the map starts at the device's position, with its address. */
    override fun onLocationEnabled() {
        // A null location leaves the map where it is. A found one is set with no address and
        // marked isCurrentLocation, then updateLocation gets the same coordinates.
        fusedLocationManagerLazy.value.getCurrentLocation { location ->
            if (location != null) {
                focusMapsViewModel.setLocation(
                    DeliveryLocation2(location.latitude, location.longitude, null).apply { isCurrentLocation = true }
                )
                focusMapsViewModel.updateLocation(location.latitude, location.longitude)
            }
        }
    }

    override fun onResolutionError(e: Exception) {
        // Only a ResolvableApiException can be resolved by the user; any other error, or a null
        // resolutionLauncher, ends here with nothing shown.
        if (e is ResolvableApiException) {
            fusedLocationManagerLazy.value.resolutionLauncher?.launch(IntentSenderRequest.Builder(e.resolution.intentSender).build())
        }
    }

    override fun onResponse(response: FetchPlaceResponse) {
        // A place without coordinates is dropped; otherwise its address text travels with the
        // point, unlike the device position in onLocationEnabled.
        val latLng = response.place.latLng ?: return
        focusMapsViewModel.setLocation(DeliveryLocation2(latLng.latitude, latLng.longitude, response.place.address))
    }

    /**
     * The action button repeats the same location request that onMapReady makes.
     */
    override fun onActionClick() = fusedLocationManagerLazy.value.requestLocation()
}
