/*
 * Runs the shopping cart screen. It binds the cart layout to ShoppingCartViewModel and shows
 * shimmer placeholders while the first fetch runs. Each view-model stream and connectivity change
 * goes to helper observer classes, or to inline handlers that re-enable the checkout button and
 * stop the swipe refresh. Item taps arrive through ShoppingCartListener and become view-model
 * calls, with quantities changed on screen before the server answers. Checkout runs in two steps
 * joined by the checkoutPending flag: onCartCleared starts a cart sync and sets the flag, and the
 * next onCartEmptyChanged either sends a discount request built from discountItems and the totals
 * or shows the empty-cart dialog.
 */
package com.valtelin.pizza.presentation.ui.checkout.shoppingcart

import android.app.Dialog
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.Shimmer
import com.valtelin.pizza.R
import com.valtelin.pizza.data.models.shoppingcart.ProceedToCheckoutDiscount
import com.valtelin.pizza.data.models.shoppingcart.ProceedToCheckoutDiscountAddOnItem
import com.valtelin.pizza.data.models.shoppingcart.ProceedToCheckoutDiscountItem
import com.valtelin.pizza.data.models.shoppingcart.ProceedToCheckoutDiscountRequest
import com.valtelin.pizza.data.models.shoppingcart.ShoppingCartAddOns
import com.valtelin.pizza.data.models.shoppingcart.ShoppingCartItems
import com.valtelin.pizza.data.models.shoppingcart.TemporaryFilteredDiscountVatExempt
import com.valtelin.pizza.presentation.services.ShoppingCartServices
import com.valtelin.pizza.presentation.ui.account.address.list.AccountAddressActivity
import com.valtelin.pizza.presentation.ui.checkout.shoppingcart.viewmodel.ShoppingCartViewModel
import com.valtelin.pizza.presentation.ui.login.viewmodel.LoginViewModel
import com.valtelin.pizza.presentation.ui.main.MainActivity
import com.valtelin.pizza.presentation.ui.main.tracker.viewmodel.OrderTrackerViewModel
import com.valtelin.pizza.presentation.ui.product.lists.viewmodel.ProductListViewModel
import com.valtelin.pizza.presentation.ui.registration.address.viewmodel.DeliveryLocationViewModel
import util.CoroutineUtils
import formatting.PriceFormatter
import android.content.Context
import dialogs.DialogUtils
import app.cart.observers.ShoppingCartBaseActivity
import app.cart.adapter.CartItemAdapter
import app.shoppingcart2.ShoppingCartListener
import app.cart.observers.ShoppingCartCallbacks
import app.cart.observers.ShoppingCartObserver
import app.cart.observers.ShoppingCartResultObserver
import account.verification.inject.CheckedChangeDispatcher
import delivery.state.DeliveryLocationListState
import analytics.AnalyticsLogger
import app.databinding.ShoppingCartBinding2 as ShoppingCartBinding
import app.databinding.SummaryItemBinding
import app.auth.result.ActionResult
import connectivity.ConnectivityViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import network.ConnectivityState
import java.util.Locale

/**
 * Acts as its own ShoppingCartListener: it is set as the state receiver's listener and passed to
 * CartItemAdapter, so cart callbacks land in the override methods below.
 */
class ShoppingCartActivity : ShoppingCartBaseActivity(), ShoppingCartListener {
    /**
     * Each view model is created on first access by the viewModels delegate and kept across
     * configuration changes.
     */
    private val loginViewModel by viewModels<LoginViewModel>()
    val shoppingCartViewModel by viewModels<ShoppingCartViewModel>()
    val orderTrackerViewModel by viewModels<OrderTrackerViewModel>()
    private val productListViewModel by viewModels<ProductListViewModel>()
    val deliveryLocationViewModel by viewModels<DeliveryLocationViewModel>()

    /**
     * Assigned in onCreate and registered in onResume. onPause checks isInitialized before
     * unregistering, because reading an unset lateinit throws.
     */
    private lateinit var shoppingCartStateReceiver: ShoppingCartServices.ShoppingCartStateReceiver

    // Adapter
    lateinit var shoppingCartAdapter: CartItemAdapter
    /**
     * Keeps the last shown toast so that onCartError can cancel it before showing the next one.
     */
    @JvmField var toast: Toast? = null

    @JvmField val networkMonitor: Lazy<ConnectivityViewModel> = lazy {
        ConnectivityViewModel(application)
    }

    // Shimmers
    val shimmer by lazy {
        // One shimmer, with a 1500 ms cycle, is shared by both placeholder rows.
        val builder = Shimmer.AlphaHighlightBuilder().setDirection(0).setDuration(1500L)
        builder.setShape(0)
        builder.build()
    }
    /**
     * Set by onCartCleared when a checkout sync starts and cleared by the next onCartEmptyChanged.
     * That method does nothing while the flag is false.
     */
    private var checkoutPending: Boolean = false

    // Binding
    lateinit var binding: ShoppingCartBinding

    /**
     * Nothing in this file changes these from their starting values. onCartEmptyChanged reads them
     * to build the checkout request, and addOrUpdateDiscount is the helper for filling a list of
     * this type.
     */
    @JvmField var totalDiscount: Double = 0.0
    @JvmField var totalVat: Double = 0.0
    @JvmField var discountItems: ArrayList<TemporaryFilteredDiscountVatExempt> = arrayListOf()

    /**
     * Repeats the first-load fetch from onCreate, which passes true. Pull-to-refresh and
     * reconnects pass false instead.
     */
    override fun refreshCart() {
        shoppingCartViewModel.fetchCart(true)
    }

    /**
     * Function that sets the initial setup needed for the activity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Send Event
        AnalyticsLogger.logEvent(this@ShoppingCartActivity, "cart_view_open")

        // The binding must be set before any observer below can run, because every handler reaches
        // its views through it.
        binding = DataBindingUtil.setContentView(
            this@ShoppingCartActivity, R.layout.activity_shopping_cart
        )

        with(binding) {
            lifecycleOwner = this@ShoppingCartActivity
            handler = this@ShoppingCartActivity
            viewModel = shoppingCartViewModel
            leftIcon.apply {
                setOnClickListener {
                    finish()
                }
            }
            // A back press does the same as the left icon: it finishes the activity with no
            // further step.
            onBackPressedDispatcher.addCallback(this@ShoppingCartActivity, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    finish()
                }
            })
            // The fetch starts here, but its results only arrive through observers attached later
            // in onCreate. LiveData delivers to them once the activity is started, so no result is
            // missed.
            shoppingCartViewModel.fetchCart(true)

            swipeRefresh.setOnRefreshListener {
                shoppingCartViewModel.fetchCart(false)
            }

            // Both placeholder rows start visible, with the shared shimmer running, while the
            // first fetch is in flight.
            placeholderItem.apply {
                container.visibility = View.VISIBLE
                shimmerLayout.setShimmer(shimmer)
                shimmerLayout.startShimmer()
            }

            headerItem.apply {
                container.visibility = View.VISIBLE
                shimmerLayout.setShimmer(shimmer)
                shimmerLayout.startShimmer()
            }

            // The adapter is created here, before any observer can try to fill it.
            shoppingCartAdapter = CartItemAdapter(this@ShoppingCartActivity)
            recyclerView.apply {
                layoutManager = LinearLayoutManager(applicationContext)
                adapter = shoppingCartAdapter
                overScrollMode = RecyclerView.OVER_SCROLL_NEVER
                isNestedScrollingEnabled = false
            }

            // Fires on every checked change, including changes made in code, and stores the
            // cutlery choice in the loaded cart.
            selectAllCheckBox.setOnCheckedChangeListener(CheckedChangeDispatcher(2, this@ShoppingCartActivity))

            // Created here but registered only in onResume, so cart-state broadcasts reach this
            // listener only between onResume and onPause.
            shoppingCartStateReceiver = ShoppingCartServices.ShoppingCartStateReceiver().apply {
                listener = this@ShoppingCartActivity
            }
        }

        // Network Connectivity
        networkMonitor.value.observe(this, ShoppingCartObserver(this, 1))
        // Each CONNECTED value delivered to this observer refetches the cart with false. Other
        // states are handled only by the ShoppingCartObserver registered above.
        networkMonitor.value.observe(this) { isConnected ->
            if (isConnected == ConnectivityState.CONNECTED) {
                shoppingCartViewModel.fetchCart(false)
            }
        }

        // Each state gets a fresh ShoppingCartCallbacks instance that is handed the state
        // directly, instead of one instance registered as the observer.
        shoppingCartViewModel.uiState.observe(this) { appState ->
            ShoppingCartCallbacks(this@ShoppingCartActivity, 1).onChanged(appState)
        }

        // The helper observers take this activity and an int. Several of these streams also get a
        // second, inline observer below that only resets the checkout button or the refresh
        // spinner.
        shoppingCartViewModel.cartEvents.observe(this, ShoppingCartResultObserver(this, 1))
        shoppingCartViewModel.paymentState.observe(this, ShoppingCartResultObserver(this, 2))
        shoppingCartViewModel.deliveryState.observe(this, ShoppingCartObserver(this, 2))
        shoppingCartViewModel.checkoutState.observe(this, ShoppingCartCallbacks(this, 2))
        orderTrackerViewModel.saveBulkOrderResult.observe(this, ShoppingCartObserver(this, 3))
        productListViewModel.pageState.observe(this, ShoppingCartCallbacks(this, 3))
        deliveryLocationViewModel.localLocations.observe(this, ShoppingCartCallbacks(this, 0))

        // Every quantity change disables checkout. It is only enabled again here or in the
        // checkoutState observer, when a cart event or a checkout state arrives.
        shoppingCartViewModel.cartEvents.observe(this) {
            binding.checkoutButton.isEnabled = true
        }

        // Results on the delivery, payment, tracker or product-page streams all end a
        // pull-to-refresh spinner.
        shoppingCartViewModel.deliveryState.observe(this) {
            binding.swipeRefresh.isRefreshing = false
        }

        shoppingCartViewModel.checkoutState.observe(this) {
            binding.checkoutButton.isEnabled = true
        }

        shoppingCartViewModel.paymentState.observe(this) {
            binding.swipeRefresh.isRefreshing = false
        }

        // trackerState is saveBulkOrderResult under the alias at the bottom of the class, so this
        // stream has two observers.
        orderTrackerViewModel.trackerState.observe(this) {
            binding.swipeRefresh.isRefreshing = false
        }

        productListViewModel.pageState.observe(this) {
            binding.swipeRefresh.isRefreshing = false
        }

        // Every shop state from the login view model refetches the local delivery locations.
        loginViewModel.shopStateLiveData.observe(this) {
            deliveryLocationViewModel.fetchDeliveryLocations()
        }

        loginViewModel.shopStateLiveData.observe(this, ShoppingCartObserver(this, 0))

        deliveryLocationViewModel.deliveryLocationListState.observe(this, ShoppingCartResultObserver(this, 0))
    }

    /**
     * Reached through the static wrapper in the companion. It refetches delivery locations, then
     * hands the new login state to loginViewModel.
     */
    fun onActionResult(state: ActionResult) {
        deliveryLocationViewModel.fetchDeliveryLocations()
        loginViewModel.updateState(state)
    }

    /**
     * Shows the address row only on Success while loginViewModel.viewState is Idle; every other
     * state hides it. For example, with two locations whose is_default values are 0 and 1, the row
     * shows the second location's name and formatted address.
     */
    fun onDeliveryLocationListChanged(state: DeliveryLocationListState) {
        when (state) {
            is DeliveryLocationListState.Success -> {
                // The delivery address is only shown to logged-in users
                if (loginViewModel.viewState.value is ActionResult.Idle) {
                    // A default location (is_default == 1) shows its name and address, and
                    // return skips the fallback below. With no locations or no
                    // default, the prompt to set a default address is shown instead.
                    if (state.data.isNotEmpty()) {
                        // If more than one location has is_default 1, firstOrNull picks the first
                        // one in list order.
                        val defaultLocation = state.data.firstOrNull { it.is_default == 1 }
                        if (defaultLocation != null) {
                            binding.addressItem.container.visibility = View.VISIBLE
                            binding.addressItem.addressText.text = getString(
                                R.string.label_your_delivery_address,
                                defaultLocation.named_as,
                                defaultLocation.formatted_address
                            )
                            return
                        }
                    }
                    binding.addressItem.addressText.text = getString(R.string.label_set_default_address)
                    binding.addressItem.container.visibility = View.VISIBLE
                } else {
                    binding.addressItem.container.visibility = View.GONE
                }
            }

            else -> binding.addressItem.container.visibility = View.GONE
        }
    }

    /**
     * Function called when the activity is paused
     */
    override fun onPause() {
        super.onPause()

        // Unregister the local receiver
        if (::shoppingCartStateReceiver.isInitialized) {
            // Pairs with the registration in onResume, so the receiver never stays registered
            // while the screen is paused.
            LocalBroadcastManager.getInstance(this@ShoppingCartActivity).unregisterReceiver(
                shoppingCartStateReceiver
            )
        }
    }

    /**
     * Function called when the activity is resumed
     */
    override fun onResume() {
        super.onResume()

        // Register the local ShoppingState receiver.
        val intentFilter = IntentFilter("[ACTION].EXTRA_ACTION_CART_STATE")
        // Each resume registers the receiver once, and the matching onPause removes it.
        LocalBroadcastManager.getInstance(this@ShoppingCartActivity)
            .registerReceiver(shoppingCartStateReceiver, intentFilter)
    }

    /**
     * Each loading dialog is dismissed in its own try block, so if dismissing one fails, the other
     * still closes and the toast still appears. Failures are printed and sent to Crashlytics.
     */
    override fun onCartError(message: String?) {
        try {
            CoroutineUtils.loadingDialog?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
            CrashReporter.log(e)
        }

        try {
            DialogUtils.loadingDialog?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
            CrashReporter.log(e)
        }

        // Cancelling the previous toast keeps quick errors from stacking up; only the latest
        // message is shown.
        toast?.cancel()
        toast = Toast.makeText(this@ShoppingCartActivity, message, Toast.LENGTH_SHORT)
        toast?.show()
    }

    override fun onCartCleared() {
        // Chooses a branch by the checkout button's current label. Either checkout label starts
        // the sync, the loading dialog and checkoutPending, leaving the rest to
        // onCartEmptyChanged; any other label restarts MainActivity.
        when (binding.checkoutButton.text) {
            getString(R.string.label_proceed_to_checkout), getString(R.string.label_save_to_bulk_order) -> {
                // Send Event
                AnalyticsLogger.logEvent(this@ShoppingCartActivity, "proceed_to_checkout_click")

                try {
                    // If the service fails to start, the failure is logged and the loading dialog
                    // and checkoutPending are still set below.
                    startService(
                        Intent(this@ShoppingCartActivity, ShoppingCartServices::class.java).apply {
                            putExtra("[EXTRA].EXTRA_SYNC_SHOPPING_CART_LIST", true)
                        }
                    )
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    CrashReporter.log(ex)
                }

                // Display a blocking dialog, Awaiting cart list updates
                CoroutineUtils.showLoadingDialog(this@ShoppingCartActivity)
                // Set Update Flag
                checkoutPending = true
            }

            else -> {
                // Send Event
                AnalyticsLogger.logEvent(this@ShoppingCartActivity, "continue_ordering_click")

                // NEW_TASK together with CLEAR_TASK removes this activity and every other activity
                // in the task, so going back from MainActivity does not return to the cart.
                Intent(this@ShoppingCartActivity, MainActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TASK
                }.also {
                    startActivity(it, ActivityHelper.transitionBundle(this@ShoppingCartActivity))
                }
            }
        }
    }

    override fun onCartEmptyChanged(empty: Boolean) {
        // Only the first report after onCartCleared is acted on. Reports that arrive while
        // checkoutPending is false are ignored.
        if (checkoutPending) {
            when (empty) {
                false -> {
                    try {
                        CoroutineUtils.loadingDialog?.dismiss()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        CrashReporter.log(e)
                    }

                    try {
                        DialogUtils.loadingDialog?.dismiss()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        CrashReporter.log(e)
                    }

                    // Entries without an add-on id become item discounts and entries with one
                    // become add-on discounts, so each entry goes into exactly one list. For
                    // example, three entries, one with add-on id 7, give two item discounts and
                    // one add-on discount.
                    val discounts = discountItems.filter { it.shoppingCartAddOnItemId == null }
                        .map { item ->
                            ProceedToCheckoutDiscountItem(
                                item.shoppingCartItemId,
                                item.product_id,
                                item.less_discount,
                                item.less_vat,
                            )
                        }

                    val discountAddOns = discountItems.filter { it.shoppingCartAddOnItemId != null }
                        .map { item ->
                            ProceedToCheckoutDiscountAddOnItem(
                                item.shoppingCartAddOnItemId!!,
                                item.product_id,
                                item.less_discount,
                                item.less_vat,
                            )
                        }

                    // Totals are sent as strings with two decimals in Locale.US, so 12.5 becomes
                    // "12.50" with a dot on any device locale. %.2f rounds, so 3.456 becomes
                    // "3.46".
                    val discount = ProceedToCheckoutDiscount(
                        discounts,
                        discountAddOns,
                        String.format(Locale.US, "%.2f", totalDiscount),
                        String.format(Locale.US, "%.2f", totalVat),
                    )
                    val masterRequest = ProceedToCheckoutDiscountRequest(discount)

                    shoppingCartViewModel.proceedToCheckout(masterRequest)
                }

                else -> {
                    // Only the CoroutineUtils dialog is dismissed here. The empty-cart dialog's
                    // action shows a new loading dialog and refetches. checkoutPending is cleared
                    // below, so later cart-empty reports are ignored until the next onCartCleared.
                    try {
                        CoroutineUtils.loadingDialog?.dismiss()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        CrashReporter.log(e)
                    }
                    ActivityHelper.showCartEmptyDialog(this@ShoppingCartActivity) { dialog: Dialog ->
                        CoroutineUtils.showLoadingDialog(this@ShoppingCartActivity)
                        shoppingCartViewModel.fetchCart(false)
                        dialog.dismiss()
                    }
                }
            }

            // Clear flag
            checkoutPending = false
        }
    }

    override fun onItemUpdated(shoppingCartItems: ShoppingCartItems) {
        AnalyticsLogger.logEvent(this@ShoppingCartActivity, "cart_remove_item_click")
        // Only the item id is passed to updateItem; a null id is sent as 0.
        shoppingCartViewModel.updateItem(shoppingCartItems.id ?: 0)
    }

    override fun onItemRemoved(shoppingCartItems: ShoppingCartItems, position: Int) {
        AnalyticsLogger.logEvent(this@ShoppingCartActivity, "cart_add_quantity_click")

        // Raises the quantity by one: 2 becomes 3, and a null quantity is sent as 1. The item is
        // changed and redrawn at once, and checkout stays disabled until the next cart event or
        // checkout state.
        val quantity = (shoppingCartItems.quantity?.plus((1))) ?: 1
        shoppingCartViewModel.putCartUpdate(
            shoppingCartItems.cart_id ?: 0,
            shoppingCartItems.id ?: 0,
            quantity,
            position,
        )

        // Update UI
        shoppingCartItems.quantity = quantity
        shoppingCartAdapter.notifyItemChanged(position)
        binding.checkoutButton.isEnabled = false
    }

    override fun onItemQuantityChanged(shoppingCartItems: ShoppingCartItems, position: Int) {
        AnalyticsLogger.logEvent(this@ShoppingCartActivity, "cart_minus_quantity_click")

        // Lowers the quantity by one but never below 1. For example, 3 becomes 2, while 1 gives 0
        // and nothing is sent. A null quantity gives 1, which is sent as is.
        val quantity = (shoppingCartItems.quantity?.minus((1))) ?: 1
        if (quantity >= 1) {
            shoppingCartViewModel.putCartUpdate(
                shoppingCartItems.cart_id ?: 0,
                shoppingCartItems.id ?: 0,
                quantity,
                position,
            )

            // Update UI
            shoppingCartItems.quantity = quantity
            shoppingCartAdapter.notifyItemChanged(position)
            binding.checkoutButton.isEnabled = false
        }
    }

    override fun onItemAdded(shoppingCartItems: ShoppingCartItems) {
        // Send event
        AnalyticsLogger.logEvent(this@ShoppingCartActivity, "cart_edit_item_click")

        // Loads this cart item's product through productListViewModel; its pageState observers
        // above receive the result.
        productListViewModel.getCartProductAsync(shoppingCartItems.id ?: 0)
    }

    override fun onAddOnSelected(addOns: ShoppingCartAddOns) {
        // Send Event
        AnalyticsLogger.logEvent(this@ShoppingCartActivity, "cart_remove_add_ons_click")
        // Removes the add-on by its own id; the item that holds it is not passed.
        shoppingCartViewModel.removeAddOnAsync(addOns.id)
    }

    /**
     * Applies one visibility value to every content view at once, including the empty text and the
     * summary row.
     */
    fun setContentVisibility(visibility: Int) {
        binding.summaryItem.layoutRoot.visibility = visibility
        binding.totalText.visibility = visibility
        binding.recyclerView.visibility = visibility
        binding.divider.visibility = visibility
        binding.selectAllCheckBox.visibility = visibility
        binding.titleText.visibility = visibility
        binding.subtitleText.visibility = visibility
        binding.checkoutButton.visibility = visibility
        binding.emptyText.visibility = visibility
        binding.discountText.visibility = visibility
        binding.taxText.visibility = visibility
        binding.deliveryText.visibility = visibility
        binding.grandTotalText.visibility = visibility
    }

    override fun openAddressList() {
        // Opens the address list with the FromCheckout route. When it returns RESULT_OK,
        // addressLauncher refetches the delivery locations.
        addressLauncher.launch(
            Intent(
                this@ShoppingCartActivity, AccountAddressActivity::class.java
            ).apply {
                putExtra("[EXTRA].EXTRA_ACCOUNT_ADDRESS_ROUTE", AccountAddressActivity.AccountAddressRoute.FromCheckout)
            },
            ActivityHelper.transitionOptions(this@ShoppingCartActivity)
        )
    }

    /**
     * Registered as a property initializer, so it exists before the activity starts, as the
     * activity result API requires. Any result code other than RESULT_OK leaves the locations
     * unchanged.
     */
    private val addressLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == RESULT_OK) {
            deliveryLocationViewModel.fetchDeliveryLocations()
        }
    }

    @JvmField val paymentResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        ShoppingCartCallbacks(this@ShoppingCartActivity, 0).onActivityResult(it)
    }

    @JvmField val loginResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        ShoppingCartObserver(this@ShoppingCartActivity, 0).onActivityResult(it)
    }

    /**
     * The delivery address row, under the names the base binding gives it.
     */
    private val ShoppingCartBinding.addressItem get() = footerItem
    private val SummaryItemBinding.addressText get() = titleText

    /**
     * The view-model members under the names this screen calls them by.
     */
    private fun DeliveryLocationViewModel.fetchDeliveryLocations() = getLocalDeliveryLocation()
    private val OrderTrackerViewModel.trackerState get() = saveBulkOrderResult

    companion object {
        /**
         * Keeps one discount per dish type: the one with the largest less_discount. For example,
         * if the list holds dish type A at 20.0, adding A at 35.0 removes the old entry and
         * appends the new one, adding A at 20.0 or 15.0 leaves the list unchanged, and adding B
         * appends B. Only the first matching entry is compared, so if a list already has two
         * entries for A, the second is never replaced.
         */
        @JvmStatic
        fun addOrUpdateDiscount(
            list: MutableList<TemporaryFilteredDiscountVatExempt>,
            shoppingCartItemId: Int,
            shoppingCartAddOnItemId: Int?,
            productId: Int,
            dishTypeId: String,
            discountTitle: String,
            lessDiscount: Double,
            lessVat: Double
        ) {
            // Filter dish types with the same dish_type_id
            val sameDishTypeList = list.filter { it.dish_type_id == dishTypeId }

            if (sameDishTypeList.isEmpty()) {
                // Add the new item to the list if no same dish type exists
                list.add(
                    TemporaryFilteredDiscountVatExempt(
                        shoppingCartItemId = shoppingCartItemId,
                        shoppingCartAddOnItemId = shoppingCartAddOnItemId,
                        product_id = productId,
                        dish_type_id = dishTypeId,
                        dish_type = discountTitle,
                        less_discount = lessDiscount,
                        less_vat = lessVat
                    )
                )
            } else {
                // Compare against the first item of the same dish type
                val existingItem = sameDishTypeList.first()

                // Keep only the larger discount
                if (existingItem.less_discount < lessDiscount) {
                    // The replacement is appended at the end, not put back at the removed entry's
                    // position.
                    list.remove(existingItem)

                    list.add(
                        TemporaryFilteredDiscountVatExempt(
                            shoppingCartItemId = shoppingCartItemId,
                            shoppingCartAddOnItemId = shoppingCartAddOnItemId,
                            product_id = productId,
                            dish_type_id = dishTypeId,
                            dish_type = discountTitle,
                            less_discount = lessDiscount,
                            less_vat = lessVat
                        )
                    )
                }
            }
        }

        const val REQUEST_CODE = 0
        const val `$r8$clinit` = 0

        /**
         * The handlers under the static names the Java observers call.
         */
        @JvmStatic fun onActionResult(activity: ShoppingCartActivity, state: ActionResult) = activity.onActionResult(state)
        @JvmStatic fun onDeliveryLocationListChanged(activity: ShoppingCartActivity, state: DeliveryLocationListState) = activity.onDeliveryLocationListChanged(state)
    }
}

/**
 * The crash reporter and the activity helpers under the names this screen calls them by.
 */
private object CrashReporter {
    /**
     * Sends the exception to Crashlytics as a non-fatal report.
     */
    fun log(e: Throwable) = FirebaseCrashlytics.getInstance().recordException(e)
}

private object ActivityHelper {
    fun transitionBundle(context: Context) = PriceFormatter.activityOptions(context)
    fun transitionOptions(context: Context) = PriceFormatter.transitionOptions(context)
    fun showCartEmptyDialog(context: Context, onAction: (Dialog) -> Unit) = DialogUtils.showCartEmptyDialog(context, onAction)
}
