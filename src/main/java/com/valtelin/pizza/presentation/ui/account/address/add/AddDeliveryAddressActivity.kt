/*
 * Wires the add-address screen. onCreate binds the layout to the two view models, starts the
 * location manager and the Places autocomplete, attaches a watcher to each input and subscribes
 * the observer classes to the view models' LiveData. onMapReady later routes map clicks and marker
 * drags to FocusMapsListener, which is given both view models. The save button reaches attach,
 * which posts the fields through DeliveryLocationViewModel. focusMapsViewModel holds the Places
 * session token and client set in onCreate.
 */
package com.valtelin.pizza.presentation.ui.account.address.add

import activity.entry.ActivityEntryPoint
import analytics.logEvent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.databinding.DeliveryLocationBinding
import app.delivery.location2.DeliveryLocationContentFields
import app.delivery.location2.DeliveryLocationContentFieldsImpl
import app.places.PlacesAdapter
import app.ui.listeners.ClickHandler
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.valtelin.pizza.R
import com.valtelin.pizza.presentation.ui.maps.FocusMapsFragment
import com.valtelin.pizza.presentation.ui.maps.viewmodel.FocusMapsViewModel
import com.valtelin.pizza.presentation.ui.registration.address.viewmodel.DeliveryLocationViewModel
import com.valtelin.pizza.presentation.utils.location.FusedLocationManager
import connectivity.ConnectivityViewModel
import maps.FocusMapsListener
import presentation.address.observer.AddAddressEventObserver
import presentation.address.observer.AddAddressMapObserver
import presentation.address.observer.AddAddressUiObserver
import presentation.address.observer.AddressDropdownDismissListener
import presentation.address.observer.FieldSyncWatcher
import presentation.address.observer.FieldSyncWatcherTwo
import presentation.address.observer.InjectableAddressActivity
import presentation.address.observer.PhoneNumberWatcher
import presentation.address.observer.PredictionClickListener
import presentation.address.observer.RequiredTextWatcher
import presentation.address.observer.RequiredTextWatcherThree
import presentation.address.observer.RequiredTextWatcherTwo
import presentation.address.observer.SearchQueryWatcher

/**
 * Add a delivery address: the form (first name, last name, address name, mobile number, the
 * address searched in Places or picked on the map, address details, note to driver), the delivery
 * range check, and save (postDeliveryLocation). The observers in presentation.address.observer
 * render the states; a saved address returns RESULT_OK with the form's fields.
 */
class AddDeliveryAddressActivity : InjectableAddressActivity(), ActivityEntryPoint, OnMapReadyCallback {

    companion object {
        const val INITIAL_STATE = 0
    }

    /**
     * binding and the adapter are set in onCreate, googleMap only once onMapReady runs; reading
     * googleMap earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: DeliveryLocationBinding
    lateinit var googleMap: GoogleMap
    lateinit var addressSuggestionAdapter: PlacesAdapter

    /**
     * Activity-scoped through viewModels(), so they survive configuration changes; the observer
     * classes are handed this activity to reach them.
     */
    val deliveryLocationViewModel: DeliveryLocationViewModel by viewModels()
    val focusMapsViewModel: FocusMapsViewModel by viewModels()

    /**
     * Created on first use; the .value read at the end of onCreate creates it and observes it for
     * connectivity like LiveData.
     */
    @JvmField
    val lazyViewModelFactory = lazy { ConnectivityViewModel(application) }

    /**
     * Built on the first .value read in onCreate and then added as a lifecycle observer of this
     * activity.
     */
    @JvmField
    val lazyLocationManager = lazy {
        FusedLocationManager(activityResultRegistry, this, applicationContext)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logEvent(this, "add_address_view_open")
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_delivery_address)
        binding.lifecycleOwner = this
        binding.setPresenter(this)
        binding.setFocusMapsViewModel(focusMapsViewModel)
        binding.setDeliveryLocationViewModel(deliveryLocationViewModel)
        // The binding observes the geocode result ahead of this screen's observers below.
        binding.executePendingBindings()
        binding.locationIcon.setOnClickListener(ClickHandler(2, this))

        // A fresh field holder is set before contentFields is observed below, so
        // AddAddressMapObserver kind 0 receives it on its first delivery.
        deliveryLocationViewModel.contentFields.value = DeliveryLocationContentFieldsImpl()
        // Added to the lifecycle so the location manager receives this activity's lifecycle events
        // from here on.
        lifecycle.addObserver(lazyLocationManager.value)

        // Places must be initialized before Places.createClient two lines below.
        Places.initialize(applicationContext, "YOUR_PLACES_API_KEY")
        focusMapsViewModel.sessionToken = AutocompleteSessionToken.newInstance()
        focusMapsViewModel.placesClient = Places.createClient(this)
        addressSuggestionAdapter = PlacesAdapter(applicationContext)
        binding.addressDropdown.setAdapter(addressSuggestionAdapter)
        binding.addressDropdown.setOnDismissListener(AddressDropdownDismissListener(this, 0))
        binding.addressDropdown.onItemClickListener = PredictionClickListener(this, 0)
        // The map arrives asynchronously, so googleMap is still unset when onCreate returns.
        binding.mapFragment.getFragment<FocusMapsFragment>().getMapAsync(this)

        // The form's inputs in order; the binding's names for them follow its tags, not the fields.
        binding.barangayInput.addTextChangedListener(RequiredTextWatcher(this))
        binding.cityInput.addTextChangedListener(RequiredTextWatcherTwo(this))
        binding.streetInput.addTextChangedListener(RequiredTextWatcherThree(this))
        binding.provinceInput.addTextChangedListener(PhoneNumberWatcher(this))
        binding.addressDropdown.addTextChangedListener(SearchQueryWatcher(this))
        binding.houseNumberInput.addTextChangedListener(FieldSyncWatcher(this))
        binding.zipInput.addTextChangedListener(FieldSyncWatcherTwo(this))

        // Each observer class is reused for three LiveData sources, told apart by the kind number
        // passed with this activity.
        deliveryLocationViewModel.inRange.observe(this, AddAddressEventObserver(this, 0))
        deliveryLocationViewModel.deliveryLocationState.observe(this, AddAddressEventObserver(this, 1))
        focusMapsViewModel.placeResult.observe(this, AddAddressEventObserver(this, 2))
        deliveryLocationViewModel.contentFields.observe(this, AddAddressMapObserver(this, 0))
        focusMapsViewModel.deliveryLocation.observe(this, AddAddressMapObserver(this, 1))
        focusMapsViewModel.reverseGeocodeResult.observe(this, AddAddressMapObserver(this, 2))
        deliveryLocationViewModel.locationRangeState.observe(this, AddAddressUiObserver(this, 0))
        focusMapsViewModel.predictionResult.observe(this, AddAddressUiObserver(this, 1))
        lazyViewModelFactory.value.observe(this, AddAddressUiObserver(this, 2))
    }

    /**
     * Only once the map is ready are map taps and marker drags routed to the listener.
     */
    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        // One FocusMapsListener handles both map clicks and marker drags; it gets the delivery
        // view model after construction through its property.
        val focusMapsListener = FocusMapsListener(focusMapsViewModel).apply {
            this.deliveryLocationViewModel = this@AddDeliveryAddressActivity.deliveryLocationViewModel
        }
        map.setOnMapClickListener(focusMapsListener)
        map.setOnMarkerDragListener(focusMapsListener)
    }

    /** The save button: sends the form. */
    override fun attach(fields: DeliveryLocationContentFields) {
        // Logged before the request starts, so the event counts taps, not successful saves.
        logEvent(this, "save_new_address_click")
        // Nothing is awaited here; the outcome is read from the view model's LiveData observed in
        // onCreate.
        deliveryLocationViewModel.postDeliveryLocationAsync(fields)
    }

    /** Nothing to inject beyond InjectableAddressActivity's own injection. */
    override fun injectActivity() {}
}
