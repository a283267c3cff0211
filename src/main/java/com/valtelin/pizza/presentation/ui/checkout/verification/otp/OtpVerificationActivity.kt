/*
 * Shows the screen where a user enters a one-time PIN sent to a phone number or an email address,
 * with the target and the channel read from intent extras. onCreate binds the layout, masks the
 * target in the label, starts the resend countdown and subscribes to connectivity, PIN-send and
 * verification state. The listener callbacks verifyOtp and resendOtp forward to the view model
 * with a channel string chosen by otpByMobile. bindCodSendPinStateChange restarts the same timer
 * after a successful resend, and onDestroy cancels it.
 */
package com.valtelin.pizza.presentation.ui.checkout.verification.otp

import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.valtelin.pizza.R
import com.valtelin.pizza.data.models.shoppingcart.ShoppingCartData
import app.databinding.AddressFormBinding3 as ActivityVerificationOtpBinding
import app.callbacks2.DispatchingCallback
import app.otp.result.OtpState
import com.valtelin.pizza.presentation.ui.checkout.verification.otp.viewmodel.OtpVerificationViewModel
import connectivity.ConnectivityViewModel
import json.JsonConverter
import java.util.regex.Pattern
import checkout.otp.BaseOtpActivity
import checkout.otp.OtpResendTimer
import checkout.otp.OtpTextWatcher
import otpcallback.OtpActionListener
import network.ConnectivityState

class OtpVerificationActivity : BaseOtpActivity(), OtpActionListener {

    val viewModel by viewModels<OtpVerificationViewModel>()

    lateinit var binding: ActivityVerificationOtpBinding

    /**
     * Keeps the last toast so that a new failure message cancels the one still showing instead of
     * queuing behind it.
     */
    @JvmField var toast: Toast? = null

    private var timer: OtpResendTimer? = null

    private val appDependency by lazy {
        ConnectivityViewModel(this.application)
    }

    private val shoppingCart by lazy {
        JsonConverter().fromJson(
            ShoppingCartData::class.java,
            intent.getStringExtra("[EXTRA].EXTRA_SHOPPING_CART_CONTENT"),
        )
    }

    /**
     * Android 13 and later use the typed getSerializableExtra overload, and older versions cast
     * the untyped result with as?, so a missing or mismatched extra gives null on both paths.
     */
    private val verificationRoute: VerificationRoute? by lazy {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            @Suppress("DEPRECATION")
            val extra = intent.getSerializableExtra("[EXTRA].EXTRA_VERIFICATION_ROUTE")

            extra as? VerificationRoute

        } else {
            intent.getSerializableExtra("[EXTRA].EXTRA_VERIFICATION_ROUTE", VerificationRoute::class.java)
        }
    }

    private val selectedOtp: String? by lazy {
        intent?.getStringExtra("[EXTRA].EXTRA_SELECTED_OTP_VERIFICATION")
    }

    /**
     * getBooleanExtra returns false when the extra is absent, so anything but true takes the email
     * path in onCreate, verifyOtp and resendOtp.
     */
    private val otpByMobile: Boolean? by lazy {
        intent?.getBooleanExtra("[EXTRA].EXTRA_IS_OTP_MOBILE", false)
    }

    enum class VerificationRoute {
        FromEditAccountDetails,
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_verification_otp)
        binding.lifecycleOwner = this
        binding.setViewModel(this)

        // The icon goes through the dispatcher, so it reaches the same callback as the system back
        // action.
        binding.iconImage.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    finish()
                }
            },
        )

        timer = OtpResendTimer(this)
        // The PIN was sent just before this screen opened, so the resend countdown starts now.
        timer?.start()

        // With no target, a fixed label is shown instead of a masked one.
        if (selectedOtp.isNullOrEmpty()) {
            binding.labelText.text = getString(R.string.label_no_selected_otp)
        } else {
            // For 09123456789 (11 characters), spl is 8, substring(8) gives 789 and the label
            // reads 09******789.
            val spl = selectedOtp?.length?.minus(3)

            if (otpByMobile == true) {
                // Only the last three digits of the number are shown
                binding.labelText.text = "09******"
                    .plus(selectedOtp?.substring(spl!!))

            } else {
                // Masks every character of the local part after the third one
                val asterisks = "*"
                val regex = Pattern.compile("(?<=.{3}).(?=[^@]*?@)")
                    .matcher(selectedOtp!!).replaceAll(asterisks)

                binding.labelText.text = regex
            }
        }

        binding.etOtp.addTextChangedListener(OtpTextWatcher(this))

        appDependency.observe(this, appDependency::bindToConnectivityStateChange)
        viewModel.getCodSendPinState().observe(this, ::bindCodSendPinStateChange)
        // Verification results go through the dispatching callback, which is handed this activity.
        viewModel.getVerifyOtpState().observe(this, DispatchingCallback(28, this))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here keeps the countdown from running on after the screen is gone.
        timer?.cancel()
    }

    /**
     * The field text is sent exactly as typed, and the channel label follows otpByMobile in the
     * same way as in resendOtp.
     */
    override fun verifyOtp() {
        val verificationCode = binding.etOtp.text.toString()

        if (otpByMobile == true)
            viewModel.postVerifyOtp(verificationCode, "otp-sms")
        else
            viewModel.postVerifyOtp(verificationCode, "otp-email")
    }

    override fun resendOtp() {
        if (otpByMobile == true)
            viewModel.postCodSendPin("mobile")
        else
            viewModel.postCodSendPin("email")
    }

    /**
     * A resent PIN restarts the countdown; a failed send is shown as a toast.
     */
    fun bindCodSendPinStateChange(state: OtpState) {
        // Any other state, such as one still in progress, changes nothing on screen.
        when (state) {
            is OtpState.Success -> timer?.start()
            is OtpState.Failure -> {
                toast?.cancel()
                toast = Toast.makeText(this, state.message, Toast.LENGTH_SHORT)
                toast?.show()
            }
            else -> {}
        }
    }

    /**
     * The route under the name DispatchingCallback reads it by.
     */
    @JvmField val verificationRouteLazy = lazy { verificationRoute }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}

/**
 * The PIN field, the JSON reader and the connectivity record under the names this screen calls
 * them by.
 */
private val ActivityVerificationOtpBinding.etOtp get() = inputText

/**
 * Wraps onConnectivityChanged so that onCreate can pass it as a function reference to observe.
 */
private fun ConnectivityViewModel.bindToConnectivityStateChange(state: ConnectivityState) = onConnectivityChanged(state)

