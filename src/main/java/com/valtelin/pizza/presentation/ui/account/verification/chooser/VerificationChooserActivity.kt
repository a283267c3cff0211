/*
 * Lets a signed-in user pick whether a verification PIN goes to their mobile number or their
 * e-mail address, asks for the PIN to be sent, and opens OtpVerificationActivity once sending
 * succeeds. onCreate loads the stored login, fills the two radio buttons with the user's number
 * and address, and keeps the two radios mutually exclusive. sendVerificationPin posts the request
 * through the OTP view model. onPinStateChanged turns each send-PIN state into a progress dialog,
 * a launch or a toast. Both steps read the auth state and binding set up in onCreate, so they need
 * onCreate to have run first.
 */
package com.valtelin.pizza.presentation.ui.account.verification.chooser

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.valtelin.pizza.R
import com.valtelin.pizza.presentation.ui.account.verification.otp.OtpVerificationActivity
import com.valtelin.pizza.presentation.ui.checkout.verification.otp.viewmodel.OtpVerificationViewModel
import com.valtelin.pizza.presentation.ui.login.viewmodel.LoginViewModel
import com.valtelin.pizza.presentation.ui.registration.address.viewmodel.DeliveryLocationViewModel
import app.otp.result.AccountOtpState
import account.AccountDetailsFields
import transitions.ActivityTransitions
import dialogs.DialogUtils
import analytics.AnalyticsLogger
import app.databinding.PaymentOptionBinding as ActivityAccountVerificationChooserBinding
import account.verification.inject.VerificationChooserActivityBase
import account.verification.inject.VerificationChooserResultListener
import app.auth.result.LoginResult
import connectivity.ConnectivityViewModel
import network.ConnectivityState
import com.valtelin.pizza.presentation.ui.account.verification.otp.postSendPin
import com.valtelin.pizza.presentation.ui.account.verification.otp.sendPinState
import yf.SendPinListener

class VerificationChooserActivity : VerificationChooserActivityBase(), SendPinListener {

    private val loginViewModel4: LoginViewModel by viewModels()
    private val deliveryLocationViewModel: DeliveryLocationViewModel by viewModels()
    private val otpVerificationViewModel: OtpVerificationViewModel by viewModels()

    /**
     * Built directly from the application rather than through viewModels, so each activity
     * instance gets its own object on first use in onCreate.
     */
    private val connectivityStatus: ConnectivityViewModel by lazy { ConnectivityViewModel(application) }

    /**
     * Yields null when the extra is absent. Before API 33 it is also null when the extra is some
     * other Parcelable type, because of the safe cast.
     */
    @JvmField val accountDetailsFields = lazy<AccountDetailsFields?> {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            // Suppressing deprecation warning as the API version is checked before usage
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("[EXTRA].EXTRA_ACCOUNT_DETAILS_FIELDS") as? AccountDetailsFields
        } else {
            intent.getParcelableExtra("[EXTRA].EXTRA_ACCOUNT_DETAILS_FIELDS", AccountDetailsFields::class.java)
        }
    }

    private var toast: Toast? = null
    internal lateinit var binding: ActivityAccountVerificationChooserBinding
    /**
     * Registered while the activity is being constructed, because result launchers must be
     * registered before the activity is started.
     */
    private val verificationLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), VerificationChooserResultListener(this))

    companion object {
        const val defaultFlag = 0

        @JvmStatic
        fun onPinStateChanged(activity: VerificationChooserActivity, state: AccountOtpState) {
            when (state) {
                is AccountOtpState.Loading -> {
                    DialogUtils.showProgress(activity, "Sending PIN, Please wait ...")
                }

                is AccountOtpState.Success -> {
                    // Reads the current value without observing it. If the login has not loaded
                    // yet, no screen is launched, but the progress dialog is still dismissed.
                    val loginResult = activity.loginViewModel4.authState.value
                    if (state.data.data?.is_sent == true && loginResult is LoginResult.Success) {
                        val intent = Intent(activity, OtpVerificationActivity::class.java)
                        // For example, with the mobile radio checked, the extra carries
                        // mobile_number and EXTRA_IS_OTP_MOBILE is true. Otherwise it carries
                        // email and false.
                        val isOtpMobile = activity.binding.secondRadio.isChecked
                        if (isOtpMobile) {
                            intent.putExtra(
                                "[EXTRA].EXTRA_SELECTED_OTP_VERIFICATION",
                                loginResult.data.user?.mobile_number
                            )
                        } else {
                            intent.putExtra("[EXTRA].EXTRA_SELECTED_OTP_VERIFICATION", loginResult.data.user?.email)
                        }
                        intent.putExtra("[EXTRA].EXTRA_IS_OTP_MOBILE", isOtpMobile)
                        activity.verificationLauncher.launch(
                            intent, ActivityTransitions.createTransitionOptions(activity)
                        )
                    }
                    // Runs whether or not the launch happened, so the dialog shown for Loading
                    // never stays up.
                    DialogUtils.dismissProgress()
                }

                is AccountOtpState.Failure -> {
                    DialogUtils.dismissProgress()
                    // Cancels the previous toast before keeping the new one, so repeated failures
                    // replace the message instead of queueing.
                    activity.toast?.cancel()
                    activity.toast = Toast.makeText(activity, state.message, Toast.LENGTH_SHORT)
                    activity.toast?.show()
                }

                else -> Unit
            }
        }
    }

    /**
     * Does nothing unless authState holds a LoginResult.Success. A missing number or address is
     * posted as an empty string because of orEmpty.
     */
    override fun sendVerificationPin() {
        val loginResult = loginViewModel4.authState.value
        if (loginResult is LoginResult.Success) {
            if (binding.secondRadio.isChecked) {
                AnalyticsLogger.logEvent(this, "send_mobile_pin_click")
                otpVerificationViewModel.postSendPin(
                    "mobile",
                    loginResult.data.user?.mobile_number.orEmpty()
                )
            } else {
                AnalyticsLogger.logEvent(this, "send_email_pin_click")
                otpVerificationViewModel.postSendPin("email", loginResult.data.user?.email.orEmpty())
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsLogger.logEvent(this, "verification_chooser_view_open")

        // Must be assigned before onPinStateChanged or sendVerificationPin touch the lateinit
        // binding, or they throw.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_account_verification_chooser)
        binding.lifecycleOwner = this
        // Exposes this activity to the layout as its item variable.
        binding.item = this
        binding.icon.setOnClickListener { finish() }

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = finish()
        })
        // Loads the stored login once at start. The connectivity observer below reloads it
        // whenever the state is CONNECTED.
        loginViewModel4.loadLocalLoginAuthorization()
        deliveryLocationViewModel.fetchDeliveryLocation()

        // The two options exclude each other
        binding.secondRadio.setOnCheckedChangeListener { button, isChecked ->
            if (isChecked) {
                // Unchecking the other radio runs its listener with isChecked false, which does
                // nothing, so the two listeners cannot loop.
                binding.firstRadio.isChecked = false
            }
        }
        binding.firstRadio.setOnCheckedChangeListener { button, isChecked ->
            if (isChecked) {
                binding.secondRadio.isChecked = false
            }
        }

        connectivityStatus.observe(this) { isAvailable ->
            if (isAvailable == ConnectivityState.CONNECTED) {
                loginViewModel4.loadLocalLoginAuthorization()
            }
        }

        // Only a successful login updates the labels. Other states leave them as they were.
        loginViewModel4.authState.observe(this) { state ->
            if (state is LoginResult.Success) {
                val user = state.data.user
                binding.apply {
                    secondSubtitle.text = user?.mobile_number
                    firstSubtitle.text = user?.email
                }
            }
        }

        // Uses a separate listener instance from the one given to the result launcher.
        otpVerificationViewModel.sendPinState.observe(this, VerificationChooserResultListener(this@VerificationChooserActivity))
    }
}

// The chooser's options show where the PIN goes: the mobile number and the e-mail address.
private val ActivityAccountVerificationChooserBinding.secondSubtitle get() = secondRadio
/**
 * Both getters return the radio buttons themselves, so setting a subtitle's text replaces that
 * radio's label.
 */
private val ActivityAccountVerificationChooserBinding.firstSubtitle get() = firstRadio
