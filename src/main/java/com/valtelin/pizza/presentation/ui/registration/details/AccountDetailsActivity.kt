/*
 * Collects the account details a login still needs and saves them by one of two routes. Text
 * watchers and a few inline listeners copy each box into AccountDetailsViewModel, and the binding
 * passes the form to setAccountDetails on save. The address part works like the delivery screen:
 * places suggestions, map taps and drags, and the device position all go through
 * FocusMapsViewModel. For a social login, a Success in screenState makes handleScreenState call
 * signInWithTheDetails, and openDeliveryLocation clears the task before opening the delivery
 * screen. In onCreate the watchers are attached before fillFromLogin, so prefilled text reaches
 * the view model.
 */
package com.valtelin.pizza.presentation.ui.registration.details

import account.AccountDetails
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.widget.ArrayAdapter
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.IntentSenderRequest
import androidx.activity.viewModels
import androidx.core.widget.addTextChangedListener
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import analytics.logEvent
import app.account.presentation.postAccountDetailsAsync
import app.account.result.AccountDetailsResult
import app.databinding.AccountDetailsBinding
import app.location.DeliveryLocation2
import app.login3.deleteLocalLoginAuthorization
import app.places.PlacesAdapter
import app.account.AccountItemClickListener
import address.edit.watchers.PredictionClickListener
import app.registration.AccountHandler
import app.registration3.AddressWatcher
import app.registration3.CityWatcher
import app.registration3.DatePickerCallback
import app.registration3.DetailsConnectivityObserver
import app.registration3.DetailsSsoObserver
import app.registration3.DetailsStateObserver
import app.registration3.EmailWatcher
import app.registration3.FirstNameWatcher
import app.registration3.InjectingActivity
import app.registration3.LastNameWatcher
import app.registration3.MiddleNameWatcher
import app.registration3.MobileNumberWatcher
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.valtelin.pizza.R
import com.valtelin.pizza.data.models.login.facebook.FacebookLogin
import com.valtelin.pizza.data.models.login.google.GoogleLogin
import com.valtelin.pizza.data.models.login.login.AuthUser
import com.valtelin.pizza.presentation.ui.account.pages.viewmodel.PagesViewModel
import com.valtelin.pizza.presentation.ui.login.LoginActivity
import com.valtelin.pizza.presentation.ui.login.viewmodel.LoginViewModel
import com.valtelin.pizza.presentation.ui.maps.FocusMapsFragment
import com.valtelin.pizza.presentation.ui.maps.viewmodel.FocusMapsViewModel
import com.valtelin.pizza.presentation.ui.registration.address.DeliveryLocationActivity
import com.valtelin.pizza.presentation.ui.registration.details.viewmodel.AccountDetailsViewModel
import com.valtelin.pizza.presentation.utils.facebook.FacebookSignInLauncher
import com.valtelin.pizza.presentation.utils.google.GoogleSignInLauncher
import com.valtelin.pizza.presentation.utils.location.FusedLocationManager
import connectivity.ConnectivityViewModel
import dialogs.DialogUtils
import formatting.PriceFormatter
import kotlinx.coroutines.launch
import location.ActivityComponent
import maps.FocusMapsListener

/**
 * Account details after a login that still lacks them: title, names, birth date, gender, e-mail,
 * mobile and phone numbers, the address (places search, map tap or marker drag, reverse geocode)
 * and the terms. Route FromUserSession saves them to the signed-in account (PUT v1/user/{id},
 * DetailsConnectivityObserver type 0); FromSSOLoginScreen, for a new Google or Facebook account,
 * saves them (POST v1/user/save-profile), then signs in with the social login and the entered names
 * (v1/auth/login-sso, DetailsSsoObserver).
 * Both then continue to the delivery location. Back leaves the social sessions and the stored login
 * and returns to the login screen.
 */
class AccountDetailsActivity : InjectingActivity(), AccountHandler, OnMapReadyCallback, ActivityComponent {

    /**
     * Read from the route extra by extra(); only FromSSOLoginScreen takes the profile-save path,
     * and any other value or none takes the account update.
     */
    enum class Route {
        FromSSOLoginScreen, FromUserSession
    }

    companion object {
        const val DEFAULT = 0
        const val DEFAULT_ID = 0

        /** The save progress, its failure and a saved social profile (DetailsSsoObserver type 0 hands the state on). */
        @JvmStatic
        fun handleScreenState(activity: AccountDetailsActivity, state: AccountDetailsResult) {
            // Loading shows the blocking progress dialog. A failure closes it and uses the title
            // "Sorry" when none is given. Success goes straight to signInWithTheDetails and leaves
            // the dialog open. Any other state only closes the dialog.
            when (state) {
                is AccountDetailsResult.Loading ->
                    DialogUtils.showProgress(activity, "Saving your account details, Please wait ...")
                is AccountDetailsResult.Failure -> {
                    DialogUtils.dismissProgress()
                    DialogUtils.showAlert(activity, state.title ?: "Sorry", state.message)
                }
                is AccountDetailsResult.Success -> activity.signInWithTheDetails()
                else -> DialogUtils.dismissProgress()
            }
        }
    }

    lateinit var binding: AccountDetailsBinding
    lateinit var predictionsAdapter: PlacesAdapter
    /**
     * Filled from resources in setupAdapters; being lateinit, it throws if read before that.
     */
    lateinit var genderSelections: Array<String>
    @JvmField var googleMap: GoogleMap? = null
    /**
     * Null until setupAdapters runs in onCreate.
     */
    @JvmField var titleAdapter: ArrayAdapter<String>? = null

    val accountDetailsViewModel: AccountDetailsViewModel by viewModels()
    val focusMapsViewModel: FocusMapsViewModel by viewModels()
    private val loginViewModel: LoginViewModel by viewModels()
    private val pagesViewModel: PagesViewModel by viewModels()

    /** The connectivity view model (DetailsConnectivityObserver's default type). */
    @JvmField val locationSettingsHelperLazy = lazy { ConnectivityViewModel(application) }
    /**
     * First read in onCreate, where it becomes a lifecycle observer, and then reused by every
     * location call.
     */
    @JvmField val fusedLocationManagerLazy = lazy { FusedLocationManager(activityResultRegistry, this, applicationContext) }

    // Built only to leave the social sessions when the details are abandoned.
    private val googleSignInLauncher by lazy { GoogleSignInLauncher(activityResultRegistry, this, DetailsGoogleLoginListener.INSTANCE) }
    private val facebookSignInLauncher by lazy { FacebookSignInLauncher(this, DetailsFacebookLoginListener.INSTANCE) }

    /**
     * Each intent value is read once, on first use, and then cached; a missing or mistyped extra
     * gives null.
     */
    private val route: Route? by lazy { extra("[EXTRA].EXTRA_ACCOUNT_DETAILS_ROUTE", Route::class.java) }
    private val googleLogin: GoogleLogin? by lazy { parcel("[EXTRA].EXTRA_GOOGLE_LOGIN_MODEL", GoogleLogin::class.java) }
    private val facebookLogin: FacebookLogin? by lazy { parcel("[EXTRA].EXTRA_FACEBOOK_LOGIN_MODEL", FacebookLogin::class.java) }
    /**
     * The user arrives as JSON text and is parsed with Gson; no extra means null, and malformed
     * JSON makes fromJson throw.
     */
    private val userData: AuthUser? by lazy {
        intent.getStringExtra("[EXTRA].EXTRA_USER_DATA_MODEL")?.let { Gson().fromJson(it, AuthUser::class.java) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logEvent(this, "account_details_view_open")
        binding = DataBindingUtil.setContentView(this, R.layout.activity_account_details)
        binding.lifecycleOwner = this
        binding.setAccountHandler(this)
        binding.setAccountViewModel(accountDetailsViewModel)
        binding.setMapsViewModel(focusMapsViewModel)

        // Reading each lazy here creates the object during onCreate and hands it this activity's
        // lifecycle events.
        lifecycle.addObserver(fusedLocationManagerLazy.value)
        lifecycle.addObserver(googleSignInLauncher)
        lifecycle.addObserver(facebookSignInLauncher)
        // The callback is enabled from the start, so back never simply closes this screen: it
        // always goes through leaveToLogin.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = leaveToLogin()
        })

        // The form's fields and their watchers (activity_account_details: which box holds which field).
        binding.usernameInput.addTextChangedListener(FirstNameWatcher(this))
        binding.lastNameInput.addTextChangedListener(MiddleNameWatcher(this))
        binding.phoneNumberInput.addTextChangedListener(LastNameWatcher(this))
        binding.dateOfBirthInput.addTextChangedListener(EmailWatcher(this))
        binding.addressInput.addTextChangedListener(MobileNumberWatcher(this))
        binding.deliveryAddressText.addTextChangedListener(AddressWatcher(this))
        binding.confirmPasswordInput.addTextChangedListener(CityWatcher(this))
        // Boxes without a dedicated watcher pass their text straight to the view model; this
        // addTextChangedListener form runs the lambda after every change.
        binding.passwordInput.addTextChangedListener { accountDetailsViewModel.setPhoneNumber(it?.toString()) }
        binding.postalCodeInput.addTextChangedListener { accountDetailsViewModel.setAddressDetails(it?.toString()) }
        binding.firstNameInput.addTextChangedListener { accountDetailsViewModel.setDateOfBirth(it?.toString()) }
        // Unticking sends false, so the view model holds the box's latest state.
        binding.termsCheckBox.setOnCheckedChangeListener { _, checked -> accountDetailsViewModel.setMarketingOptIn(checked) }
        setupAdapters()

        // Places search for the address field.
        Places.initialize(applicationContext, "YOUR_PLACES_API_KEY")
        // The token and the client are stored on the maps view model, which is where fetchPlace
        // runs for a clicked suggestion.
        focusMapsViewModel.sessionToken = AutocompleteSessionToken.newInstance()
        focusMapsViewModel.placesClient = Places.createClient(this)
        predictionsAdapter = PlacesAdapter(applicationContext)
        binding.deliveryAddressText.setAdapter(predictionsAdapter)
        binding.deliveryAddressText.setOnItemClickListener { _, _, position, _ ->
            focusMapsViewModel.fetchPlace(predictionsAdapter.getPrediction(position))
        }
        binding.mapsFragment.getFragment<FocusMapsFragment>().getMapAsync(this)

        // Each shared observer class is told by its integer which source it handles, so a source
        // and its number must be changed together.
        accountDetailsViewModel.accountDetails.observe(this, DetailsStateObserver(this, 0))
        focusMapsViewModel.deliveryLocation.observe(this, DetailsStateObserver(this, 1))
        focusMapsViewModel.reverseGeocodeResult.observe(this, DetailsStateObserver(this, 2))
        pagesViewModel.dataPrivacyState.observe(this, DetailsStateObserver(this, 3))
        accountDetailsViewModel.screenState.observe(this, DetailsSsoObserver(this, 0))
        focusMapsViewModel.predictionResult.observe(this, DetailsSsoObserver(this, 1))
        loginViewModel.progressState.observe(this, DetailsSsoObserver(this, 2))
        accountDetailsViewModel.updateState.observe(this, DetailsConnectivityObserver(this, 0))
        focusMapsViewModel.placeResult.observe(this, DetailsConnectivityObserver(this, 1))
        pagesViewModel.termsState.observe(this, DetailsConnectivityObserver(this, 2))
        locationSettingsHelperLazy.value.observe(this, DetailsConnectivityObserver(this, 3))

        // This runs last, after the watchers are attached, so each setText also reaches the view
        // model; called earlier, the form would show the values but the saved details would lack
        // them.
        fillFromLogin()
    }

    /** The title and gender dropdowns. */
    fun setupAdapters() {
        // The title choices are the title_selections array, and stateDropdown is the box that
        // shows them.
        titleAdapter = ArrayAdapter(this, R.layout.item_title_dropdown, resources.getStringArray(R.array.title_selections))
        binding.stateDropdown.setAdapter(titleAdapter)
        binding.stateDropdown.onItemClickListener = PredictionClickListener(this, 2)
        genderSelections = resources.getStringArray(R.array.gender_selections)
        binding.cityDropdown.setAdapter(ArrayAdapter(this, R.layout.item_title_dropdown, genderSelections))
        // The gender goes to the API as its id: 1 for the first choice, 2 for the second.
        binding.cityDropdown.onItemClickListener = AccountItemClickListener(this, 2)
    }

    /** What the login already knows goes into the form (the watchers pass it on to the view model). */
    private fun fillFromLogin() {
        // Copying the lazies into locals allows smart casts. The first source present wins: the
        // stored user, then Google, then Facebook; with none, the form stays empty.
        val user = userData
        val google = googleLogin
        val facebook = facebookLogin
        when {
            user != null -> {
                // Each value goes into the box whose watcher carries that field; for example
                // last_name goes into phoneNumberInput, which LastNameWatcher watches.
                binding.usernameInput.setText(user.first_name)
                binding.lastNameInput.setText(user.middle_name)
                binding.phoneNumberInput.setText(user.last_name)
                binding.dateOfBirthInput.setText(user.email)
                binding.addressInput.setText(user.mobile_number)
            }
            // Google supplies no middle name and no mobile number, so those boxes are left as they
            // are.
            google != null -> {
                binding.usernameInput.setText(google.first_name)
                binding.phoneNumberInput.setText(google.last_name)
                binding.dateOfBirthInput.setText(google.email)
            }
            // Facebook supplies a middle name but no mobile number.
            facebook != null -> {
                binding.usernameInput.setText(facebook.first_name)
                binding.lastNameInput.setText(facebook.middle_name)
                binding.phoneNumberInput.setText(facebook.last_name)
                binding.dateOfBirthInput.setText(facebook.email)
            }
        }
    }

    /** Save (the binding passes the form): the signed-in account is updated, a social one's profile is saved. */
    override fun setAccountDetails(accountDetails: AccountDetails) {
        logEvent(this, "save_account_details_click")
        if (route == Route.FromSSOLoginScreen) {
            // The progress dialog is raised through screenState before the request starts.
            accountDetailsViewModel.setScreenState(AccountDetailsResult.Loading.INSTANCE)
            // "google" only when a Google login came in, otherwise "facebook"; facebookId stays
            // null for a Google login.
            accountDetails.loginType = if (googleLogin != null) "google" else "facebook"
            accountDetails.facebookId = facebookLogin?.id
            // The save runs in the view model's scope, so it keeps going across configuration
            // changes of this activity.
            accountDetailsViewModel.viewModelScope.launch { accountDetailsViewModel.postAccountDetailsAsync(accountDetails) }
        } else {
            // FromUserSession, and a missing route, take the account update, whose outcome is
            // observed through updateState.
            accountDetailsViewModel.putAccountDetailsAsync(accountDetails)
        }
    }

    /** The social profile is saved (POST v1/user/save-profile): the account signs in with its names. */
    private fun signInWithTheDetails() {
        // accountDetails must already hold the form, or the !! throws. Entered names replace the
        // social ones, and the entered e-mail wins unless it is null; a null e-mail keeps the
        // login's own address.
        val accountDetails = accountDetailsViewModel.accountDetails.value!!
        val google = googleLogin
        val facebook = facebookLogin
        // Google is checked first; only the Facebook copy also receives the middle name.
        if (google != null) {
            loginViewModel.loginWithGoogle(
                google.copy(first_name = accountDetails.firstName, last_name = accountDetails.lastName, email = accountDetails.email ?: google.email)
            )
        } else if (facebook != null) {
            loginViewModel.loginWithFacebook(
                facebook.copy(
                    first_name = accountDetails.firstName, middle_name = accountDetails.middleName,
                    last_name = accountDetails.lastName, email = accountDetails.email ?: facebook.email
                )
            )
        }
    }

    /** The birth-date field opens the date picker; the picked date is written as MM-dd-yyyy. */
    override fun onFieldClick(field: TextInputEditText) {
        // The picker's title is the birth-date label, and DatePickerCallback receives the clicked
        // field, so the picked date is written into that box.
        val picker = MaterialDatePicker.Builder.datePicker().setTitleText(R.string.lt_date_of_birth).build()
        picker.addOnPositiveButtonClickListener(DatePickerCallback(field))
        picker.show(supportFragmentManager, "DATE_OF_BIRTH")
    }

    override fun onPrivacyClick() = pagesViewModel.getDataPrivacyPolicyAsync()

    override fun onTermsClick() = pagesViewModel.getTermsAndConditionPagesAsync()

    /** The saved details lead to the delivery location (after either save path). */
    fun openDeliveryLocation(isSsoLogin: Boolean) {
        // The route tells the delivery screen where it came from. NEW_TASK with CLEAR_TASK drops
        // every earlier screen, so back there cannot return here or to login.
        val intent = Intent(this, DeliveryLocationActivity::class.java)
            .putExtra("[EXTRA].EXTRA_DELIVERY_LOCATION_ROUTE", DeliveryLocationActivity.RouteSource.FromAccountDetails)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent, PriceFormatter.activityOptions(this))
        finish()
    }

    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        // One listener takes both map taps and marker drags into focusMapsViewModel.
        val listener = FocusMapsListener(focusMapsViewModel)
        map.setOnMapClickListener(listener)
        map.setOnMarkerDragListener(listener)
        // Keeps the scroll view from taking over touches meant for the map.
        binding.mapsFragment.getFragment<FocusMapsFragment>().listener = object : FocusMapsFragment.TouchListener {
            override fun onTouch() {
                // Asks the scroll view not to intercept the gesture while a finger is on the map.
                binding.scrollView.requestDisallowInterceptTouchEvent(true)
            }
        }
        // Location is requested only after the map exists.
        fusedLocationManagerLazy.value.requestLocation()
    }

    /** Location services are on: the map starts at the device's position, with its address. */
    override fun onLocationEnabled() {
        // A null location leaves the map unchanged. A found one is set without an address and
        // flagged as the current location before updateLocation gets its coordinates.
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
        // Only a ResolvableApiException is launched for the user; other exceptions, or a null
        // launcher, are dropped.
        if (e is ResolvableApiException) {
            fusedLocationManagerLazy.value.resolutionLauncher?.launch(IntentSenderRequest.Builder(e.resolution.intentSender).build())
        }
    }

    override fun onResponse(response: FetchPlaceResponse) {
        // A place without coordinates is ignored; otherwise its address travels with the point.
        val latLng = response.place.latLng ?: return
        focusMapsViewModel.setLocation(DeliveryLocation2(latLng.latitude, latLng.longitude, response.place.address))
    }

    /**
     * Repeats the same location request as onMapReady.
     */
    override fun onActionClick() = fusedLocationManagerLazy.value.requestLocation()

    private fun leaveToLogin() {
        // Both social sessions are left first. The login screen opens only once the stored-login
        // deletion emits, and then this activity finishes.
        googleSignInLauncher.signOut()
        facebookSignInLauncher.logOut()
        loginViewModel.deleteLocalLoginAuthorization().observe(this) {
            // NEW_TASK with CLEAR_TASK leaves the login screen as the only one in the task.
            startActivity(
                Intent(this, LoginActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK),
                PriceFormatter.activityOptions(this)
            )
            finish()
        }
    }

    /**
     * API 33 has the typed getter. Earlier versions filter the untyped value with isInstance, so a
     * value of another type gives null, and Class.cast of null returns null.
     */
    private fun <T : java.io.Serializable> extra(name: String, type: Class<T>): T? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getSerializableExtra(name, type)
        else {
            @Suppress("DEPRECATION")
            type.cast(intent.getSerializableExtra(name)?.takeIf(type::isInstance))
        }

    /**
     * Works like extra(), for Parcelable values such as the Google and Facebook login models.
     */
    private fun <T : Parcelable> parcel(name: String, type: Class<T>): T? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getParcelableExtra(name, type)
        else {
            @Suppress("DEPRECATION")
            type.cast(intent.getParcelableExtra<Parcelable>(name)?.takeIf(type::isInstance))
        }
}
