/*
 * Lets a signed-in user choose whether a verification PIN goes to their mobile number or their
 * email, asks the OTP view model to send it, and on success opens the OTP verification screen.
 * onCreate binds the layout, wires the listeners, loads the stored login and delivery data and
 * subscribes to the PIN-send state. sendOtp starts the request, and handleVerificationState reacts
 * to each state it emits. The route and the shopping cart read from the launching intent decide
 * how the OTP screen is opened: for a result when editing account details, or as a plain start
 * when a cart is being checked out.
 */
package com.valtelin.pizza.presentation.ui.checkout.verification.chooser

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.valtelin.pizza.R
import app.auth.result.LoginResult
import connectivity.ConnectivityViewModel
import app.databinding.PaymentOptionBinding2
import app.otp.result.OtpState
import app.ui.actions.ActionClickListener
import account.verification.inject.CheckedChangeDispatcher
import account.verification.inject.TextColorCheckListener
import dialogs.DialogUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import formatting.PriceFormatter
import android.content.Context
import com.valtelin.pizza.data.models.shoppingcart.ShoppingCartData
import json.JsonConverter
import com.valtelin.pizza.presentation.ui.checkout.verification.otp.OtpVerificationActivity
import com.valtelin.pizza.presentation.ui.checkout.verification.otp.viewmodel.OtpVerificationViewModel
import com.valtelin.pizza.presentation.ui.login.viewmodel.LoginViewModel
import com.valtelin.pizza.presentation.ui.registration.address.viewmodel.DeliveryLocationViewModel
import receiveoptions.ReceiveOptionActions
import verification.VerificationChooserBaseActivity
import verification.VerificationResultHandler

class VerificationChooserActivity :  VerificationChooserBaseActivity(), ReceiveOptionActions {

    private val loginViewModel: LoginViewModel by viewModels()
    private val deliveryLocationViewModel: DeliveryLocationViewModel by viewModels()
    private val otpViewModel: OtpVerificationViewModel by viewModels()

    /**
     * Parsed from the JSON extra once, on first access, and reused when the cart is forwarded to
     * the OTP screen.
     */
    private val shoppingCart: ShoppingCartData? by lazy {
        val json = intent.getStringExtra("[EXTRA].EXTRA_SHOPPING_CART_CONTENT")
        JsonConverter().fromJson(ShoppingCartData::class.java, json)
    }

    /**
     * Before API 33 the safe cast yields null when the extra is missing or has another type, so an
     * unknown route falls into the cart branch of handleVerificationState.
     */
    private val verificationRoute: OtpVerificationActivity.VerificationRoute? by lazy {
        // The typed overload of getSerializableExtra exists only from API 33 on
        if (Build.VERSION.SDK_INT < 33) {
            intent.getSerializableExtra("[EXTRA].EXTRA_VERIFICATION_ROUTE") as? OtpVerificationActivity.VerificationRoute
        } else {
            intent.getSerializableExtra("[EXTRA].EXTRA_VERIFICATION_ROUTE", OtpVerificationActivity.VerificationRoute::class.java)
        }
    }

    /**
     * Built directly rather than through viewModels(), so this instance is not kept in the
     * ViewModelStore and is recreated with the activity.
     */
    private val connectivityViewModel: ConnectivityViewModel by  lazy {
         ConnectivityViewModel(application) }

    lateinit var  binding :  PaymentOptionBinding2
    @JvmField var toast: Toast? = null

    /**
     * Registered in a field initializer because the Activity Result API requires registration
     * before the activity reaches STARTED; results are handled by VerificationResultHandler.
     */
    private val verificationLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), VerificationResultHandler(this))


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =  DataBindingUtil.setContentView(this, R.layout.activity_verification_chooser)
        binding.lifecycleOwner = this

        binding.setPaymentOption(this)

        binding.logoImage.setOnClickListener(ActionClickListener(10, this))

        // Back only finishes this screen and sets no result.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })

        // Fills loginViewModel.authState; a PIN success arriving before this has produced
        // LoginResult.Success leads to no navigation.
        loginViewModel.loadLocalLoginAuthorization()
        deliveryLocationViewModel.getLocalDeliveryLocation()

        binding.secondOption.setOnCheckedChangeListener(TextColorCheckListener(this, 2));
        binding.firstOption.setOnCheckedChangeListener (CheckedChangeDispatcher(3, this));

        connectivityViewModel.observe(this, VerificationResultHandler(this))
        otpViewModel.getCodSendPinState().observe(this, ::handleVerificationState)

    }


    /**
     * Loading shows a progress dialog, Success may navigate and then dismisses the dialog, and
     * Failure dismisses it and shows a toast; any other state is ignored.
     */
    fun handleVerificationState(state: OtpState){
        when(state){
            is OtpState.Loading ->{
                showProgress(this, "Sending PIN, Please wait ...")
            }

            is OtpState.Success->{

                // A null response or a null is_sent counts as not sent, so the dialog is dismissed
                // without navigating.
                if(state.data.data?.is_sent == true){

                    val loginAuth = loginViewModel.authState.value
                    if(loginAuth is LoginResult.Success){

                        // Account-edit route: the OTP screen is launched for a result and no cart
                        // is passed; every other route needs a cart.
                        if(verificationRoute ==  OtpVerificationActivity.VerificationRoute.FromEditAccountDetails){

                            val deliveryIntent = Intent(this, OtpVerificationActivity::class.java)
                            deliveryIntent.putExtra("[EXTRA].EXTRA_VERIFICATION_ROUTE", OtpVerificationActivity.VerificationRoute.FromEditAccountDetails)

                            // The same check sendOtp used to pick the channel, so the contact
                            // passed here matches where the PIN was sent, unless the choice
                            // changed in between.
                            if(binding.secondOption.isChecked){

                                deliveryIntent.putExtra("[EXTRA].EXTRA_SELECTED_OTP_VERIFICATION", loginAuth.data.user?.mobile_number)
                                deliveryIntent.putExtra("[EXTRA].EXTRA_IS_OTP_MOBILE", true)

                            }else{
                                deliveryIntent.putExtra("[EXTRA].EXTRA_SELECTED_OTP_VERIFICATION", loginAuth.data.user?.email)
                                deliveryIntent.putExtra("[EXTRA].EXTRA_IS_OTP_MOBILE", false)

                            }

                            verificationLauncher.launch(deliveryIntent, transitionOptions(this))

                        }else{

                            // Without a cart this route does nothing further, and only the
                            // progress dialog is dismissed.
                            if(shoppingCart!=null){

                                val deliveryIntent = Intent(this, OtpVerificationActivity::class.java)
                                deliveryIntent.putExtra("[EXTRA].EXTRA_SHOPPING_CART_CONTENT", JsonConverter().toJson(shoppingCart))

                                if(binding.secondOption.isChecked){

                                    deliveryIntent.putExtra("[EXTRA].EXTRA_SELECTED_OTP_VERIFICATION", loginAuth.data.user?.mobile_number)
                                    deliveryIntent.putExtra("[EXTRA].EXTRA_IS_OTP_MOBILE", true)

                                }else{
                                    deliveryIntent.putExtra("[EXTRA].EXTRA_SELECTED_OTP_VERIFICATION", loginAuth.data.user?.email)
                                    deliveryIntent.putExtra("[EXTRA].EXTRA_IS_OTP_MOBILE", false)

                                }

                                startActivity(deliveryIntent, basicOptions(this))
                            }
                        }
                    }

                }
                // Runs after every Success, navigated or not; a failed dismiss is sent to
                // Crashlytics instead of crashing the screen.
                try { progressDialog?.dismiss() }catch(e: Exception){ logException(e, e) }
            }
            is OtpState.Failure->{
                try { progressDialog?.dismiss() }catch(e: Exception){ logException(e, e) }
                // Cancels the previous toast so repeated failures replace the message instead of
                // queuing one toast after another.
                toast?.cancel()
                toast = Toast.makeText(this, state.message, Toast.LENGTH_SHORT)
                toast?.show()
            }
            else -> {}
        }
    }

    override fun sendOtp() {

        // The second option selects "mobile" and any other state selects "email"; the result comes
        // back through getCodSendPin() to handleVerificationState.
        otpViewModel.postCodSendPin(if(binding.secondOption.isChecked){"mobile"}else{"email"})
    }

    /**
     * The connectivity view model under the name VerificationResultHandler reads it by.
     */
    @JvmField val factoryLazy = lazy { connectivityViewModel }

    companion object{ const val DEFAULT_INDEX = 0 }
}

/**
 * The dialog, crash-report and transition helpers under the names this screen calls them by.
 */
private fun showProgress(context: Context, message: String) = DialogUtils.showProgress(context, message)

/**
 * Reads DialogUtils.progressDialog anew on each access, so it dismisses whichever dialog is
 * current.
 */
private val progressDialog get() = DialogUtils.progressDialog

/**
 * Only e is recorded with Crashlytics.
 */
private fun logException(e: Throwable, cause: Throwable) = FirebaseCrashlytics.getInstance().recordException(e)

private fun transitionOptions(context: Context) = PriceFormatter.transitionOptions(context)

private fun basicOptions(context: Context) = PriceFormatter.activityOptions(context)

