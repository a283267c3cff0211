/*
 * Shows one bulk order whose summary arrives as JSON in the launching intent, and fetches its full
 * tracker details through OrderTrackerViewModel. onCreate binds the layout, requests the details,
 * sets up the product list, pull-to-refresh and back handling, and then registers observers for
 * connectivity, the details result, the re-order result and the payment state. When onComplete is
 * called, the text on the single action button decides whether the first detail's items are
 * re-ordered or payment starts with the order's temporary number. Private extensions at the end
 * give the shared binding's generic views this screen's names, and put each view-model request
 * into Loading before its coroutine starts.
 */
package com.valtelin.pizza.presentation.ui.orders.bulk

import app.bulkorder.adapters.ProductsAdapter
import analytics.logEvent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import bulkorder.details.BulkOrderDetailsBaseActivity
import bulkorder.details.BulkOrderDetailsCallback
import bulkorder.details.BulkOrderDetailsRefreshListener
import app.ui.callbacks.OnCompleteListener
import com.valtelin.pizza.R
import com.valtelin.pizza.data.models.orders.BulkOrderTrackerList
import com.valtelin.pizza.presentation.ui.checkout.eghl.viewmodel.ProceedToPaymentViewModel
import com.valtelin.pizza.presentation.ui.login.viewmodel.LoginViewModel
import com.valtelin.pizza.presentation.ui.main.tracker.viewmodel.OrderTrackerViewModel
import connectivity.ConnectivityViewModel
import app.databinding.OrderTrackerBaseBinding as BulkOrderDetailsBinding
import json.JsonConverter
import androidx.lifecycle.viewModelScope
import app.orders.result.ReOrderResult
import app.tracker.async.getBulkOrderTrackerDetailsAsync
import app.tracker.async.postReOrderBulkItemsSuspend
import kotlinx.coroutines.launch
import app.ui.listeners.ClickHandler
import observers.ResultObserver
import app.orders.result.BulkOrderDetailsResult

class BulkOrderDetailsActivity : BulkOrderDetailsBaseActivity(), OnCompleteListener {

    /**
     * Public, unlike the other two view models, so code outside this class can read its results.
     */
    val orderTrackerViewModel: OrderTrackerViewModel by viewModels()
    private val loginViewModel: LoginViewModel by viewModels()
    private val proceedToPaymentViewModel: ProceedToPaymentViewModel by viewModels()

    /**
     * Parsed once, on first access, from the intent extra; onCreate's first read happens at the
     * details request. When the extra is absent or parses to null, the screen requests id 0 and no
     * payment can start.
     */
    val bulkOrderList: BulkOrderTrackerList? by lazy {
        JsonConverter()
            .fromJson(
                BulkOrderTrackerList::class.java,
                intent.getStringExtra("[EXTRA].EXTRA_BULK_ORDER_TRACKER")
            )
    }

    /** bulkOrderList under the name the refresh listener reads. */
    val bulkOrderTrackerList get() = bulkOrderList

    /**
     * Assigned in onCreate after the details request; reading it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bulkOrderDetailsAdapter: ProductsAdapter

    /**
     * Set by setContentView in onCreate; setContentVisibility and onComplete both depend on it, so
     * neither may run before onCreate.
     */
    lateinit var binding: BulkOrderDetailsBinding

    /**
     * Holds the Lazy wrapper itself rather than delegating, so the JvmField exposes the wrapper;
     * the view model is built on the first .value read (the observe extension below) and is made
     * directly, not through viewModels().
     */
    @JvmField val applicationFactory = lazy { ConnectivityViewModel(application) }

    /**
     * Registered at construction because the Activity Result API only accepts registrations before
     * the activity reaches STARTED; results are handed to BulkOrderDetailsCallback with code 0.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        BulkOrderDetailsCallback(this, 0)
    )

    // resultLauncher and noValueText under the names the Java callbacks read.
    @JvmField val paymentLauncher = resultLauncher

    /**
     * Null until onCreate, since getString needs the activity's resources.
     */
    private var noValueText: String? = null

    /**
     * Copied from noValueText in onCreate, so it stays null for any reader that runs earlier.
     */
    @JvmField var defaultNoValue: String? = null

    /**
     * Mutable and exposed as a plain field; nothing in this class assigns it.
     */
    @JvmField
    var toast: Toast? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logEvent(this, "bulk_order_details_view_open")
        // Setting lifecycleOwner lets LiveData referenced by the layout update its views while
        // this activity is active.
        binding = DataBindingUtil.setContentView<BulkOrderDetailsBinding>(this, R.layout.activity_bulk_order_details).apply {
            lifecycleOwner = this@BulkOrderDetailsActivity
            uiState = this@BulkOrderDetailsActivity
        }
        noValueText = getString(R.string.default_no_value)
        defaultNoValue = noValueText
        binding.routeInfo.setOnClickListener(ClickHandler(10, this))
        // The callback is enabled from the start, so every back press simply finishes this screen.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })

        loginViewModel.loadLocalLoginAuthorization()
        // Requests the details before any observer is attached; LiveData delivers its latest value
        // when an observer registers, so the details observer below still sees Loading or whatever
        // result came afterwards.
        orderTrackerViewModel.getBulkOrderTrackDetails(bulkOrderList?.id ?: 0)

        // The adapter starts empty and is filled from the observers.
        bulkOrderDetailsAdapter = ProductsAdapter()
        binding.rvBulkOrderDetails.apply {
            // Vertical and not reversed, so products appear top to bottom in list order.
            layoutManager = LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)
            adapter = bulkOrderDetailsAdapter
            overScrollMode = View.OVER_SCROLL_NEVER
        }

        // A separate BulkOrderDetailsRefreshListener instance is also used below as the
        // payment-state observer.
        binding.swipRefresh.setOnRefreshListener(BulkOrderDetailsRefreshListener(this))

        // Observe internet connection
        applicationFactory.observe(this, BulkOrderDetailsCallback(this, 2))

        // Observe bulk order details
        orderTrackerViewModel.bulkOrderDetailsResult.observe(this, BulkOrderDetailsCallback(this, 1))

        // Observe re-order items
        orderTrackerViewModel.reOrderResult.observe(this, ResultObserver(28, this))

        // Observe payment status
        proceedToPaymentViewModel.state.observe(this, BulkOrderDetailsRefreshListener(this))
    }

    /**
     * Applies one visibility value to every content view named here, leaving the back arrow, title
     * and refresh layout alone. Because it also touches the four delivered-by views, calling it
     * after applyDetailsVisibility overrides that method. For example, VISIBLE shows the
     * delivered-by rows even for an undelivered order, so applyDetailsVisibility has to run again
     * afterwards.
     */
    fun setContentVisibility(visibility: Int) {
        binding.imgOrderType.visibility = visibility
        binding.btnSubmit.visibility = visibility
        // The scroll view is refreshLayout's first child, so the layout must give refreshLayout at
        // least one child.
        binding.nestedScrollView.visibility = visibility
        binding.rvBulkOrderDetails.visibility = visibility
        binding.tvAddress.visibility = visibility
        binding.imgDisplayBoard.visibility = visibility
        binding.txtTimer.visibility = visibility
        binding.txtPrepTime.visibility = visibility
        binding.txtBulkOrderNo.visibility = visibility
        binding.txtBulkOrderDate.visibility = visibility
        binding.separatorView4.visibility = visibility
        binding.tvOrderDeliveredBy.visibility = visibility
        binding.tvLabelOrderDeliveredBy.visibility = visibility
        binding.llDeliveredOn.visibility = visibility
        binding.tvLabelEstValue.visibility = visibility
        binding.tvLabelDeliveryFee.visibility = visibility
        binding.tvDeliveryFee.visibility = visibility
        binding.tvLabelServiceTax.visibility = visibility
        binding.tvServiceTax.visibility = visibility
        binding.tvPickUp.visibility = visibility
        binding.tvDeliveredOn.visibility = visibility
        binding.thereIsNoDisplayBoardDelivery.visibility = visibility
        binding.imgDeliveryBoard.visibility = visibility
        binding.imgPickupBoard.visibility = visibility
        binding.txtTimer2.visibility = visibility
        binding.txtPrepTime2.visibility = visibility
        binding.txtBulkOrderNo2.visibility = visibility
        binding.txtBulkOrderDate2.visibility = visibility
        binding.tvLabelPrepTime2.visibility = visibility
        binding.tvEstValue2.visibility = visibility
        binding.tvLabelBulkOrderNo2.visibility = visibility
        binding.tvLabelBulkOrderDate2.visibility = visibility
        binding.tvLabelEstValue2.visibility = visibility
        binding.tvLabelDeliveryFee2.visibility = visibility
        binding.tvDeliveryFee2.visibility = visibility
        binding.tvLabelServiceTax2.visibility = visibility
        binding.tvServiceTax2.visibility = visibility
        binding.tvPickUp2.visibility = visibility
        binding.tvDeliveredOn2.visibility = visibility
        binding.thereIsNoDisplayBoardPickup.visibility = visibility
        binding.separatorView.visibility = visibility
        binding.separatorView2.visibility = visibility
        binding.separatorView3.visibility = visibility
        binding.separatorViewTotal.visibility = visibility
        binding.tvOrderDeliveredBy5.visibility = visibility
        binding.tvLabelDeliveredOn.visibility = visibility
        binding.tvDeliveredOnValue.visibility = visibility
        binding.llPickupDate.visibility = visibility
        binding.tvLabel3.visibility = visibility
        binding.label3.visibility = visibility
        binding.tvLabel4.visibility = visibility
        binding.label4.visibility = visibility
        binding.tvLabel5.visibility = visibility
        binding.label5.visibility = visibility
        binding.tvLabel6.visibility = visibility
        binding.label6.visibility = visibility
        binding.tvLabel7.visibility = visibility
        binding.label7.visibility = visibility
        binding.tvLabelTotalCost.visibility = visibility
        binding.tvTotalAmount.visibility = visibility
        binding.separatorViewTotalAmount.visibility = visibility
        binding.tvLabel8.visibility = visibility
        binding.labelPaymentMode.visibility = visibility
    }

    // Reacts to the action button according to its current label
    override fun onComplete() {
        // May be null, Loading or a failure; only Success allows a re-order.
        val bulkOrderTrackerDetailsResult = orderTrackerViewModel.bulkOrderDetailsResult.value
        // The button's trimmed label selects the action. When it matches neither string resource,
        // the tap does nothing apart from this read.
        val response = binding.btnSubmit.text?.toString()?.trim()
        if (response == getString(R.string.label_re_order_items)) {
            logEvent(this, "re_order_items_click")
            if (bulkOrderTrackerDetailsResult is BulkOrderDetailsResult.Success) {
                val details = bulkOrderTrackerDetailsResult.data.data
                // A null or empty detail list skips the re-order.
                if (!details.isNullOrEmpty()) {
                    // Only the first detail's id is sent, and a null id sends nothing.
                    details.first().id?.let { orderTrackerViewModel.reOrderBulkItems(it) }
                }
            }
        } else if (response == getString(R.string.label_pay_order_now)) {
            logEvent(this, "pay_order_now_click")
            // Skips payment when the list, or its temporary order number, is null or empty.
            if (!bulkOrderList?.order_number_temp.isNullOrEmpty()) {
                proceedToPaymentViewModel.proceedToPayment(bulkOrderList!!.order_number_temp!!)
            }
        }
    }

    companion object {
        /**
         * Static for Java callers, which call it on the class without an instance.
         */
        @JvmStatic
        fun applyDetailsVisibility(binding: BulkOrderDetailsBinding, isNotDelivered: Boolean) {
            // For example, isNotDelivered = true hides the four delivered-by views below with
            // GONE, so they take up no space; false shows them.
            val visibility = if (isNotDelivered) View.GONE else View.VISIBLE

            binding.separatorView4.visibility = visibility
            binding.tvLabelOrderDeliveredBy.visibility = visibility
            binding.tvOrderDeliveredBy.visibility = visibility
            binding.llDeliveredOn.visibility = visibility
        }
    }
}

// The layout's views under the names this screen uses (the discount rows are applyDetailsVisibility's).
// setContentVisibility's names cover every content view of this layout (the scroll view, the
// detail rows, dividers and lists); the back arrow, title and refresh layout stay usable.
private val BulkOrderDetailsBinding.nestedScrollView get() = refreshLayout.getChildAt(0)
private val BulkOrderDetailsBinding.imgOrderType get() = textView1
private val BulkOrderDetailsBinding.tvAddress get() = textView2
private val BulkOrderDetailsBinding.imgDisplayBoard get() = textView3
private val BulkOrderDetailsBinding.txtTimer get() = textView4
private val BulkOrderDetailsBinding.txtPrepTime get() = textView5
private val BulkOrderDetailsBinding.txtBulkOrderNo get() = textView6
private val BulkOrderDetailsBinding.txtBulkOrderDate get() = textView7
private val BulkOrderDetailsBinding.tvLabelEstValue get() = textView8
private val BulkOrderDetailsBinding.tvLabelDeliveryFee get() = textView9
private val BulkOrderDetailsBinding.tvDeliveryFee get() = textView10
private val BulkOrderDetailsBinding.tvLabelServiceTax get() = textView11
private val BulkOrderDetailsBinding.tvServiceTax get() = textView12
private val BulkOrderDetailsBinding.tvPickUp get() = textView13
private val BulkOrderDetailsBinding.tvDeliveredOn get() = textView14
private val BulkOrderDetailsBinding.thereIsNoDisplayBoardDelivery get() = textView15
private val BulkOrderDetailsBinding.imgDeliveryBoard get() = textView16
private val BulkOrderDetailsBinding.imgPickupBoard get() = textView17
private val BulkOrderDetailsBinding.txtTimer2 get() = textView18
private val BulkOrderDetailsBinding.txtPrepTime2 get() = textView19
private val BulkOrderDetailsBinding.txtBulkOrderNo2 get() = textView20
private val BulkOrderDetailsBinding.txtBulkOrderDate2 get() = textView21
private val BulkOrderDetailsBinding.tvLabelPrepTime2 get() = textView22
private val BulkOrderDetailsBinding.tvEstValue2 get() = textView23
private val BulkOrderDetailsBinding.tvLabelBulkOrderNo2 get() = textView24
private val BulkOrderDetailsBinding.tvLabelBulkOrderDate2 get() = textView25
private val BulkOrderDetailsBinding.tvLabelEstValue2 get() = textView26
/**
 * Numbering skips from 26 to 31 because textView27 through textView30 are the delivered-by views
 * mapped at the end.
 */
private val BulkOrderDetailsBinding.tvLabelDeliveryFee2 get() = textView31
private val BulkOrderDetailsBinding.tvDeliveryFee2 get() = textView32
private val BulkOrderDetailsBinding.tvLabelServiceTax2 get() = textView33
private val BulkOrderDetailsBinding.tvServiceTax2 get() = textView34
private val BulkOrderDetailsBinding.tvPickUp2 get() = textView35
private val BulkOrderDetailsBinding.tvDeliveredOn2 get() = textView36
private val BulkOrderDetailsBinding.thereIsNoDisplayBoardPickup get() = textView37
private val BulkOrderDetailsBinding.separatorView get() = textView38
private val BulkOrderDetailsBinding.separatorView2 get() = textView39
private val BulkOrderDetailsBinding.separatorView3 get() = textView40
private val BulkOrderDetailsBinding.separatorViewTotal get() = textView41
private val BulkOrderDetailsBinding.tvOrderDeliveredBy5 get() = textView42
private val BulkOrderDetailsBinding.tvLabelDeliveredOn get() = textView43
private val BulkOrderDetailsBinding.tvDeliveredOnValue get() = textView44
private val BulkOrderDetailsBinding.llPickupDate get() = textView45
private val BulkOrderDetailsBinding.tvLabel3 get() = textView46
private val BulkOrderDetailsBinding.label3 get() = textView47
private val BulkOrderDetailsBinding.tvLabel4 get() = textView48
private val BulkOrderDetailsBinding.label4 get() = textView49
private val BulkOrderDetailsBinding.tvLabel5 get() = textView50
private val BulkOrderDetailsBinding.label5 get() = textView51
private val BulkOrderDetailsBinding.tvLabel6 get() = textView52
/**
 * From here on, names map onto the binding's containers, state views and buttons instead of
 * numbered text views.
 */
private val BulkOrderDetailsBinding.label6 get() = secondaryButton
private val BulkOrderDetailsBinding.tvLabel7 get() = headerContainer
private val BulkOrderDetailsBinding.label7 get() = footerContainer
private val BulkOrderDetailsBinding.tvLabelTotalCost get() = bodyContainer
private val BulkOrderDetailsBinding.tvTotalAmount get() = emptyState
private val BulkOrderDetailsBinding.separatorViewTotalAmount get() = errorState
private val BulkOrderDetailsBinding.tvLabel8 get() = contentState
private val BulkOrderDetailsBinding.labelPaymentMode get() = bottomBar
/**
 * This is the view given ClickHandler(10, this) in onCreate.
 */
private val BulkOrderDetailsBinding.routeInfo get() = statusImage
/**
 * Its text is what onComplete compares against the re-order and pay labels.
 */
private val BulkOrderDetailsBinding.btnSubmit get() = primaryButton
private val BulkOrderDetailsBinding.rvBulkOrderDetails get() = itemsList
private val BulkOrderDetailsBinding.swipRefresh get() = refreshLayout
private val BulkOrderDetailsBinding.separatorView4 get() = textView27
private val BulkOrderDetailsBinding.tvLabelOrderDeliveredBy get() = textView28
private val BulkOrderDetailsBinding.tvOrderDeliveredBy get() = textView29
private val BulkOrderDetailsBinding.llDeliveredOn get() = textView30

// The view model's members under the names this screen calls them by.
private fun OrderTrackerViewModel.getBulkOrderTrackDetails(id: Int) {
    // Setting Loading synchronously, before the coroutine starts, lets observers see the loading
    // state at once; assigning LiveData value must happen on the main thread.
    bulkOrderDetailsResult.value = BulkOrderDetailsResult.Loading.INSTANCE
    // Runs in viewModelScope, so it is cancelled when the view model is cleared rather than when
    // this activity is recreated.
    viewModelScope.launch { getBulkOrderTrackerDetailsAsync(id) }
}
private fun OrderTrackerViewModel.reOrderBulkItems(id: Int) {
    // Same pattern as the details request: Loading is set first, then the request is launched in
    // viewModelScope.
    reOrderResult.value = ReOrderResult.Loading.INSTANCE
    viewModelScope.launch { postReOrderBulkItemsSuspend(id) }
}

/**
 * Reading value creates the ConnectivityViewModel on the first call, and the observe call is then
 * passed on to it.
 */
private fun Lazy<ConnectivityViewModel>.observe(owner: androidx.lifecycle.LifecycleOwner, observer: androidx.lifecycle.Observer<in network.ConnectivityState>) =
    value.observe(owner, observer)
