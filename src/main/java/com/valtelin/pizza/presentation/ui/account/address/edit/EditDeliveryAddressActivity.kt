/*
 * Runs the screen that edits one saved delivery address. It reads the address as JSON from the
 * launching intent, fills a form and a map with it, and sends changes or a delete request through
 * DeliveryLocationViewModel. onCreate wires things in order: binding, Back handling, the places
 * adapter and client, the map, text watchers, focus checks and length filters, then the prefill,
 * then the observers. onMapReady later places the marker once the map is ready. The form's live
 * state sits in deliveryLocationViewModel.contentFields, which hasUnsavedChanges compares with the
 * original address before Back or the back arrow may close the screen. The three private dialog
 * holders share one dialog slot, so opening any of these dialogs first dismisses whichever one is
 * still showing.
 */
package com.valtelin.pizza.presentation.ui.account.address.edit

import address.edit.handlers.EditDeliveryAddressHandler
import address.edit.watchers.AddressDetailsWatcher
import address.edit.watchers.AddressNameWatcher
import address.edit.watchers.AddressWatcher
import address.edit.watchers.BaseEditDeliveryAddressActivity
import address.edit.watchers.DefaultAddressCheckListener
import address.edit.watchers.DeliveryLocationObserver
import address.edit.watchers.DeliveryStatusObserver
import address.edit.watchers.EditAddressObserver
import address.edit.watchers.FirstNameWatcher
import address.edit.watchers.LastNameWatcher
import address.edit.watchers.MobileNumberWatcher
import address.edit.watchers.NoteToDriverWatcher
import address.edit.watchers.PredictionClickListener
import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.IntentSenderRequest
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import app.buttons.CancelClickListener
import app.connectivity.ConnectivityViewModel
import app.databinding.AddressFormBinding
import app.databinding.DialogDefaultAddressErrorBinding
import app.databinding.DialogDeleteAddressBinding
import app.databinding.DialogDiscardChangesBinding
import app.delivery.address.DeleteDeliveryAddressSuspendLambda
import app.delivery.location2.DeliveryLocationContentFields
import app.delivery.location2.DeliveryLocationContentFieldsImpl
import app.dialog.DialogClickListener
import app.dialogs.ConfirmClickListener
import app.dialogs.DismissClickListener
import app.dropdown.DropdownDismissListener
import app.filters.InputFilters
import app.location.PlaceResponse
import app.places.PlacesAdapter
import app.ui.listeners.ClickHandler
import analytics.logEvent
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.Gson
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.valtelin.pizza.R
import com.valtelin.pizza.data.models.delivery.location.DeliveryAddressList
import com.valtelin.pizza.presentation.ui.checkout.shoppingcart.viewmodel.ShoppingCartViewModel
import com.valtelin.pizza.presentation.ui.maps.FocusMapsFragment
import com.valtelin.pizza.presentation.ui.maps.viewmodel.FocusMapsViewModel
import com.valtelin.pizza.presentation.ui.registration.address.viewmodel.DeliveryLocationViewModel
import com.valtelin.pizza.presentation.utils.location.FusedLocationManager
import delivery.state.DeliveryAddressDeleteState
import kotlinx.coroutines.launch
import maps.FocusMapsListener

/**
 * Acts as its own EditDeliveryAddressHandler and receives map, place, focus and resolution
 * callbacks through the overrides below; every watcher and observer built in onCreate is handed
 * this activity.
 */
class EditDeliveryAddressActivity : BaseEditDeliveryAddressActivity(), EditDeliveryAddressHandler {

    companion object {
        /**
         * Address id sent with a delete request when the parsed address carries no id.
         */
        const val DEFAULT_ID = 0
    }

    /**
     * Assigned in onCreate by DataBindingUtil.setContentView; onMapReady and onFocusChange both
     * read it, so neither may run before onCreate has set it.
     */
    lateinit var binding: AddressFormBinding

    /**
     * Holds the Places session token and client set in onCreate, and the place, prediction and
     * geocode LiveData observed there.
     */
    val focusMapsViewModel: FocusMapsViewModel by viewModels()
    /**
     * Observed for cart changes in onCreate; its cartData value later decides which delete message
     * is shown.
     */
    val shoppingCartViewModel: ShoppingCartViewModel by viewModels()
    val deliveryLocationViewModel: DeliveryLocationViewModel by viewModels()

    /**
     * Built directly rather than through viewModels(), so each activity instance makes its own on
     * first use; onCreate observes it with a DeliveryStatusObserver.
     */
    private val autocompleteViewModel: ConnectivityViewModel by lazy {
        ConnectivityViewModel(application)
    }
    /** The same connectivity view model as the Java observers read it (a Lazy). */
    @JvmField val connectivityViewModel: Lazy<ConnectivityViewModel> = lazy { autocompleteViewModel }
    /**
     * Set only in onMapReady; reading it before the map is ready throws
     * UninitializedPropertyAccessException.
     */
    lateinit var googleMap: GoogleMap
    /**
     * Created on first use with this activity's result registry; onCreate adds it as a lifecycle
     * observer, which is also its first access, and onResolutionError uses its resolutionLauncher.
     */
    val fusedLocationManager: FusedLocationManager by lazy {
        FusedLocationManager(
            activityResultRegistry,
            this@EditDeliveryAddressActivity,
            applicationContext
        )
    }
    /**
     * Same instance as predictionsAdapter; created in onCreate and set on the address dropdown.
     */
    private lateinit var addressAdapter: PlacesAdapter

    // The suggestions adapter under the name the Java observers read it by (set with addressAdapter).
    @JvmField
    var predictionsAdapter: PlacesAdapter? = null
    /**
     * Parsed once from the intent's JSON extra. Gson returns null for a missing extra, and every
     * use below checks for null, so without an extra the form stays unfilled, the map is not
     * centered, and save and delete do nothing.
     */
    val deliveryAddress: DeliveryAddressList? by lazy {
        val json = intent.getStringExtra("[EXTRA].EXTRA_DELIVERY_ADDRESS")
        Gson().fromJson(json, DeliveryAddressList::class.java)
    }

    /**
     * Centers the map on the address being edited and sets up the map controls.
     */
    @SuppressLint("MissingPermission")
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        val activity = this

        // Gets both view models, focusMapsViewModel through its constructor and
        // deliveryLocationViewModel through its property, and is set below for map clicks and
        // marker drags.
        val focusMapsListener = FocusMapsListener(focusMapsViewModel).apply {
            this.deliveryLocationViewModel = this@EditDeliveryAddressActivity.deliveryLocationViewModel
        }

        deliveryAddress?.let {
            // A missing or unparsable coordinate becomes 0.0; for example, an address_lat of
            // "14.5x" gives 0.0, so the camera then lands at latitude 0 instead of failing.
            val latitude = it.address_lat?.toDoubleOrNull() ?: 0.0
            val longitude = it.address_lng?.toDoubleOrNull() ?: 0.0

            val latLng = LatLng(latitude, longitude)
            // Draggable, so the pin can be moved; drag events go to the focusMapsListener set
            // below.
            val markerOptions = MarkerOptions().apply {
                position(latLng)
                title(it.formatted_address)
                draggable(true)
            }

            val isFineLocationGranted = ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
            val isCoarseLocationGranted = ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED

            // The My Location layer is enabled only when both fine and coarse location are
            // granted; this check is the reason MissingPermission is suppressed on the method.
            if (isFineLocationGranted && isCoarseLocationGranted) {
                googleMap.isMyLocationEnabled = true
            }
            // newLatLng moves the camera to the address without animation and keeps the current
            // zoom level.
            val current = CameraUpdateFactory.newLatLng(latLng)
            googleMap.setOnMapClickListener(focusMapsListener)
            googleMap.setOnMarkerDragListener(focusMapsListener)
            googleMap.moveCamera(current)
            // Clears anything already on the map, so the address marker is the only one.
            googleMap.clear()
            googleMap.addMarker(markerOptions)
        }

        // These controls are set whether or not an address was passed in.
        val uiSettings = googleMap.uiSettings
        uiSettings.setZoomControlsEnabled(true)
        uiSettings.setCompassEnabled(true)
        uiSettings.setMyLocationButtonEnabled(true)
        uiSettings.setMapToolbarEnabled(true)
        uiSettings.setZoomGesturesEnabled(true)
        uiSettings.setScrollGesturesEnabled(true)

        val map = binding.mapFragment.getFragment<FocusMapsFragment>()
        // Keep the scroll view from taking over touches meant for the map
        map.listener = object : FocusMapsFragment.TouchListener {
            override fun onTouch() {
                binding.scrollView.requestDisallowInterceptTouchEvent(true)
            }
        }
    }

    /**
     * Left empty; this screen takes no action on a PlaceResponse.
     */
    override fun onResponse(response: PlaceResponse) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logged each time onCreate runs, including when the activity is recreated.
        logEvent(
            this@EditDeliveryAddressActivity,
            "edit_address_view_open"
        )
        // The layout receives this activity as address and both view models; lifecycleOwner lets
        // its LiveData bindings update while the activity is active.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_delivery_address)
        binding.lifecycleOwner = this
        binding.address = this
        binding.deliveryLocationViewModel = deliveryLocationViewModel
        binding.focusMapsViewModel = focusMapsViewModel

        binding.pinImage.setOnClickListener(ClickHandler(3, this))

        // Ask before leaving when the form has unsaved changes
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                confirmDiscardOrExit()
            }
        })

        // Must come before the prefill. It replaces contentFields with an empty
        // DeliveryLocationContentFieldsImpl, and the prefill then gives that object the address
        // id. Called after the prefill, it would wipe the id.
        deliveryLocationViewModel.prepareForm()
        // Lets the location manager follow this activity's lifecycle; this line is also its first
        // access, so it is created here.
        lifecycle.addObserver(fusedLocationManager)
        addressAdapter = PlacesAdapter(applicationContext)
        // Both names point at one adapter; the Java observers read it through predictionsAdapter.
        predictionsAdapter = addressAdapter
        binding.actAddress.setAdapter(addressAdapter)
        binding.actAddress.setOnDismissListener(DropdownDismissListener(1, this))
        binding.actAddress.setOnItemClickListener(PredictionClickListener(this, 0))

        Places.initialize(
            applicationContext,
            "YOUR_PLACES_API_KEY"
        )

        // Create a new token for the autocomplete session.
        focusMapsViewModel.sessionToken = AutocompleteSessionToken.newInstance()

        // Create a new PlacesClient instance.
        focusMapsViewModel.placesClient = Places.createClient(this@EditDeliveryAddressActivity)

        // Requests the map asynchronously; onMapReady receives it when it is ready.
        val map = binding.mapFragment.getFragment<FocusMapsFragment>()
        map.getMapAsync(this@EditDeliveryAddressActivity)

        // Watchers are attached before the prefill below, so each setText there also runs its
        // watcher, just as typing would.
        binding.etFirstName.addTextChangedListener(FirstNameWatcher(this))
        binding.etLastName.addTextChangedListener(LastNameWatcher(this))
        binding.etMobileNumber.addTextChangedListener(MobileNumberWatcher(this))
        binding.etAddressName.addTextChangedListener(AddressNameWatcher(this))
        binding.actAddress.addTextChangedListener(AddressWatcher(this))
        binding.etAddressDetails.addTextChangedListener(AddressDetailsWatcher(this))
        binding.etNoteToDriver.addTextChangedListener(NoteToDriverWatcher(this))

        // These five fields are checked by onFocusChange when they lose focus; address details and
        // note to driver get no focus check.
        binding.etFirstName.onFocusChangeListener = this@EditDeliveryAddressActivity
        binding.etLastName.onFocusChangeListener = this@EditDeliveryAddressActivity
        binding.etMobileNumber.onFocusChangeListener = this@EditDeliveryAddressActivity
        binding.etAddressName.onFocusChangeListener = this@EditDeliveryAddressActivity
        binding.actAddress.onFocusChangeListener = this@EditDeliveryAddressActivity

        // Filters also apply to text given by setText, so a prefilled first name longer than 50
        // characters is cut to its first 50.
        val textFilter = InputFilters.textFilter
        binding.etFirstName.filters = arrayOf(InputFilter.LengthFilter(50), textFilter)
        binding.etLastName.filters = arrayOf(InputFilter.LengthFilter(50), textFilter)
        binding.etAddressName.filters = arrayOf(InputFilter.LengthFilter(100), textFilter)
        // Note to driver gets only the length limit and not textFilter; mobile number and address
        // details get no filters here.
        binding.etNoteToDriver.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(100))

        // Fill the form with the address being edited
        deliveryAddress?.let {
            binding.etFirstName.setText(it.first_name)
            binding.etLastName.setText(it.last_name)
            binding.etAddressName.setText(it.named_as)
            binding.etMobileNumber.setText(it.mobile_number)
            binding.actAddress.setText(it.formatted_address)
            binding.etAddressDetails.setText(it.address_details)
            binding.etNoteToDriver.setText(it.note_to_driver)
            // Passes the parsed coordinates to the view model's range lookup,
            // getLocationRangeAsync; each coordinate is null when missing or unparsable.
            deliveryLocationViewModel.updateCoordinates(
                it.address_lat?.toDoubleOrNull(),
                it.address_lng?.toDoubleOrNull(),
            )
            deliveryLocationViewModel.setAddress(
                it.formatted_address,
                it.address_lat?.toDoubleOrNull(),
                it.address_lng?.toDoubleOrNull()
            )
            // closest_store_id is passed as a string, or as null when absent.
            deliveryLocationViewModel.setClosestStoreId(it.closest_store_id?.toString())

            val addressId = it.id
            // After prepareForm this is normally the fresh instance, which gets the id in place;
            // if the value is still null, the else branch builds a new one carrying the id.
            val currentContentFields = deliveryLocationViewModel.contentFields.value
            val updatedContentFields = if (currentContentFields != null) {
                currentContentFields.apply {
                    addAddressId(addressId)
                }
            } else {
                DeliveryLocationContentFieldsImpl(id = addressId)
            }
            // Setting the value again makes LiveData deliver it to the contentFields observer
            // registered below.
            deliveryLocationViewModel.contentFields.value = updatedContentFields

            // An is_default of 1 checks and locks the switch, so a default address can't be unset
            // here; any other value, null included, leaves it unchecked and editable.
            deliveryLocationViewModel.setIsDefault(it.is_default)
            if (it.is_default == 1) {
                binding.defaultAddressSwitch.isChecked = true
                binding.defaultAddressSwitch.isEnabled = false
            } else {
                binding.defaultAddressSwitch.isChecked = false
                binding.defaultAddressSwitch.isEnabled = true
            }
            // Set after the switch state above, so that programmatic change never reaches the
            // listener.
            binding.defaultAddressSwitch.setOnCheckedChangeListener(DefaultAddressCheckListener(this, binding))
        }

        // Observers are registered last. A LiveData observer added here still receives the current
        // value once the activity starts, including the contentFields value set above.
        autocompleteViewModel.observe(this, DeliveryStatusObserver(this, 3))
        shoppingCartViewModel.cartLiveData.observe(this, EditAddressObserver(this, 0))
        deliveryLocationViewModel.addDeliveryLocation.observe(this, DeliveryStatusObserver(this, 0))
        deliveryLocationViewModel.contentFields.observe(
            this,
            EditAddressObserver(this, 1)
        )
        deliveryLocationViewModel.closestStore.observe(
            this,
            DeliveryLocationObserver(this, 1)
        )
        deliveryLocationViewModel.closestStoreStatus.observe(
            this,
            DeliveryStatusObserver(this, 1)
        )
        deliveryLocationViewModel.addressDeleteState.observe(
            this,
            EditAddressObserver(this, 2)
        )

        focusMapsViewModel.fetchPlaceLocation.observe(
            this,
            DeliveryLocationObserver(this, 2)
        )
        focusMapsViewModel.fetchPlaceStatus.observe(this, DeliveryStatusObserver(this, 2))
        focusMapsViewModel.fetchPlaceContent.observe(this, EditAddressObserver(this, 3))
        focusMapsViewModel.permissionNeeded.observe(
            this,
            DeliveryLocationObserver(this, 3)
        )
        deliveryLocationViewModel.deliveryLocationAddress.observe(
            this,
            DeliveryLocationObserver(this, 0)
        )

    }

    /**
     * This screen takes no action for this handler callback.
     */
    override fun onActionClick() {}

    /**
     * Saves only when an address was passed in and the form has content fields; the update goes
     * through putDeliveryAddressAsync via the updateDeliveryAddress extension below.
     */
    override fun onSaveAddressClick(contentFields: DeliveryLocationContentFields?) {
        deliveryAddress?.let {
            contentFields?.let {
                logEvent(
                    this@EditDeliveryAddressActivity,
                    "save_address_click"
                )
                deliveryLocationViewModel.updateDeliveryAddress(it)
            }

        }

    }


    /**
     * Only a ResolvableApiException is handled; any other exception is ignored. Its resolution
     * intent is launched through the location manager's launcher, and nothing happens when that
     * launcher is null.
     */
    override fun onResolutionError(e: Exception) {
        if (e is ResolvableApiException) {
            val intentSender = e.resolution.intentSender
            val intentSenderRequest =
                IntentSenderRequest.Builder(intentSender).build()

            fusedLocationManager.resolutionLauncher?.launch(intentSenderRequest, null)
        }
    }

    /**
     * The event that is triggered when a focus change occurs for a specific view.
     *
     * @param view     The view where the focus change occurs.
     * @param hasFocus A boolean value indicating whether the view has gained focus or lost focus.
     */
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        // Each case acts only when its field loses focus. A blank field gets the required error
        // and a filled one clears the error, each on the layout named in its case.
        when (view?.id) {
            R.id.etFirstName -> {
                if (!hasFocus) {
                    val text = binding.etFirstName.text
                    if (!text.isNullOrEmpty()) {
                        binding.landmarkLayout.isErrorEnabled = false
                        binding.landmarkLayout.error = null
                    } else {
                        binding.landmarkLayout.isErrorEnabled = true
                        binding.landmarkLayout.error =
                            getString(R.string.error_this_field_is_required)
                    }
                }
            }

            R.id.etLastName -> {
                if (!hasFocus) {
                    val text = binding.etLastName.text
                    if (!text.isNullOrEmpty()) {
                        binding.firstNameLayout.isErrorEnabled = false
                        binding.firstNameLayout.error = null
                    } else {
                        binding.firstNameLayout.isErrorEnabled = true
                        binding.firstNameLayout.error =
                            getString(R.string.error_this_field_is_required)
                    }
                }
            }

            R.id.etAddressName -> {
                if (!hasFocus) {
                    val text = binding.etAddressName.text
                    if (!text.isNullOrEmpty()) {
                        binding.addressNameLayout.isErrorEnabled = false
                        binding.addressNameLayout.error = null
                    } else {
                        binding.addressNameLayout.isErrorEnabled = true
                        binding.addressNameLayout.error =
                            getString(R.string.error_this_field_is_required)
                    }
                }
            }

            // Valid only with exactly 11 characters starting with 09. For example, "09171234567"
            // passes, while "9171234567" (10 characters) and "08171234567" (wrong prefix) get the
            // invalid error. An empty field gets the required error instead.
            R.id.etMobileNumber -> {
                if (!hasFocus) {
                    val text = binding.etMobileNumber.text
                    if (!text.isNullOrEmpty()) {
                        if (text.toString().length != 11 || !text.toString()
                                .startsWith("09")
                        ) {
                            binding.mobileNumberLayout.isErrorEnabled = true
                            binding.mobileNumberLayout.error =
                                getString(R.string.error_invalid_mobile_number)
                        } else {
                            binding.mobileNumberLayout.isErrorEnabled = false
                            binding.mobileNumberLayout.error = null
                        }
                    } else {
                        binding.mobileNumberLayout.isErrorEnabled = true
                        binding.mobileNumberLayout.error =
                            getString(R.string.error_this_field_is_required)
                    }
                }
            }

            // Non-empty text is flagged invalid only when contentFields exists and reports
            // isAddressInRange as false; when contentFields is null, the error is cleared.
            R.id.actAddress -> {
                if (!hasFocus) {
                    val text = binding.actAddress.text
                    if (!text.isNullOrEmpty()) {
                        val contentFields = deliveryLocationViewModel.contentFields.value
                        if (contentFields != null &&
                            !contentFields.isAddressInRange
                        ) {
                            binding.addressLayout.isErrorEnabled = true
                            binding.addressLayout.error = getString(R.string.error_address_is_invalid)
                        } else {
                            binding.addressLayout.isErrorEnabled = false
                            binding.addressLayout.error = null
                        }
                    } else {
                        binding.addressLayout.isErrorEnabled = true
                        binding.addressLayout.error = getString(R.string.error_this_field_is_required)
                    }
                }
            }
        }
    }


    /** The back arrow's action (ClickHandler type 3): the same as Back. */
    fun discard() = confirmDiscardOrExit()

    /**
     * Shared by Back and the back arrow. It asks before closing when hasUnsavedChanges is true,
     * and otherwise finishes at once.
     */
    fun confirmDiscardOrExit() {
        val deliveryLocationContentFields = deliveryLocationViewModel.contentFields.value
        val currentDeliveryAddress = deliveryAddress

        if (hasUnsavedChanges(currentDeliveryAddress, deliveryLocationContentFields)) {
            // Discard closes the dialog and finishes the activity; continue only closes the dialog
            // and keeps the edits.
            val discardClickListener: (Dialog) -> Unit = { dialog ->
                dialog.dismiss()
                finish()
            }
            val continueClickListener: (Dialog) -> Unit = { dialog ->
                dialog.dismiss()
            }
            // Dismisses any dialog still showing in the shared slot, so only one is on screen.
            ActivityHelper.dialog?.let {
                if (it.isShowing) {
                    it.dismiss()
                }
            }
            val dialogBinding = DialogDiscardChangesBinding.inflate(LayoutInflater.from(this))
            val dialog = Dialog(this)
            // The transparent background and absent title leave the frame to the dialog's layout.
            // requestWindowFeature has to run before setContentView below, or Android throws.
            dialog.window?.let { window ->
                window.setBackgroundDrawable(ColorDrawable(0))
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                window.attributes.windowAnimations = R.style.DialogAnimation
            }
            // The two buttons receive the discard and continue lambdas together with the dialog
            // they close.
            dialogBinding.discardButton.setOnClickListener(DialogClickListener(discardClickListener, dialog, 0))
            dialogBinding.cancelButton.setOnClickListener(ConfirmClickListener(continueClickListener, dialog, 3))
            dialog.setContentView(dialogBinding.root)
            // Stored in the shared slot, so the next dialog opened from this screen can dismiss
            // it.
            ActivityHelper.dialog = dialog
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            ActivityHelper.dialog?.show()
        } else {
            // No changes, exit directly
            finish()
        }
    }

    /**
     * Returns false when either side is null, so Back then closes without asking. Names, mobile
     * number and address must match exactly. Details and note count as changed only when a stored
     * value differs, or when a blank stored value gets text. For example, stored null with field
     * "" is unchanged; stored null with field "Gate 2" is changed; stored "Gate 2" with field null
     * is changed.
     */
    private fun hasUnsavedChanges(
        currentAddress: DeliveryAddressList?,
        updatedFields: DeliveryLocationContentFields?
    ): Boolean {
        if (currentAddress == null || updatedFields == null) return false

        return currentAddress.first_name != updatedFields.firstName
                || currentAddress.last_name != updatedFields.lastName
                || currentAddress.named_as != updatedFields.addressName
                || currentAddress.mobile_number != updatedFields.mobileNumber
                || (!currentAddress.address_details.isNullOrEmpty() && currentAddress.address_details != updatedFields.addressDetails)
                || (currentAddress.address_details.isNullOrEmpty() && !updatedFields.addressDetails.isNullOrEmpty())
                || (!currentAddress.note_to_driver.isNullOrEmpty() && currentAddress.note_to_driver != updatedFields.noteToDriver)
                || (currentAddress.note_to_driver.isNullOrEmpty() && !updatedFields.noteToDriver.isNullOrEmpty())
                || currentAddress.formatted_address != updatedFields.address
    }


    /**
     * Asks to confirm deleting the address, or explains why the default address can't be deleted.
     */
    override fun onDeleteAddressClick() {
        logEvent(
            this@EditDeliveryAddressActivity,
            "delete_address_click"
        )
        // Read before any dialog opens, to choose the message; cart_items being null or empty
        // counts as no items.
        val cartData = shoppingCartViewModel.cartData.value
        deliveryAddress?.let {
            // A default address can't be deleted here. This branch shows the sorry dialog with an
            // OK button, and no delete request is made.
            if (deliveryLocationViewModel.isDefaultAddress.value == true) {
                DialogUtils.dialog?.let { shown ->
                    if (shown.isShowing) {
                        shown.dismiss()
                    }
                }
                val dialogBinding = DialogDefaultAddressErrorBinding.inflate(LayoutInflater.from(this))
                val dialog = Dialog(this)
                dialog.window?.let { window ->
                    window.setBackgroundDrawable(ColorDrawable(0))
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    window.attributes.windowAnimations = R.style.DialogAnimation
                }
                // Title and message come from string resources in code; OK gets a
                // DismissClickListener for this dialog.
                dialogBinding.titleView.text = getString(R.string.label_sorry)
                dialogBinding.messageView.text = getString(R.string.label_default_address_delete_note)
                dialogBinding.okButton.setOnClickListener(DismissClickListener(dialog, 2))
                dialog.setContentView(dialogBinding.root)
                DialogUtils.dialog = dialog
                dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                DialogUtils.dialog?.show()
            } else {
                // Example trace: a cart with items and an is_default of 1 gives the w_cart message
                // and sets isDefaultWithCartItems to true. Every other case uses the plain message
                // and clears the flag.
                val hasExistingOrders = !cartData?.cart_items.isNullOrEmpty()
                val message = if (hasExistingOrders) {
                    if (it.is_default == 1) {
                        deliveryLocationViewModel.isDefaultWithCartItems = true
                        getString(R.string.label_are_you_sure_you_want_to_delete_this_delivery_address_w_cart)
                    } else {
                        deliveryLocationViewModel.isDefaultWithCartItems = false
                        getString(R.string.label_are_you_sure_you_want_to_delete_this_delivery_address)
                    }
                } else {
                    deliveryLocationViewModel.isDefaultWithCartItems = false
                    getString(R.string.label_are_you_sure_you_want_to_delete_this_delivery_address)
                }

                // Sets the delete state to Loading before launching
                // DeleteDeliveryAddressSuspendLambda in the view model's scope, so the
                // addressDeleteState observer sees Loading first. The id falls back to DEFAULT_ID
                // when absent.
                val onYes: (Dialog) -> Unit = { dialog ->
                    val id = deliveryAddress?.id ?: DEFAULT_ID
                    deliveryLocationViewModel.addressDeleteState.value = DeliveryAddressDeleteState.Loading.INSTANCE
                    deliveryLocationViewModel.viewModelScope.launch(
                        block = DeleteDeliveryAddressSuspendLambda(deliveryLocationViewModel, id, null)
                    )
                    dialog.dismiss()
                }
                // Cancel resets the flag that was set while choosing the message.
                val onNo: (Dialog) -> Unit = { dialog ->
                    deliveryLocationViewModel.isDefaultWithCartItems = false
                    dialog.dismiss()
                }
                DialogHelper.dialog?.let { shown ->
                    if (shown.isShowing) {
                        shown.dismiss()
                    }
                }
                val dialogBinding = DialogDeleteAddressBinding.inflate(LayoutInflater.from(this))

                val dialog = Dialog(this)
                dialog.window?.let { window ->
                    window.setBackgroundDrawable(ColorDrawable(0))
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    window.attributes.windowAnimations = R.style.DialogAnimation
                }

                // The view model flag was already set to match this message before the dialog
                // shows.
                dialogBinding.messageText.text = message
                dialogBinding.deleteButton.setOnClickListener(ConfirmClickListener(onYes, dialog, 2))
                dialogBinding.cancelButton.setOnClickListener(CancelClickListener(onNo, dialog, 2))
                dialog.setContentView(dialogBinding.root)
                DialogHelper.dialog = dialog
                dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // Not cancelable, so Back or a tap outside can't close it; only the delete and
                // cancel buttons do.
                DialogHelper.dialog?.setCancelable(false)
                DialogHelper.dialog?.show()
            }
        }
    }
}

// The form's fields under the binding's names (its tags follow the form: first name, last name,
// address name, mobile number, address, address details, note to driver).
private val AddressFormBinding.etFirstName get() = streetInput
private val AddressFormBinding.etLastName get() = barangayInput
private val AddressFormBinding.etAddressName get() = lastNameInput
private val AddressFormBinding.etMobileNumber get() = landmarkInput
private val AddressFormBinding.actAddress get() = cityInput
private val AddressFormBinding.etAddressDetails get() = firstNameInput
private val AddressFormBinding.etNoteToDriver get() = phoneInput
private val AddressFormBinding.addressNameLayout get() = barangayLayout
private val AddressFormBinding.mobileNumberLayout get() = lastNameLayout
private val AddressFormBinding.addressLayout get() = cityLayout

// The dialogs' views under the names this screen uses.
private val DialogDiscardChangesBinding.discardButton get() = secondaryButton
private val DialogDiscardChangesBinding.cancelButton get() = primaryButton
private val DialogDefaultAddressErrorBinding.messageView get() = subtitleView
private val DialogDefaultAddressErrorBinding.okButton get() = button
private val DialogDeleteAddressBinding.deleteButton get() = secondaryButton
private val DialogDeleteAddressBinding.cancelButton get() = primaryButton

// The view models' members under the names this screen calls them by.
private fun DeliveryLocationViewModel.updateCoordinates(latitude: Double?, longitude: Double?) = getLocationRangeAsync(latitude, longitude)
private fun DeliveryLocationViewModel.setAddress(address: String?, latitude: Double?, longitude: Double?) = setLocation(address, latitude, longitude)
private fun DeliveryLocationViewModel.setClosestStoreId(storeId: String?) = setStoreId(storeId)
private fun DeliveryLocationViewModel.setIsDefault(isDefault: Int?) = setIsDefaultAddress(isDefault)
/**
 * onSaveAddressClick calls this only with non-null fields.
 */
private fun DeliveryLocationViewModel.updateDeliveryAddress(fields: DeliveryLocationContentFields) = putDeliveryAddressAsync(fields)
/**
 * Changes the fields object in place; onCreate then assigns it back to contentFields so observers
 * receive it again.
 */
private fun DeliveryLocationContentFields.addAddressId(id: Int?) { addressId = id }
/**
 * Replaces any earlier form state with an empty DeliveryLocationContentFieldsImpl; onCreate calls
 * it before the prefill.
 */
private fun DeliveryLocationViewModel.prepareForm() { contentFields.value = DeliveryLocationContentFieldsImpl() }
/**
 * These getters return the view model's own LiveData under the names onCreate observes; for
 * example, closestStoreStatus is deliveryAddressUpdateState and addressDeleteState is
 * deliveryAddressDeleteState.
 */
private val DeliveryLocationViewModel.addDeliveryLocation get() = inRange
private val DeliveryLocationViewModel.closestStore get() = locationRangeState
private val DeliveryLocationViewModel.closestStoreStatus get() = deliveryAddressUpdateState
private val DeliveryLocationViewModel.addressDeleteState get() = deliveryAddressDeleteState
private val DeliveryLocationViewModel.deliveryLocationAddress get() = deliveryLocationListState
/**
 * The same applies to FocusMapsViewModel: each getter returns that view model's LiveData
 * unchanged.
 */
private val FocusMapsViewModel.fetchPlaceLocation get() = deliveryLocation
private val FocusMapsViewModel.fetchPlaceStatus get() = predictionResult
private val FocusMapsViewModel.fetchPlaceContent get() = placeResult
private val FocusMapsViewModel.permissionNeeded get() = reverseGeocodeResult

/**
 * Lets onCreate assign binding.focusMapsViewModel; reads and writes go to the binding's
 * mapsViewModel.
 */
private var AddressFormBinding.focusMapsViewModel: FocusMapsViewModel?
    get() = mapsViewModel
    set(value) = setMapsViewModel(value)

// The one dialog slot (dialogs.DialogUtils.currentDialog) under the names this screen uses.
private object ActivityHelper {
    // All three holders read and write dialogs.DialogUtils.currentDialog, so a dialog stored
    // through one is the one the others see and dismiss.
    var dialog: Dialog?
        get() = dialogs.DialogUtils.currentDialog
        set(value) { dialogs.DialogUtils.currentDialog = value }
}
private object DialogUtils {
    var dialog: Dialog?
        get() = dialogs.DialogUtils.currentDialog
        set(value) { dialogs.DialogUtils.currentDialog = value }
}
private object DialogHelper {
    var dialog: Dialog?
        get() = dialogs.DialogUtils.currentDialog
        set(value) { dialogs.DialogUtils.currentDialog = value }
}

/**
 * A top-level function with the class's name; the named argument id in onCreate selects this
 * overload, which passes the value on as addressId.
 */
private fun DeliveryLocationContentFieldsImpl(id: Int?) = DeliveryLocationContentFieldsImpl(addressId = id)
