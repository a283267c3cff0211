/*
 * Shows the order summary for a cart passed in as JSON and then starts either the cash-on-delivery
 * verification flow or a card payment. The cart is parsed once, its totals give the amount due,
 * and that amount drives the discount rows, the primary button and the view model's cartTotal. The
 * choice of payment method runs on cart-state broadcasts, which arrive only between onResume and
 * onPause. onCartCleared or onCartUpdated sets one of two flags and starts a cart sync, and the
 * next onCartEmptyChanged(false) reads that flag to pick the next step and then clears both. An
 * empty cart is sent back to the caller as a RESULT_OK result before the screen closes.
 */
package com.valtelin.pizza.presentation.ui.checkout.payment

import analytics.AnalyticsLogger
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import com.google.firebase.crashlytics.FirebaseCrashlytics
import android.app.Activity
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.callbacks2.DispatchingCallback
import app.payment.inject.PaymentBaseActivity
import cart.callbacks.CartStateCallbacks
import com.google.gson.Gson
import com.valtelin.pizza.R
import com.valtelin.pizza.data.models.shoppingcart.DiscountType
import com.valtelin.pizza.data.models.shoppingcart.ShoppingCartData
import com.valtelin.pizza.presentation.services.ShoppingCartServices
import com.valtelin.pizza.presentation.ui.checkout.eghl.viewmodel.ProceedToPaymentViewModel
import com.valtelin.pizza.presentation.ui.checkout.verification.chooser.VerificationChooserActivity
import connectivity.ConnectivityViewModel
import app.databinding.OrderSummaryBinding2 as OrderSummaryBinding
import dialogs.DialogUtils
import formatting.PriceFormatter
import network.ConnectivityState
import java.util.Locale
import util.CoroutineUtils

class PaymentMethodActivity : PaymentBaseActivity(), CartStateCallbacks {

    private lateinit var shoppingCartStateReceiver: ShoppingCartServices.ShoppingCartStateReceiver
    private lateinit var binding: OrderSummaryBinding
    /**
     * The two flags let only one method choice be pending at a time. Each setter callback skips
     * its work while the other flag is set, and onCartEmptyChanged(false) clears both after
     * routing.
     */
    private var cashOnDeliverySelected = false
    private var creditDebitSelected = false
    /**
     * Kept so that the next error can cancel the toast still on screen before a new one is made.
     */
    @JvmField var toast: Toast? = null

    private val viewModel: ProceedToPaymentViewModel by viewModels()
    private val viewModelFactory by lazy { ConnectivityViewModel(application) }

    /**
     * Parsed on first access and reused afterwards. If the extra is absent, Gson returns null and
     * the whole summary block in onCreate is skipped.
     */
    private val shoppingCart: ShoppingCartData? by lazy {
        Gson().fromJson(
            intent.getStringExtra("[EXTRA].EXTRA_SHOPPING_CART_CONTENT"),
            ShoppingCartData::class.java
        )
    }

    /**
     * Both checks run one after the other. If a result carries both flags, the second setResult
     * replaces the first, so the caller sees only the merchant-cancelled extra.
     */
    @JvmField val cartResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            if (result.data?.getBooleanExtra("[EXTRA].EXTRA_SHOPPING_CART_IS_EMPTY", false) == true) {
                val intent = Intent().apply {
                    putExtra("[EXTRA].EXTRA_SHOPPING_CART_IS_EMPTY", true)
                }
                setResult(RESULT_OK, intent)
                this.finish()
            }
            // A cancelled card payment is passed on the same way, up to the cart, which reports it.
            if (result.data?.getBooleanExtra("[EXTRA].EXTRA_MERCHANT_CANCELLED", false) == true) {
                setResult(RESULT_OK, Intent().putExtra("[EXTRA].EXTRA_MERCHANT_CANCELLED", true))
                this.finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AnalyticsLogger.logEvent(this, "payment_method_view_open")

        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_method)
        binding.lifecycleOwner = this
        binding.presenter = this

        // Both the back image and system back finish without setResult, so the caller gets
        // Android's default RESULT_CANCELED with no data.
        binding.backImage.setOnClickListener {
            this.finish()
        }

        this.onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                this@PaymentMethodActivity.finish()
            }
        })

        shoppingCart?.apply {
            // Matching ignores case, so "PWD" becomes PWD. A null value gives NONE, and any other
            // non-null text falls through to SENIOR_CITIZEN.
            var discountType: DiscountType = when (discount_type?.lowercase(Locale.getDefault())) {
                null -> DiscountType.NONE
                "pwd" -> DiscountType.PWD
                "athlete" -> DiscountType.ATHLETE
                else -> DiscountType.SENIOR_CITIZEN
            }

            shoppingCart?.apply {
                // A missing or unparsable total counts as zero, so a total_discount of "abc"
                // deducts nothing.
                val totalDiscount: Double = total_discount?.toDoubleOrNull() ?: .0
                val totalVat: Double = total_vat?.toDoubleOrNull() ?: .0

                // Net amount is total minus discount minus VAT, for example 1000 - 200 - 100 =
                // 700. It is null only when total_amount_due is null, which keeps the button
                // enabled and leaves cartTotal null.
                var amountDue: Double? = total_amount_due?.minus(totalDiscount!!)?.minus(totalVat!!)

                binding.totalCartItemsLabel.text =
                    getString(R.string.label_cart_item_s_s, cart_items_quantity.toString())
                // This row shows total_amount_due before deductions, while amountDueValue below
                // shows the net figure.
                binding.totalCartItemsValue.text =
                    getString(
                        R.string.label_product_price,
                        PriceFormatter.formatPrice(shoppingCart!!.total_amount_due.toString())
                    )

                // Both checks must pass for the discount and VAT-exempt rows to show. Otherwise
                // all four views are set to GONE, so they take no space in the layout.
                if (shoppingCart?.isDiscountApplicable(discountType = discountType) == true
                    && shoppingCart?.isDiscountActiveAndApproved() == true
                ) {
                    binding.seniorPwdDiscountValue.text =
                        getString(
                            R.string.label_product_price,
                            PriceFormatter.formatPrice(shoppingCart!!.total_discount)
                        )
                    binding.vatExemptValue.text =
                        getString(
                            R.string.label_product_price,
                            PriceFormatter.formatPrice(shoppingCart!!.total_vat)
                        )

                    // PWD and ATHLETE get their own labels, and every other type uses the senior
                    // label.
                    binding.seniorPwdDiscountLabel.text = getString(
                        when (discountType) {
                            DiscountType.PWD -> R.string.label_pwd_discount
                            DiscountType.ATHLETE -> R.string.label_athlete_discount
                            else -> {
                                R.string.label_senior_discount
                            }
                        }
                    )
                    binding.seniorPwdDiscountLabel.visibility = View.VISIBLE
                    binding.seniorPwdDiscountValue.visibility = View.VISIBLE
                    binding.vatExemptLabel.visibility = View.VISIBLE
                    binding.vatExemptValue.visibility = View.VISIBLE
                } else {
                    binding.seniorPwdDiscountLabel.visibility = View.GONE
                    binding.seniorPwdDiscountValue.visibility = View.GONE
                    binding.vatExemptLabel.visibility = View.GONE
                    binding.vatExemptValue.visibility = View.GONE
                }

                binding.amountDueValue.text = getString(
                    R.string.label_product_price,
                    PriceFormatter.formatPrice(amountDue.toString())
                )

                // Disabled only when the amount due is known and above 2000
                binding.primaryButton.isEnabled = amountDue != null && !(amountDue > 2000) || amountDue == null

                // Gives the view model the same net amount shown on screen, or null when the total
                // is missing.
                viewModel.cartTotal = amountDue?.toDouble()
            }
        }

        // The receiver forwards cart-state broadcasts to this activity's CartStateCallbacks
        // methods. It is built here unconditionally, and Android always runs onCreate before
        // onResume, so onResume can register it without a check.
        shoppingCartStateReceiver = ShoppingCartServices.ShoppingCartStateReceiver()
        shoppingCartStateReceiver.listener = this

        viewModelFactory.observe(this) { state ->
            when (state) {
                ConnectivityState.CONNECTED -> {
                }
                else -> {
                }
            }
        }

        viewModel.state.observe(this, DispatchingCallback(27, this))
    }

    override fun onPause() {
        super.onPause()
        // Because the receiver is unregistered on pause, broadcasts sent while the screen is in
        // the background are not received.
        if (this::shoppingCartStateReceiver.isInitialized) {
            LocalBroadcastManager.getInstance(this).apply {
                this.unregisterReceiver(shoppingCartStateReceiver)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(shoppingCartStateReceiver, IntentFilter("[ACTION].EXTRA_ACTION_CART_STATE"))
    }

    /**
     * Treated as the card choice. Unless cash on delivery is already pending, it logs the event,
     * asks ShoppingCartServices to sync the cart list, shows the loading dialog and sets the card
     * flag that onCartEmptyChanged(false) later reads.
     */
    override fun onCartCleared() {
        if (cashOnDeliverySelected.not()) {
            AnalyticsLogger.logEvent(
                this,
                "credit_debit_click"
            )

            // If starting the service throws, the error goes to Crashlytics, and the loading
            // dialog and flag are still set after the catch.
            try {
                Intent(this, ShoppingCartServices::class.java).apply {
                    putExtra("[EXTRA].EXTRA_SYNC_SHOPPING_CART_LIST", true)
                    this@PaymentMethodActivity.startService(this)
                }
            } catch (ex: java.lang.Exception) {
                ex.printStackTrace()
                CrashReporter.instance.report(ex)
            }

            this.dialogLoading()
            creditDebitSelected = true
        }
    }

    /**
     * Runs the same steps for cash on delivery, but only when a cart was passed in and no card
     * choice is pending.
     */
    override fun onCartUpdated() {
        if (shoppingCart != null){
            if (creditDebitSelected.not()){
                AnalyticsLogger.logEvent(
                    this,
                    "cash_on_delivery_click"
                )

                try {
                    Intent(this, ShoppingCartServices::class.java).apply {
                        putExtra("[EXTRA].EXTRA_SYNC_SHOPPING_CART_LIST", true)
                        this@PaymentMethodActivity.startService(this)
                    }
                } catch (ex: java.lang.Exception) {
                    ex.printStackTrace()
                    CrashReporter.instance.report(ex)
                }

                this.dialogLoading()
                cashOnDeliverySelected = true
            }
        }
    }

    /**
     * For an empty cart, a dialog is shown whose confirm action returns the empty flag to the
     * caller and closes the screen. The selection flags are not cleared on this path.
     */
    override fun onCartEmptyChanged(isEmpty: Boolean) {
        if (isEmpty) {
            DialogUtils.showCartEmptyDialog(this) {
                val intent = Intent().apply {
                    putExtra("[EXTRA].EXTRA_SHOPPING_CART_IS_EMPTY", true)
                }
                setResult(RESULT_OK, intent)
                it.dismiss()
                finish()
            }
            // Each dismiss sits in its own try, so a failure on one still lets the other run.
            // Failures are recorded to Crashlytics.
            try {
                CoroutineUtils.loadingDialog?.dismiss()
            } catch (iae: Exception) {
                ErrorLogger.logError(iae, iae)
            }
            try {
                DialogUtils.activeDialog?.dismiss()
            } catch (iae: Exception) {
                ErrorLogger.logError(iae, iae)
            }
        } else {
            try {
                CoroutineUtils.loadingDialog?.dismiss()
            } catch (iae: Exception) {
                ErrorLogger.logError(iae, iae)
            }
            try {
                DialogUtils.activeDialog?.dismiss()
            } catch (iae: Exception) {
                ErrorLogger.logError(iae, iae)
            }

            // Cash on delivery is checked first. The verification screen receives the cart this
            // screen parsed, serialised back to JSON.
            if (cashOnDeliverySelected) {
                Intent(this, VerificationChooserActivity::class.java).apply {
                    putExtra("[EXTRA].EXTRA_SHOPPING_CART_CONTENT", Gson().toJson(shoppingCart))
                    startActivity(this, PriceFormatter.activityOptions(this@PaymentMethodActivity))
                }

            } else if (creditDebitSelected) {
                // The card payment is handed to the view model, whose state changes reach this
                // screen through the observer registered in onCreate.
                viewModel.proceedToPayment()
            }
            // Clearing both flags lets the next broadcast start a fresh choice.
            cashOnDeliverySelected = false
            creditDebitSelected = false
        }
    }

    /**
     * Closes the loading and active dialogs and shows the message. The selection flags are left as
     * they were.
     */
    override fun onCartError(errorMessage: String?) {
        try {
            CoroutineUtils.loadingDialog?.dismiss()
        } catch (iae: java.lang.Exception) {
            ErrorLogger.logError(iae, iae)
        }
        try {
            DialogUtils.activeDialog?.dismiss()
        } catch (iae: java.lang.Exception) {
            ErrorLogger.logError(iae, iae)
        }

        //Show error toast
        toast?.cancel()
        // The previous toast was cancelled just above, so only the latest error is visible.
        toast = Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT)
        toast?.show()
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}

/**
 * The discount check, the crash reporters and the loading dialog under the names this screen
 * calls them by.
 */
private fun ShoppingCartData.isDiscountApplicable(discountType: DiscountType) = isDiscountApplicable(type = discountType)

private object ErrorLogger {
    fun logError(e: Throwable, cause: Throwable) = FirebaseCrashlytics.getInstance().recordException(e)
}

private object CrashReporter {
    /**
     * The getter returns the object itself, so CrashReporter.instance.report(e) does the same as
     * CrashReporter.report(e).
     */
    val instance get() = this
    fun report(e: Throwable) = FirebaseCrashlytics.getInstance().recordException(e)
}

private fun Activity.dialogLoading() = CoroutineUtils.showLoadingDialog(this)
