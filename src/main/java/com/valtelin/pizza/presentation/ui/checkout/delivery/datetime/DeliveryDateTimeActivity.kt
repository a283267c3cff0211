/*
 * Runs the checkout step where the customer picks a delivery slot and sees the delivery address.
 * onCreate binds the layout, asks the date-time view model to load slots and sends every LiveData
 * source to shared observer classes, each tagged by its own integer. The slot list lives in the
 * recycler adapter: entry 0 shows in the recycler, and every later entry is also offered in a
 * dropdown built by setupOtherOptions. A selection is kept both as isSelected on the data objects
 * and in dateTimeViewModel.deliveryDateTime. Cart changes come through a local broadcast receiver
 * registered only between onResume and onPause. An empty cart finishes the screen with a flag, and
 * a non-empty cart refreshes the slots.
 */
package com.valtelin.pizza.presentation.ui.checkout.delivery.datetime

import app.delivery.datetime.DeliveryDateTimeAdapter
import analytics.AnalyticsLogger as AnalyticsTracker
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import account.verification.inject.CheckedChangeDispatcher
import account.verification.inject.TextColorCheckListener
import com.valtelin.pizza.R
import com.valtelin.pizza.data.models.delivery.datetime.DeliveryDateTimeData
import com.valtelin.pizza.data.models.shoppingcart.ShoppingCartData
import com.valtelin.pizza.presentation.services.ShoppingCartServices
import com.valtelin.pizza.presentation.ui.account.address.list.AccountAddressActivity
import com.valtelin.pizza.presentation.ui.checkout.delivery.datetime.viewmodel.DeliveryDateTimeViewModel
import com.valtelin.pizza.presentation.ui.login.viewmodel.LoginViewModel
import com.valtelin.pizza.presentation.ui.registration.address.viewmodel.DeliveryLocationViewModel
import checkout.deliverydatetime.observers.DeliveryDateTimeInjectActivity as BaseActivity
import checkout.deliverydatetime.observers.CheckoutResultObserver
import checkout.deliverydatetime.observers.DeliveryDateTimeEventObserver
import checkout.deliverydatetime.observers.DeliveryDateTimeObserver
import connectivity.ConnectivityViewModel
import app.databinding.DeliveryDateTimeFormBinding as ActivityDeliveryDatetimeBinding
import util.CoroutineUtils
import android.content.Context
import android.app.Dialog
import json.JsonConverter as JsonParser
import app.ui.deliverydatetime.DeliveryDateTimeListener
import delivery.state.DeliveryLocationListState
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.databinding.SummaryItemBinding
import app.auth.result.ActionResult as LoginState
import formatting.PriceFormatter

class DeliveryDateTimeActivity : BaseActivity(), DeliveryDateTimeListener {

    lateinit var binding: ActivityDeliveryDatetimeBinding
    val dateTimeViewModel by viewModels<DeliveryDateTimeViewModel>()
    private val locationViewModel by viewModels<DeliveryLocationViewModel>()
    private val loginViewModel by viewModels<LoginViewModel>()
    private val applicationViewModel by lazy { ConnectivityViewModel(application) }
    /**
     * Parsed on first access from the JSON string extra and typed as nullable, so readers must
     * handle a missing cart.
     */
    val shoppingCartData by lazy {
        JsonParser().fromJson(
            ShoppingCartData::class.java,
            intent.getStringExtra("[EXTRA].EXTRA_SHOPPING_CART_CONTENT")
        ) as ShoppingCartData?
    }

    lateinit var deliveryDateTimeAdapter: DeliveryDateTimeAdapter
    private lateinit var deliveryDateTimeOtherOptions: ArrayList<String>
    private lateinit var deliveryDateTimeOtherOptionsAdapter: ArrayAdapter<String>

    /**
     * Held so onCartError can cancel the previous error toast before showing the next one, which
     * stops messages from queueing up.
     */
    @JvmField var toast: Toast? = null
    /**
     * Assigned in onCreate; the receiver calls back into onCartEmptyChanged and onCartError
     * through its listener.
     */
    private lateinit var shoppingCartStateReceiver: ShoppingCartServices.ShoppingCartStateReceiver

    /**
     * Registered at construction because AndroidX requires result launchers to be registered
     * before the activity reaches STARTED; the address screen's result goes to
     * DeliveryDateTimeEventObserver.
     */
    private val accountAddFirstLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            DeliveryDateTimeEventObserver(this)
        )

    /**
     * Results from this launcher go to CheckoutResultObserver; the same instance is exposed below
     * as secondaryResultLauncher.
     */
    private val startApp =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            CheckoutResultObserver(this)
        )

    /**
     * Slots are requested before the observers are attached; this still works because LiveData
     * hands its latest value to an observer once the activity is started.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        /*
         * Delivery Date & Time Checkout View Opened tracker
         */
        deliveryDateTimeViewOpened()

        /*
         * View Data Binding Initialization
         */
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_delivery_datetime
        )

        // Needed so LiveData expressions in the layout update with this activity's lifecycle.
        binding.lifecycleOwner = this
        binding.listener = this
        binding.viewModel = dateTimeViewModel

        // In this code the click handler only logs the analytics event.
        binding.continueButton.setOnClickListener {
            /*
             * Continue Checkout Button Clicked tracker
             */
            continueClicked()
        }

        /*
         * OnBack Navigation Handler
         */
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                // Finishes without calling setResult, so the caller receives RESULT_CANCELED.
                override fun handleOnBackPressed() {
                    finish()
                }
            }
        )

        /*
         * Populate Delivery Date & Time List
         */
        dateTimeViewModel.loadDeliveryDateTime()

        // Both checkbox listeners get this activity and the integer 1; their behaviour is defined
        // in those classes.
        binding.firstCheckBox.setOnCheckedChangeListener(
            TextColorCheckListener(
                this,
                1
            )
        )

        binding.secondCheckBox.setOnCheckedChangeListener(
            CheckedChangeDispatcher(
                1,
                this
            )
        )

        /*
         * DeliveryDateTime RecyclerView Adapter Initialization
         */
        deliveryDateTimeAdapter = DeliveryDateTimeAdapter(this)

        /*
         * DeliveryDateTime RecyclerView Initialization
         */
        binding.dateTimeRecyclerView.apply {

            // Built from applicationContext rather than the activity.
            layoutManager = LinearLayoutManager(applicationContext)

            adapter = deliveryDateTimeAdapter

            // Turns off the overscroll glow at the list edges.
            overScrollMode = View.OVER_SCROLL_NEVER
        }

        /*
         * Initialize Shopping Cart State Receiver
         */
        shoppingCartStateReceiver = ShoppingCartServices.ShoppingCartStateReceiver()
        // Must be set before onResume registers the receiver, or cart broadcasts would have no
        // listener to reach.
        shoppingCartStateReceiver.listener = this

        /*
         * Live Data Observers
         */
        with(applicationViewModel) {

            // Each LiveData source gets its own DeliveryDateTimeObserver instance, told apart by
            // its integer argument (1, 2 and 3 here, 0 for refreshes).
            observe(this@DeliveryDateTimeActivity, DeliveryDateTimeObserver(this@DeliveryDateTimeActivity, 1))
        }
        with(dateTimeViewModel) {

            dateTimeUiState.observe(this@DeliveryDateTimeActivity, DeliveryDateTimeObserver(this@DeliveryDateTimeActivity, 2))

            dateTimeFormState.observe(this@DeliveryDateTimeActivity, DeliveryDateTimeEventObserver(this@DeliveryDateTimeActivity))
        }
        with(loginViewModel) {

            shopStateLiveData.observe(this@DeliveryDateTimeActivity, CheckoutResultObserver(this@DeliveryDateTimeActivity))
        }
        with(locationViewModel) {

            locationListState.observe(this@DeliveryDateTimeActivity, DeliveryDateTimeObserver(this@DeliveryDateTimeActivity, 3))
        }
    }

    /*
     * Activity Override Methods
     */
    override fun onResume() {
        super.onResume()

        /*
         * Register Shopping Cart State Receiver
         */
        val filter = IntentFilter("[ACTION].EXTRA_ACTION_CART_STATE")
        // Registered here and removed in onPause, so cart broadcasts reach this screen only while
        // it is in the foreground, and each register is matched by one unregister.
        LocalBroadcastManager.getInstance(this).registerReceiver(shoppingCartStateReceiver, filter)
    }

    override fun onPause() {
        super.onPause()

        /*
         * Unregister Shopping Cart State Receiver
         */
        if (::shoppingCartStateReceiver.isInitialized) {
            // The isInitialized check keeps onPause from throwing
            // UninitializedPropertyAccessException if it runs before onCreate has assigned the
            // receiver.
            LocalBroadcastManager.getInstance(this).unregisterReceiver(shoppingCartStateReceiver)
        }
    }

    /*
     * Shopping Cart Methods
     */
    override fun onCartEmptyChanged(cartIsEmpty: Boolean) {

        // When the cart is empty, the loading dialogs are dismissed at once while the empty-cart
        // dialog stays open; only its action sets RESULT_OK with the empty flag and finishes the
        // screen.
        if (cartIsEmpty) {

            /*
             * Close Delivery Date and Time Activity and show empty cart alert
             */
            ActivityUtils.showEmptyCartDialog(this) { alertDialog ->

                val intent = Intent()

                intent.putExtra("[EXTRA].EXTRA_SHOPPING_CART_IS_EMPTY", true)

                setResult(RESULT_OK, intent)

                alertDialog.dismiss()

                finish()
            }

            /*
             * Dismiss Loading View Dialog
             */
            try {
                // Each dismiss sits in its own try, so a failure is printed and sent to
                // Crashlytics without skipping the next step.
                DialogHelper.loadingDialog?.dismiss()
            } catch (ex: Exception) {
                ex.printStackTrace()
                CrashReporter.recordException(ex)
            }

            /*
             * Dismiss Loading Animation Dialog
             */
            try {
                // DialogUtils.animationDialog reads the same CoroutineUtils.loadingDialog as
                // DialogHelper.loadingDialog, so this call targets the same dialog.
                DialogUtils.animationDialog?.dismiss()
            } catch (ex: Exception) {
                ex.printStackTrace()
                CrashReporter.recordException(ex)
            }
        } else {

            /*
             * Dismiss Loading View Dialog
             */
            try {
                DialogHelper.loadingDialog?.dismiss()
            } catch (ex: Exception) {
                ex.printStackTrace()
                CrashReporter.recordException(ex)
            }

            /*
             * Dismiss Loading Animation Dialog
             */
            try {
                DialogUtils.animationDialog?.dismiss()
            } catch (ex: Exception) {
                ex.printStackTrace()
                CrashReporter.recordException(ex)
            }

            with(dateTimeViewModel) {

                // Every non-empty cart broadcast attaches another observer, tagged 0, to the
                // LiveData returned by this call.
                val initDeliveryDateTime = refreshDeliveryDateTime()

                initDeliveryDateTime.observe(this@DeliveryDateTimeActivity, DeliveryDateTimeObserver(this@DeliveryDateTimeActivity, 0))
            }
        }
    }

    override fun onCartError(errorMessage: String?) {

        /*
         * Dismiss Loading View Dialog
         */
        try {
            DialogHelper.loadingDialog?.dismiss()
        } catch (ex: Exception) {
            ex.printStackTrace()
            CrashReporter.recordException(ex)
        }

        /*
         * Dismiss Loading Animation Dialog
         */
        try {
            DialogUtils.animationDialog?.dismiss()
        } catch (ex: Exception) {
            ex.printStackTrace()
            CrashReporter.recordException(ex)
        }

        /*
         * Clean Up
         */
        toast?.cancel()

        /*
         * Show Error Message
         */
        toast = Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT)
        // Errors show as a short toast; a null message is passed through to Toast.makeText
        // unchanged.
        toast?.show()
    }

    /*
     * Adapter Listener Override Methods
     */
    override fun onDeliveryDateTimeSelected(schedule: DeliveryDateTimeData, position: Int) {

        /*
         * Delivery Schedule Click Tracker
         */
        changeDeliveryDateTime()

        /*
         * Cleanup Selection
         */
        val currentList = deliveryDateTimeAdapter.items
        // Only one slot is meant to be selected, so the first flagged item is cleared and redrawn.
        // If the tapped slot was already selected, it is cleared here and flagged again just
        // below.
        currentList.find { it.isSelected == true }?.let { selectedDateTime ->

            val selectedPosition = currentList.indexOf(selectedDateTime)

            currentList[selectedPosition].isSelected = false

            deliveryDateTimeAdapter.notifyItemChanged(selectedPosition)
        }

        /*
         * Set Selected DateTime
         */
        schedule.isSelected = true
        // The view model keeps the chosen slot; the next step reads the selection from there.
        dateTimeViewModel.deliveryDateTime.value = schedule

        /*
         * Clean Up Current List and Prepare Other Options
         */
        deliveryDateTimeAdapter.notifyItemChanged(position)

        // A slot chosen in the recycler overrides any dropdown pick, so the dropdown returns to
        // its placeholder text and default colours.
        binding.otherOptionsView.setText(getString(R.string.label_select_other_options)) // Reset picker view
        binding.otherOptionsView.setTextColor(getColor(R.color.shark)) // Reset picker view
        binding.otherOptionsLayout.setBoxBackgroundColor(getColor(R.color.white)) // Reset picker layout box background

        binding.otherOptionsLayout.clearFocus()
        binding.otherOptionsView.clearFocus()

        // Rebuilds the dropdown from the adapter's own list on each selection, replacing the
        // previous adapter and item listener.
        setupOtherOptions(currentList)
    }

    /**
     * Fills the dropdown with every slot after index 0. For example, the list [A, B, C, D] gives
     * the dropdown [B, C, D], and picking dropdown position 1 selects C, which is currentList[2],
     * and redraws recycler row 2. With one slot or none, only the placeholder text is set, and any
     * adapter and listener from an earlier call stay in place.
     */
    fun setupOtherOptions(currentList: List<DeliveryDateTimeData>) {

        val otherOptions = arrayListOf<String>()

        if (currentList.size > 1) {

            for (other in currentList.subList(1, currentList.size))
                // A slot with no formatted_time appears as an empty entry, which keeps dropdown
                // positions aligned with currentList offset by one.
                otherOptions.add(other.formatted_time ?: "")

            deliveryDateTimeOtherOptions = otherOptions
            // Wrapped with applicationContext; the options list is kept in a field so the click
            // listener can read the picked label.
            deliveryDateTimeOtherOptionsAdapter = ArrayAdapter(applicationContext, R.layout.item_title_dropdown, deliveryDateTimeOtherOptions)

            binding.otherOptionsView.setText(getString(R.string.label_select_other_options))
            binding.otherOptionsView.setAdapter(deliveryDateTimeOtherOptionsAdapter)

            /*
             * Others Options ItemClick Listener
             */
            binding.otherOptionsView.setOnItemClickListener { _, _, position, _ ->

                /*
                 * Cleanup Selection
                 */
                currentList.find { it.isSelected == true }?.let { selectedDateTime ->

                    val selectedPosition = currentList.indexOf(selectedDateTime)

                    // The recycler rows are notified by currentList index, which matches the
                    // adapter rows when currentList is the adapter's items, as it is when
                    // onDeliveryDateTimeSelected passes them in.
                    currentList[selectedPosition].isSelected = false

                    deliveryDateTimeAdapter.notifyItemChanged(selectedPosition)
                }

                /*
                 * Skip the first item since that's the default value on the RecyclerView
                 */
                currentList.subList(1, currentList.size)[position].apply {
                    isSelected = true
                }.also {

                    /*
                     * Set Selected DateTime
                     */
                    dateTimeViewModel.deliveryDateTime.value = it
                }

                /*
                 * Update the Selected item on the RecyclerView for more visibility to the user
                 */
                deliveryDateTimeAdapter.notifyItemChanged(position + 1 /* We want to consider the first element here too */)

                /*
                 * Clean up and update visibility properties
                 */
                binding.otherOptionsLayout.clearFocus()
                binding.otherOptionsView.clearFocus()

                // The field shows the same label as the dropdown row that was clicked, and the
                // orange text and box mark a dropdown pick apart from a recycler pick.
                binding.otherOptionsView.setText(deliveryDateTimeOtherOptions[position]) // Set selected item from others options
                binding.otherOptionsView.setTextColor(getColor(R.color.orange)) // Update the text color for more visibility
                binding.otherOptionsLayout.setBoxBackgroundColor(getColor(R.color.bg_orange_light)) // Update picker layout box background
                // Closes the list and moves focus to the layout so the field stays highlighted
                // without keeping the dropdown open.
                binding.otherOptionsView.dismissDropDown()
                binding.otherOptionsLayout.requestFocus()
            }
        } else {

            binding.otherOptionsView.setText(getString(R.string.label_select_other_options))
        }
    }

    /**
     * Opens the address list with the FromCheckout route; its result comes back through
     * DeliveryDateTimeEventObserver.
     */
    override fun openChangeAddress() {
        /*
         * Change Delivery Address
         */
        changeDeliveryAddress()

        val accountAddressActivity = Intent(this, AccountAddressActivity::class.java)

        accountAddressActivity.putExtra(
            "[EXTRA].EXTRA_ACCOUNT_ADDRESS_ROUTE",
            AccountAddressActivity.AccountAddressRoute.FromCheckout
        )

        // The launch options come from PriceFormatter.transitionOptions.
        accountAddFirstLauncher.launch(accountAddressActivity, ActivityUtils.activityOptions(this))
    }

    /**
     * Logs the continue event, asks ShoppingCartServices to sync the cart, then shows the loading
     * dialog; the cart callbacks above dismiss the loading dialog when the receiver reports back.
     */
    override fun onCancelled() {
        /*
         * Continue: sync the shopping cart and show the loading dialog
         */
        continueButton()

        // A failure to start the service is printed and reported, and the loading dialog below is
        // still shown.
        try {
            val intent = Intent(this, ShoppingCartServices::class.java)
            intent.putExtra("[EXTRA].EXTRA_SYNC_SHOPPING_CART_LIST", true)
            startService(intent)
        } catch (ex: Exception) {
            ex.printStackTrace()
            CrashReporter.recordException(ex)
        }

        DialogHelper.showLoading(this)
    }

    /*
     *  Main Utility Methods
     */
    fun handleLogin(loginState: LoginState) {

        locationViewModel.loadDeliveryLocations()

        loginViewModel.updateLoginState(loginState)
    }

    /**
     * Shows the address card only for Success while the login view state is Idle. Saved addresses
     * show the default one, an empty list shows a prompt to set one, and any other state hides the
     * card.
     */
    fun handleAccountInit(state: DeliveryLocationListState) {

        val card = binding.deliveryAddressCard

        when (state) {

            is DeliveryLocationListState.Success -> {

                if (loginViewModel.viewState.value is LoginState.Idle) {

                    if (state.data.isNotEmpty()) { // Show the default address, or the first one

                        // Picks the first entry whose is_default equals 1. If, say, three
                        // addresses are saved and none is marked, the card shows entry 0.
                        val defaultAddress = state.data.find { it.is_default == 1 }
                            ?: /* If there was no default set, get the first one */ state.data[0]

                        defaultAddress.also {

                            card.container.visibility = View.VISIBLE

                            card.labelTitle.text = getString(
                                R.string.label_your_delivery_address,
                                it.named_as, it.formatted_address
                            )
                        }
                    } else { // No saved addresses, ask to set a default one

                        card.labelTitle.text = getString(R.string.label_set_default_address)

                        card.container.visibility = View.VISIBLE
                    }
                } else {

                    card.container.visibility = View.GONE
                }
            }
            else -> card.container.visibility = View.GONE
        }
    }

    /**
     * Logged at the top of onCreate, before the layout is inflated.
     */
    private fun deliveryDateTimeViewOpened() {

        /*
         * Delivery DateTime Checkout View Opened tracker
         */
        AnalyticsTracker.logEvent(
            this,
            "delivery_date_time_view_open"
        )
    }

    private fun changeDeliveryDateTime() {

        /*
         * Delivery Schedule Click tracker
         */
        AnalyticsTracker.logEvent(
            this,
            "delivery_schedule_click"
        )
    }

    private fun changeDeliveryAddress() {

        /*
         * Change Delivery Address Click tracker
         */
        AnalyticsTracker.logEvent(
            this,
            "change_delivery_address_click"
        )
    }

    /**
     * Logs the same "continue_click" name as continueClicked, so the continue button and
     * onCancelled are counted under one event.
     */
    private fun continueButton() {

        /*
         * Continue Button clicked tracker
         */
        AnalyticsTracker.logEvent(
            this,
            "continue_click"
        )
    }

    private fun continueClicked() {

        /*
         * Continue Button clicked tracker
         */
        AnalyticsTracker.logEvent(
            this,
            "continue_click"
        )
    }

    /**
     * The address card's title under the name this screen calls it by.
     */
    private val SummaryItemBinding.labelTitle get() = titleText

    /**
     * Members under the names the Java observers read: the connectivity and location view
     * models and the payment-method launcher.
     */
    @JvmField val applicationViewModelLazy = lazy { applicationViewModel }
    /**
     * This is the startApp instance, not a second registration.
     */
    @JvmField val secondaryResultLauncher = startApp
    /**
     * Wraps the viewModels delegate, so the view model is created on the first read of value from
     * either side.
     */
    @JvmField val locationViewModelProvider = lazy { locationViewModel }

    /**
     * The view-model members under the names this screen calls them by.
     */
    private val DeliveryLocationViewModel.locationListState get() = deliveryLocationListState
    /**
     * These private extensions only rename members, so calls in this activity resolve to the view
     * models' own methods.
     */
    private fun DeliveryLocationViewModel.loadDeliveryLocations() = getLocalDeliveryLocation()
    private fun LoginViewModel.updateLoginState(state: LoginState) = updateState(state)

    companion object {

        const val NO_RESULT = 0

        /**
         * The handlers under the static names the Java observers call.
         */
        @JvmStatic fun handleLoginState(activity: DeliveryDateTimeActivity, state: LoginState) = activity.handleLogin(state)
        // Marked @JvmStatic and given the activity explicitly so Java callers can use a static
        // call without a companion reference.
        @JvmStatic fun handleDeliveryLocationListState(activity: DeliveryDateTimeActivity, state: DeliveryLocationListState) = activity.handleAccountInit(state)
    }
}

/**
 * The crash reporter and the dialog helpers under the names this screen calls them by.
 */
private object CrashReporter {
    /**
     * Sends the throwable to the shared Crashlytics instance as a non-fatal report.
     */
    fun recordException(e: Throwable) = FirebaseCrashlytics.getInstance().recordException(e)
}

private object DialogHelper {
    /**
     * A getter with no backing field, so each read returns whatever CoroutineUtils holds at that
     * moment, possibly null.
     */
    val loadingDialog: Dialog? get() = CoroutineUtils.loadingDialog
    /**
     * Hands creating and showing the loading dialog to CoroutineUtils.
     */
    fun showLoading(context: Context) = CoroutineUtils.showLoadingDialog(context)
}

private object DialogUtils {
    /**
     * Reads the same dialog as DialogHelper.loadingDialog.
     */
    val animationDialog: Dialog? get() = CoroutineUtils.loadingDialog
}

private object ActivityUtils {
    /**
     * The callback receives the dialog so the caller can dismiss it itself, as onCartEmptyChanged
     * does before finishing.
     */
    fun showEmptyCartDialog(context: Context, onAction: (Dialog) -> Unit) = dialogs.DialogUtils.showCartEmptyDialog(context, onAction)
    fun activityOptions(context: Context) = PriceFormatter.transitionOptions(context)
}
