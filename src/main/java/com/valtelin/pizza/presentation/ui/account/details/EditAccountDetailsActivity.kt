/*
 * Runs the edit as a chain of asynchronous steps held together by accountDetailsViewModel.
 * onCreate binds the layout, attaches watchers and subscribes the observer classes. Its last call,
 * loadLocalLoginAuthorization, feeds authState for the prefill. onSubmitDetails sets uiState to
 * Loading and posts the e-mail and phone check. onPinVerificationResult later sends
 * accountDetails, so that LiveData must hold the edited details by the time the chooser returns.
 * The map, the Places client on focusMapsViewModel and the location manager serve the address
 * input. The page handlers open PagesActivity and onContinueClick opens DeleteAccountActivity.
 */
package com.valtelin.pizza.presentation.ui.account.details

import account.AccountDetails
import account.AccountDetails2
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import analytics.logEvent
import app.account.AccountDetailsObserver
import app.account.AddressFieldTextWatcher
import app.account.ClearErrorOnChangeWatcher
import app.account.ClearErrorOnEditWatcher
import app.account.ClearErrorOnInputWatcher
import app.account.ClearErrorOnTypeWatcher
import app.account.ClearErrorTextWatcher
import app.account.EmailFieldTextWatcher
import app.account.MobileNumberTextWatcher
import app.account.RequiredFieldTextWatcher
import app.account.RequiredInputTextWatcher
import app.account.AccountDetailsResultObserver
import app.account.AccountItemClickListener
import app.account.AccountLocationObserver
import app.account.CountdownVisibilityTimer
import app.account.InjectableActivityBase
import address.edit.watchers.PredictionClickListener
import app.account.presentation.postEmailPhoneValidAsync
import app.account.result.EmailPhoneValidResult
import app.databinding.AccountDetailsBinding3
import app.places.PlacesAdapter
import app.registration.LinkClickHandler
import app.ui.actions.ActionClickListener
import app.ui.listener.ClickListener
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.valtelin.pizza.R
import com.valtelin.pizza.presentation.ui.account.delete.DeleteAccountActivity
import com.valtelin.pizza.presentation.ui.account.pages.PagesActivity
import com.valtelin.pizza.presentation.ui.login.viewmodel.LoginViewModel
import com.valtelin.pizza.presentation.ui.maps.FocusMapsFragment
import com.valtelin.pizza.presentation.ui.maps.viewmodel.FocusMapsViewModel
import com.valtelin.pizza.presentation.ui.registration.details.viewmodel.AccountDetailsViewModel
import com.valtelin.pizza.presentation.utils.location.FusedLocationManager
import connectivity.ConnectivityViewModel
import formatting.PriceFormatter
import kotlinx.coroutines.launch

/**
 * Edit account details: the form is filled from the stored login (AccountDetailsObserver kind 0);
 * saving checks the e-mail and mobile number (v1/user/is-valid-data), then the account OTP chooser
 * confirms the change, and its OK result sends the details (PUT v1/user/{user_id}); the result
 * shows the server's message and the "updated" banner for five seconds.
 */
class EditAccountDetailsActivity : InjectableActivityBase(), LinkClickHandler, OnMapReadyCallback {

    companion object {
        const val DEFAULT_FLAGS = 0

        /** The OTP chooser's answer: only an OK sends the edited details. */
        @JvmStatic
        fun onPinVerificationResult(activity: EditAccountDetailsActivity, result: ActivityResult) {
            // Any other result code, such as RESULT_CANCELED when the chooser is backed out of,
            // sends nothing and leaves the form as it is.
            if (result.resultCode == Activity.RESULT_OK) {
                (activity.accountDetailsViewModel.accountDetails.value)?.let {
                    activity.accountDetailsViewModel.putAccountDetailsAsync(it)
                }
            }
        }
    }

    /**
     * binding, genderSelections and predictionsAdapter are set in onCreate, titleAdapter only in
     * setupAdapters and googleMap only in onMapReady; reading one before its setter runs throws.
     */
    lateinit var binding: AccountDetailsBinding3
    lateinit var googleMap: GoogleMap
    lateinit var genderSelections: Array<String>
    lateinit var predictionsAdapter: PlacesAdapter
    lateinit var titleAdapter: ArrayAdapter<String>
    @JvmField
    var toast: Toast? = null
    @JvmField
    var countDownTimer: CountDownTimer? = null

    val accountDetailsViewModel: AccountDetailsViewModel by viewModels()
    val focusMapsViewModel: FocusMapsViewModel by viewModels()
    /**
     * Private, and used only to load the stored login and observe authState for the prefill.
     */
    private val loginViewModel: LoginViewModel by viewModels()

    /**
     * Created on the first .value read in onCreate, where it is observed for connectivity like
     * LiveData.
     */
    @JvmField
    val applicationViewModel = lazy { ConnectivityViewModel(application) }

    @JvmField
    val fusedLocationManager = lazy { FusedLocationManager(activityResultRegistry, this, applicationContext) }

    /**
     * Registered as a field initializer because registerForActivityResult has to be called before
     * the activity reaches STARTED.
     */
    @JvmField
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        AccountDetailsResultObserver(this, 0)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logEvent(this, "edit_account_details_view_open")
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_account_details)
        binding.lifecycleOwner = this
        binding.setListener(this)
        binding.setViewModel(accountDetailsViewModel)
        binding.setMapsViewModel(focusMapsViewModel)
        // Loaded in onCreate because setupAdapters builds the gender dropdown from this array
        // later.
        genderSelections = resources.getStringArray(R.array.gender_selections)
        countDownTimer = CountdownVisibilityTimer(this)
        binding.logoImage.setOnClickListener(ClickListener(1, this))
        binding.lastNameInput.setOnClickListener(ActionClickListener(5, this))
        lifecycle.addObserver(fusedLocationManager.value)

        Places.initialize(applicationContext, "YOUR_PLACES_API_KEY")
        focusMapsViewModel.sessionToken = AutocompleteSessionToken.newInstance()
        focusMapsViewModel.placesClient = Places.createClient(this)
        predictionsAdapter = PlacesAdapter(applicationContext)
        binding.stateInput.setAdapter(predictionsAdapter)
        // Kind 1 of AccountItemClickListener handles prediction picks; kind 0 is reused for the
        // gender dropdown in setupAdapters.
        binding.stateInput.onItemClickListener = AccountItemClickListener(this, 1)
        // onMapReady runs later, so googleMap stays unset until then.
        binding.mapFragmentContainer.getFragment<FocusMapsFragment>().getMapAsync(this)

        // The form's inputs with their watchers (the prefill in AccountDetailsObserver fixes which
        // input holds which field).
        binding.passwordInput.addTextChangedListener(RequiredFieldTextWatcher(this))
        binding.confirmPasswordInput.addTextChangedListener(RequiredInputTextWatcher(this))
        binding.addressInput.addTextChangedListener(ClearErrorOnChangeWatcher(this))
        binding.notesInput.addTextChangedListener(ClearErrorOnEditWatcher(this))
        binding.phoneInput.addTextChangedListener(EmailFieldTextWatcher(this))
        binding.emailInput.addTextChangedListener(MobileNumberTextWatcher(this))
        binding.zipInput.addTextChangedListener(ClearErrorTextWatcher(this))
        binding.stateInput.addTextChangedListener(AddressFieldTextWatcher(this))
        binding.firstNameInput.addTextChangedListener(ClearErrorOnInputWatcher(this))
        binding.lastNameInput.addTextChangedListener(ClearErrorOnTypeWatcher(this))

        // Each observer class serves several sources, told apart by kind;
        // AccountDetailsResultObserver kind 0 is the launcher callback above, so its kinds here
        // start at 1.
        loginViewModel.authState.observe(this, AccountDetailsObserver(this, 0))
        accountDetailsViewModel.uiState.observe(this, AccountDetailsObserver(this, 1))
        focusMapsViewModel.placeResult.observe(this, AccountDetailsObserver(this, 2))
        applicationViewModel.value.observe(this, AccountDetailsObserver(this, 3))
        accountDetailsViewModel.updateState.observe(this, AccountDetailsResultObserver(this, 1))
        focusMapsViewModel.predictionResult.observe(this, AccountDetailsResultObserver(this, 2))
        accountDetailsViewModel.accountDetails.observe(this, AccountLocationObserver(this, 0))
        focusMapsViewModel.deliveryLocation.observe(this, AccountLocationObserver(this, 1))
        focusMapsViewModel.reverseGeocodeResult.observe(this, AccountLocationObserver(this, 2))

        // Started after all the subscriptions above; the stored login reaches the form through
        // authState and AccountDetailsObserver kind 0.
        loginViewModel.loadLocalLoginAuthorization()
    }

    /** The title and gender dropdowns, once the stored details are in the form. */
    fun setupAdapters() {
        // countryInput gets the title list and cityInput the gender list, since the input names
        // follow layout tags rather than fields.
        titleAdapter = ArrayAdapter(applicationContext, R.layout.item_title_dropdown, resources.getStringArray(R.array.title_selections))
        binding.countryInput.setAdapter(titleAdapter)
        // Title picks go to PredictionClickListener kind 1 and gender picks to
        // AccountItemClickListener kind 0.
        binding.countryInput.onItemClickListener = PredictionClickListener(this, 1)
        binding.cityInput.setAdapter(ArrayAdapter(applicationContext, R.layout.item_title_dropdown, genderSelections))
        binding.cityInput.onItemClickListener = AccountItemClickListener(this, 0)
    }

    override fun onMapReady(map: GoogleMap) {
        // Only stores the map; no click or drag listener is attached here.
        googleMap = map
    }

    /** Save: the e-mail and mobile number are checked before the OTP chooser opens. */
    override fun onSubmitDetails(accountDetails: AccountDetails2?) {
        // A null form sends nothing and logs no event.
        val details = accountDetails ?: return
        logEvent(this, "save_account_details_click")
        // Loading is set synchronously before the launch, so uiState observers see it before any
        // result of the check.
        accountDetailsViewModel.uiState.value = EmailPhoneValidResult.Loading.INSTANCE
        accountDetailsViewModel.viewModelScope.launch {
            // A null e-mail or mobile number is sent as an empty string, so the check still runs.
            accountDetailsViewModel.postEmailPhoneValidAsync(details.email ?: "", details.mobileNumber ?: "")
        }
    }

    /** The second button: deleting the account (DeleteAccountActivity asks for the password). */
    override fun onContinueClick() {
        startActivity(Intent(this, DeleteAccountActivity::class.java), PriceFormatter.activityOptions(this))
    }

    override fun onPrivacyClick() = openPage(PagesActivity.PageType.DataPrivacyPolicy)

    override fun onTermsClick() = openPage(PagesActivity.PageType.TermsAndCondition)

    /**
     * Both page handlers pass their PageType under this one extra key, so a change to the key must
     * match wherever the extra is read.
     */
    private fun openPage(page: PagesActivity.PageType) {
        startActivity(
            Intent(this, PagesActivity::class.java).putExtra("[EXTRA].EXTRA_SELECTED_PAGE", page),
            PriceFormatter.activityOptions(this)
        )
    }
}
