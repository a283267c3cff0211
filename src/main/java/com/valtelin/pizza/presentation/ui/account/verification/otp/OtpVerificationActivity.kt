package com.valtelin.pizza.presentation.ui.account.verification.otp

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.auth.result.LoginResult
import com.valtelin.pizza.R
import com.valtelin.pizza.data.models.login.login.AuthUser
import com.valtelin.pizza.presentation.ui.checkout.verification.otp.viewmodel.OtpVerificationViewModel
import com.valtelin.pizza.presentation.ui.login.viewmodel.LoginViewModel
import com.valtelin.pizza.presentation.ui.registration.details.viewmodel.AccountDetailsViewModel
import app.databinding.TextInputFormBinding
import connectivity.ConnectivityViewModel
import observer.VerifyAccountOtpObserver
import app.otp3.OtpActivityObserver
import app.otp3.OtpBaseActivity
import app.otp3.OtpInputWatcher
import app.otp3.OtpVerifyObserver
import app.otp3.ResendCountDownTimer
import tracking.TrackingManager
import ui.visibility.VisibilityCallback
import java.util.regex.Pattern

/**
 * Class that represents OTP Verification to account's update or post from [Route] selected.
 */
class OtpVerificationActivity : OtpBaseActivity(), VisibilityCallback {

    enum class Route {
        FromChangePassword,
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    lateinit var binding: TextInputFormBinding
    @JvmField var timer: ResendCountDownTimer? = null
    @JvmField var toast: Toast? = null

    private val loginViewModel: LoginViewModel by viewModels()

    /**
     * A [network connection viewModel][ConnectivityViewModel] to observe the connectivity state.
     */
    @JvmField val networkStateLazy = lazy {
        ConnectivityViewModel(application = application)
    }

    /**
     * An [account viewModel][AccountDetailsViewModel] to handle the change password OTP states.
     */
    private val accountDetailsViewModel: AccountDetailsViewModel by viewModels()

    private val routeLazy: Route? by lazy {
        // Android 13 and later use the typed lookup; older versions use the untyped one with a
        // safe cast. A missing or non-Route extra gives null, which takes the account-verification
        // branch below.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("[EXTRA].EXTRA_OTP_VERIFICATION_ROUTE") as? Route
        } else {
            intent.getSerializableExtra(
                "[EXTRA].EXTRA_OTP_VERIFICATION_ROUTE",
                Route::class.java,
            )
        }
    }

    private val selectedOtpLazy: String? by lazy {
        intent?.getStringExtra("[EXTRA].EXTRA_SELECTED_OTP_VERIFICATION")
    }

    private val isMobileLazy: Boolean? by lazy {
        intent?.getBooleanExtra("[EXTRA].EXTRA_IS_OTP_MOBILE", false)
    }

    private val oldPasswordLazy: String? by lazy {
        intent?.getStringExtra("[EXTRA].EXTRA_OLD_PASSWORD")
    }

    private val newPasswordLazy: String? by lazy {
        intent?.getStringExtra("[EXTRA].EXTRA_NEW_PASSWORD")
    }

    private val confirmPasswordLazy: String? by lazy {
        intent?.getStringExtra("[EXTRA].EXTRA_CONFIRM_PASSWORD")
    }

    /**
     * An [checkout verification OTP viewModel][OtpVerificationViewModel] to handle the send pin and account OTP verification states.
     */
    @get:JvmName("otpViewModelDelegate") private val otpViewModel: OtpVerificationViewModel by viewModels()
    fun getOtpViewModel(): OtpVerificationViewModel {
        return otpViewModel
    }

    /**
     * Re-Send OTP Callback.
     */
    override fun onShow() = handleOnResendClicked()
    private fun handleOnResendClicked() {
        TrackingManager.logEvent(context = this, EVENT_RE_SEND_OTP_CLICK_LISTENER)
        val authLoginResultState = loginViewModel.authState.value
        when (routeLazy) {
            Route.FromChangePassword -> {
                // A resend is posted only when all three passwords arrived in the intent.
                // Otherwise the tap does nothing beyond the tracking event.
                if (!oldPasswordLazy.isNullOrEmpty() && !newPasswordLazy.isNullOrEmpty()
                    && !confirmPasswordLazy.isNullOrEmpty()
                ) {
                    accountDetailsViewModel.postChangePasswordOtp(
                        oldPasswordLazy!!,
                        newPasswordLazy!!,
                        confirmPasswordLazy!!,
                    )
                }
            }

            else -> {
                // Relies on the local authorization loaded in onCreate. Until that state is
                // Success, no pin is requested.
                if (authLoginResultState is LoginResult.Success) {
                    // The flag is nullable, so only an explicit true selects the mobile channel.
                    val isMobile = isMobileLazy == true
                    getOtpViewModel().postSendPin(
                        type = if (isMobile) "mobile" else "email",
                        value = when {
                            // A missing user sends an empty value rather than skipping the
                            // request.
                            isMobile -> authLoginResultState.data.user?.mobile_number.orEmpty()
                            else -> authLoginResultState.data.user?.email.orEmpty()
                        },
                    )
                }
            }
        }
    }

    /**
     * Verify OTP Callback.
     */
    override fun onHide() {
        handleOnVerifyCLicked()
    }

    private fun handleOnVerifyCLicked() {
        TrackingManager.logEvent(context = this, EVENT_VERIFY_OTP_CLICK_LISTENER)
        val inputOtp = binding.etOtp.text.toString()

        when (routeLazy) {

            Route.FromChangePassword -> {

                // The same three-password check as resend is required, though only the OTP and the
                // new password are sent.
                if (!oldPasswordLazy.isNullOrEmpty() && !newPasswordLazy.isNullOrEmpty()
                    && !confirmPasswordLazy.isNullOrEmpty()
                ) {
                    accountDetailsViewModel.postChangePasswordVerifyOtp(
                        inputOtp,
                        newPasswordLazy!!,
                    )
                }
            }

            else -> {
                if (isMobileLazy == true) {
                    getOtpViewModel().postVerifyAccountOtp(
                        otp = inputOtp
                    )
                } else {
                    getOtpViewModel().postVerifyAccountOtp(
                        otp = inputOtp
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TrackingManager.logEvent(
            context = this@OtpVerificationActivity,
            EVENT_OTP_VERIFICATION_VIEW_OPEN,
        )
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_account_verification_otp)
        binding.lifecycleOwner = this
        // The layout binds its view state to this activity.
        binding.viewState = this

        binding.ivClear.setOnClickListener {
            binding.etOtp.text = null
            // Clearing the input also drops any server error shown for the previous attempt.
            binding.serverErrorResponse = null
            binding.ivClear.visibility = View.GONE
        }

        /**
         * Finishes the [OtpVerificationActivity] on back press.
         */
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    finish()
                }
            },
        )
        /**
         * Load Local [AuthUser] to check whether the authorized account.
         */
        loginViewModel.loadLocalLoginAuthorization()

        timer = ResendCountDownTimer(context = this@OtpVerificationActivity)
        // The PIN was sent just before this screen opened, so the resend countdown starts now.
        timer?.start()

        // Shows the masked mobile number or e-mail the OTP was sent to.
        binding.tvError.text = if (selectedOtpLazy.orEmpty().isNotEmpty()) {
            val otpNumber = selectedOtpLazy.orEmpty()
            if (isMobileLazy == true) {
                // Keeps only the last three characters behind a fixed prefix, e.g. "0912345678"
                // becomes "09******678".
                val mobileNumber =
                    otpNumber.substring((otpNumber.length - 3), otpNumber.length)
                "09******$mobileNumber"
            } else {
                val regexPattern = Pattern.compile("(?<=.{3}).(?=[^@]*?@)")
                regexPattern.matcher(otpNumber).replaceAll("*")
            }
        } else {
            getString(R.string.label_no_selected_otp)
        }

        // Watch the OTP input for changes.
        val etOtp = binding.etOtp
        etOtp.addTextChangedListener(OtpInputWatcher(context = this@OtpVerificationActivity))

        // Observe for networkStateLazy to check the connectivity state.
        networkStateLazy.value.observe(this@OtpVerificationActivity, OtpActivityObserver(this@OtpVerificationActivity, DEFAULT_INDEX))

        // Observe for sendPinState from OtpVerificationViewModel class to check its state.
        getOtpViewModel().sendPinState.observe(this@OtpVerificationActivity, OtpVerifyObserver(context = this@OtpVerificationActivity, DEFAULT_INDEX))
        // Observe for verifyAccountOtpState from OtpVerificationViewModel class to check its state.
        getOtpViewModel().verifyAccountOtpState.observe(
            this@OtpVerificationActivity,
            VerifyAccountOtpObserver(18, this@OtpVerificationActivity),
        )

        // Observe for otpState from AccountDetailsViewModel class to check its state.
        accountDetailsViewModel.otpState.observe(this@OtpVerificationActivity, OtpActivityObserver(this@OtpVerificationActivity, 1))
        // Observe for passwordState from AccountDetailsViewModel class to check its state.
        accountDetailsViewModel.passwordState.observe(this@OtpVerificationActivity, OtpVerifyObserver(context = this@OtpVerificationActivity, 1))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the resend countdown so it does not keep ticking after the activity is gone.
        timer?.cancel()
    }
}

/**
 * Tracking event names for [OtpVerificationActivity].
 */
private const val EVENT_OTP_VERIFICATION_VIEW_OPEN: String = "otp_verification_view_open"

private const val EVENT_RE_SEND_OTP_CLICK_LISTENER = "resend_otp_click"
private const val EVENT_VERIFY_OTP_CLICK_LISTENER = "verify_otp_click"

// The account screens' names on the OTP view model (the send-pin call takes the channel first).
internal fun OtpVerificationViewModel.postSendPin(type: String, value: String) = postSendPinAsync(value, type)
internal fun OtpVerificationViewModel.postVerifyAccountOtp(otp: String) = postVerifyOtpAsync(otp)
internal val OtpVerificationViewModel.sendPinState get() = getSendPinState()
internal val OtpVerificationViewModel.verifyAccountOtpState get() = getVerifyAccountOtpState()

// The binding's names for the OTP field, its clear icon and the server error shown on the field.
private val TextInputFormBinding.etOtp get() = inputSearch
private val TextInputFormBinding.ivClear get() = root.requireViewById<android.widget.ImageView>(R.id.ivClear)
private var TextInputFormBinding.serverErrorResponse: String?
    get() = root.requireViewById<com.google.android.material.textfield.TextInputLayout>(R.id.tilOtpFields).error?.toString()
    set(value) {
        root.requireViewById<com.google.android.material.textfield.TextInputLayout>(R.id.tilOtpFields).error = value
    }

// The OTP screen's helpers take this activity (the named argument these calls give it).
private fun ResendCountDownTimer(context: OtpVerificationActivity) = app.otp3.ResendCountDownTimer(context)
private fun OtpInputWatcher(context: OtpVerificationActivity) = app.otp3.OtpInputWatcher(context)
private fun OtpVerifyObserver(context: OtpVerificationActivity, kind: Int) = app.otp3.OtpVerifyObserver(context, kind)
