/*
 * Runs the cart's delivery address step: it loads the saved delivery locations, shows the default
 * address (or the first one) while the login state is Idle, and on continue asks
 * ShoppingCartServices to sync the cart. Location, login and connectivity LiveData are observed
 * through callback objects built with a number, and the companion's static methods lead back into
 * updateDefaultAddress and onLoginStateChanged. Cart results come in through a local broadcast
 * receiver, which is registered in onResume and unregistered in onPause, and reach the
 * CartListener methods. A non-empty cart then loads the delivery schedule, while an empty cart
 * shows a dialog and finishes with a result.
 */
package com.valtelin.pizza.presentation.ui.checkout.delivery.location

import android.app.Dialog
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.auth.result.ActionResult
import app.callbacks2.DispatchingCallback
import app.cart.CartListener
import app.checkout.location.CartConnectivityCallbacks
import app.checkout.location.CartDeliveryLocationActivityBase
import app.checkout.location.CartLocationCallbacks
import com.valtelin.pizza.R
import com.valtelin.pizza.data.models.delivery.location.DeliveryLocationData
import com.valtelin.pizza.data.models.shoppingcart.ShoppingCartData
import com.valtelin.pizza.presentation.services.ShoppingCartServices
import com.valtelin.pizza.presentation.ui.account.address.list.AccountAddressActivity
import com.valtelin.pizza.presentation.ui.checkout.delivery.datetime.viewmodel.DeliveryDateTimeViewModel
import com.valtelin.pizza.presentation.ui.login.viewmodel.LoginViewModel
import com.valtelin.pizza.presentation.ui.registration.address.viewmodel.DeliveryLocationViewModel
import connectivity.ConnectivityViewModel
import com.google.gson.Gson
import analytics.AnalyticsLogger
import util.CoroutineUtils
import formatting.PriceFormatter
import timber.log.Timber
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.databinding.ProductInfoBinding
import delivery.state.DeliveryLocationListState
import dialogs.DialogUtils
import app.ui.listener.ClickListener

class CartDeliveryLocationActivity : CartDeliveryLocationActivityBase(), CartListener {

    /**
     * Kept so that each new error cancels the toast still on screen instead of queuing behind it.
     */
    @JvmField var toast: Toast? = null

    lateinit var binding: ProductInfoBinding

    /**
     * Set in onCreate, so it exists before onResume registers it; onPause still checks
     * isInitialized before unregistering.
     */
    private lateinit var shoppingCartStateReceiver: ShoppingCartServices.ShoppingCartStateReceiver

    private val deliveryLocationViewModel: DeliveryLocationViewModel by viewModels()

    private val deliveryDateTimeViewModel: DeliveryDateTimeViewModel by viewModels()

    private val loginViewModel7: LoginViewModel by viewModels()

    /**
     * Parsed from the JSON extra only on first access, not at construction.
     */
    @JvmField val shoppingCartData: Lazy<ShoppingCartData> = lazy {
        Gson().fromJson(intent.getStringExtra("[EXTRA].EXTRA_SHOPPING_CART_CONTENT"), ShoppingCartData::class.java)
    }

    /**
     * Registered while the activity is being constructed, because registerForActivityResult must
     * be called before the activity reaches STARTED; CartLocationCallbacks gets mode INITIAL_VALUE
     * (0).
     */
    private val addressLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        CartLocationCallbacks(
            this@CartDeliveryLocationActivity,
            INITIAL_VALUE
        )
    )

    /**
     * Built directly rather than through viewModels(), so each activity instance gets its own
     * object, created at the first value access in onCreate.
     */
    @JvmField val locationAddressViewModel: Lazy<ConnectivityViewModel> = lazy {
        ConnectivityViewModel(application)
    }

    @JvmField val locationLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            CartConnectivityCallbacks(
                this@CartDeliveryLocationActivity,
                INITIAL_VALUE
            )
        )

    /**
     * Updates the default address section based on delivery locations and login state.
     */
    fun updateDefaultAddress(deliveryLocationListState: DeliveryLocationListState) {

        // A non-Success list state or a non-Idle login state skips this block and reaches the hide
        // at the end.
        if (deliveryLocationListState is DeliveryLocationListState.Success) {
            if (loginViewModel7.viewState.value is ActionResult.Idle) {

                if (deliveryLocationListState.data.isNotEmpty()) {
                    // The first entry flagged is_default == 1 wins; for entries A(0), B(1), C(1),
                    // B is shown.
                    val defaultAddress = deliveryLocationListState.data.find { it.is_default == 1 }

                    if (defaultAddress != null) {
                        binding.ratingSection.container.visibility = View.VISIBLE
                        binding.ratingSection.titleText.text = getString(R.string.label_your_delivery_address, defaultAddress.named_as, defaultAddress.formatted_address)
                    } else {
                        // No entry is flagged, so the first one is shown; index 0 exists because
                        // the list was checked as non-empty above.
                        deliveryLocationListState.data[0].also { first ->
                            binding.ratingSection.container.visibility = View.VISIBLE
                            binding.ratingSection.titleText.text = getString(R.string.label_your_delivery_address, first.named_as, first.formatted_address)
                        }
                    }
                } else {
                    // An empty list still shows the section, with a prompt to set a default
                    // address.
                    binding.ratingSection.titleText.text = getString(R.string.label_set_default_address)
                    binding.ratingSection.container.visibility = View.VISIBLE
                }

                // Returning here keeps the section visible by skipping the GONE below.
                return
            }
        }
        binding.ratingSection.container.visibility = View.GONE
    }

    /**
     * Handles state changes and loads delivery locations upon login state change.
     */
    fun onLoginStateChanged(state: ActionResult) {
        // Reloads the locations so that the list observers redraw the address section for the new
        // login state.
        deliveryLocationViewModel.loadDeliveryLocations()
        loginViewModel7.updateState(state)
    }

    /**
     * Implements [CartListener.onCartError]
     */
    override fun onCartError(errorMessage: String?) {
        // Both dialogs are closed before the toast. A failed dismiss is recorded in Crashlytics
        // instead of crashing the screen.
        try { CoroutineUtils.loadingDialog?.dismiss() } catch (e: Exception) { FirebaseCrashlytics.getInstance().recordException(e) }
        try { DialogUtils.currentDialog?.dismiss() } catch (e: Exception) { FirebaseCrashlytics.getInstance().recordException(e) }
        if (toast != null) {
            toast!!.cancel()
        }
        toast = Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT)
        toast?.show()
    }

    /**
     * Opens the account addresses so the delivery address can be changed.
     */
    override fun onChangeDeliveryAddress() {
        // Opens the address list with the FromCheckout route; its result is handled by
        // CartLocationCallbacks through addressLauncher.
        AnalyticsLogger.logEvent(this, "change_delivery_address_click")
        val intent = Intent(this, AccountAddressActivity::class.java)
        intent.putExtra("[EXTRA].EXTRA_ACCOUNT_ADDRESS_ROUTE", AccountAddressActivity.AccountAddressRoute.FromCheckout)
        addressLauncher.launch(intent, PriceFormatter.transitionOptions(this))
    }

    /**
     * Handles the continue action by requesting a shopping cart sync.
     */
    override fun refresh() {

        // Logs the event, then starts the cart service with the sync flag set; the answer comes
        // back to onCartError or onCartEmptyChanged.
        AnalyticsLogger.logEvent(this, "continue_click")

        try {
            val servicesIntent = Intent(this, ShoppingCartServices::class.java)
            servicesIntent.putExtra("[EXTRA].EXTRA_SYNC_SHOPPING_CART_LIST", true)
            startService(servicesIntent)
        } catch (error: Exception) {
            // A failed service start is only logged, and the loading dialog below is still shown.
            error.printStackTrace()
            Timber.e(error)
        }

        // This loading dialog stays up until onCartError or onCartEmptyChanged dismisses it.
        CoroutineUtils.showLoadingDialog(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AnalyticsLogger.logEvent(this, "cart_delivery_address_view_open")

        // The cast only works if the generated binding for activity_cart_delivery_location is
        // ProductInfoBinding; otherwise it throws here.
        binding =
            DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_cart_delivery_location) as ProductInfoBinding

        // Needed so that LiveData expressions in the layout update with this activity's lifecycle.
        binding.setLifecycleOwner(this)
        binding.setProductInfo(this)
        binding.productImage.setOnClickListener(
            ClickListener(
                6,
                this@CartDeliveryLocationActivity
            )
        )

        // Back simply finishes the activity without setting a result.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() { finish() }
        })

        // First load of the locations; the observers registered below get its result.
        deliveryLocationViewModel.loadDeliveryLocations()

        // The receiver is only created here; onResume registers it.
        shoppingCartStateReceiver = ShoppingCartServices.ShoppingCartStateReceiver().apply { listener = this@CartDeliveryLocationActivity }

        // This first value access creates the connectivity view model.
        locationAddressViewModel.value.observe(this, CartConnectivityCallbacks(this, 2))

        // observe deliveries
        deliveryLocationViewModel.deliveryLocations.observe(
            this,
            CartLocationCallbacks(this, 1)
        )

        // observe the login state
        loginViewModel7.shopStateLiveData.observe(this, CartConnectivityCallbacks(this, 1))

        // Each schedule state is handed to DispatchingCallback with id 25.
        deliveryDateTimeViewModel.dateTimeUiState.observe(this, DispatchingCallback(25, this))

        // A second observer on the same LiveData, with mode 2, so each location list state reaches
        // both callbacks.
        deliveryLocationViewModel.deliveryLocations.observe(
            this,
            CartLocationCallbacks(this, 2)
        )
    }

    override fun onPause() {
        super.onPause()
        // Guards against unregistering when the receiver was never created.
        if (this::shoppingCartStateReceiver.isInitialized) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(
                shoppingCartStateReceiver
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Registering here and unregistering in onPause means cart-state broadcasts are handled
        // only while the screen is in the foreground.
        LocalBroadcastManager.getInstance(this).registerReceiver(
            shoppingCartStateReceiver, IntentFilter(
                "[ACTION].EXTRA_ACTION_CART_STATE"
            )
        )
    }

    /***
     * Implements [CartListener.onCartEmptyChanged]
     */
    override fun onCartEmptyChanged(empty: Boolean) {
        // On an empty cart, confirming the dialog returns RESULT_OK with the empty flag and closes
        // this screen.
        if (empty) {
            DialogUtils.showCartEmptyDialog(
                this@CartDeliveryLocationActivity
            ) { dialog: Dialog ->
                val data = Intent()
                data.putExtra("[EXTRA].EXTRA_SHOPPING_CART_IS_EMPTY", true)
                setResult(RESULT_OK, data)
                dialog.dismiss()
                finish()
            }
            // The loading and current dialogs are closed in both branches; failures are only
            // recorded.
            try { CoroutineUtils.loadingDialog?.dismiss() } catch (e: Exception) { FirebaseCrashlytics.getInstance().recordException(e) }
            try { DialogUtils.currentDialog?.dismiss() } catch (e: Exception) { FirebaseCrashlytics.getInstance().recordException(e) }
        } else {
            try { CoroutineUtils.loadingDialog?.dismiss() } catch (e: Exception) { FirebaseCrashlytics.getInstance().recordException(e) }
            try { DialogUtils.currentDialog?.dismiss() } catch (e: Exception) { FirebaseCrashlytics.getInstance().recordException(e) }
            // The cart is not empty, so the delivery schedule is loaded next; its state reaches
            // the observer with id 25.
            deliveryDateTimeViewModel.getDeliveryDateTimeAsync()
        }
    }

    /**
     * The location view model under the getter the Java callbacks call, and its members under the
     * names this screen calls them by.
     */
    fun getLocationViewModel() = deliveryLocationViewModel
    /**
     * Private extension aliases that keep this screen's names for the view model's own members.
     */
    private fun DeliveryLocationViewModel.loadDeliveryLocations() = getLocalDeliveryLocation()
    private val DeliveryLocationViewModel.deliveryLocations get() = deliveryLocationListState

    companion object {
        /**
         * The mode number passed to both launchers' result callbacks.
         */
        const val INITIAL_VALUE = 0

        /**
         * The handlers under the static names the Java callbacks call.
         */
        @JvmStatic fun updateDefaultAddress(activity: CartDeliveryLocationActivity, state: DeliveryLocationListState) = activity.updateDefaultAddress(state)
        /**
         * Static forwarder with the activity as its first argument, for callers that cannot reach
         * the instance method.
         */
        @JvmStatic fun onLoginStateChanged(activity: CartDeliveryLocationActivity, state: ActionResult) = activity.onLoginStateChanged(state)
    }
}
