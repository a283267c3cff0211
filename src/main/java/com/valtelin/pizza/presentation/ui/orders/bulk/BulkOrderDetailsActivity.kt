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
import json.JsonConverter as j_2
import androidx.lifecycle.viewModelScope
import app.orders.result.ReOrderResult
import app.tracker.async.getBulkOrderTrackerDetailsAsync
import app.tracker.async.postReOrderBulkItemsSuspend
import kotlinx.coroutines.launch
import app.ui.listeners.ClickHandler
import observers.ResultObserver
import app.orders.result.BulkOrderDetailsResult

class BulkOrderDetailsActivity : BulkOrderDetailsBaseActivity(), OnCompleteListener {

    val orderTrackerViewModel: OrderTrackerViewModel by viewModels()
    private val loginViewModel: LoginViewModel by viewModels()
    private val proceedToPaymentViewModel: ProceedToPaymentViewModel by viewModels()

    /**
     * Parsed on first access from the tracker extra. It is nullable, so every use below must cope
     * with a missing or unparsable extra.
     */
    val bulkOrderList: BulkOrderTrackerList? by lazy {
        j_2()
            .fromJson(
                BulkOrderTrackerList::class.java,
                intent.getStringExtra("[EXTRA].EXTRA_BULK_ORDER_TRACKER")
            )
    }

    /** bulkOrderList under the name the refresh listener reads. */
    val bulkOrderTrackerList get() = bulkOrderList

    lateinit var bulkOrderDetailsAdapter: ProductsAdapter

    lateinit var binding: BulkOrderDetailsBinding

    /**
     * Constructed directly rather than through viewModels(), so each activity instance gets a
     * fresh one that is not kept across configuration changes.
     */
    @JvmField val applicationFactory = lazy { ConnectivityViewModel(application) }

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the activity reaches STARTED. Registering later in a click handler would throw.
     */
    @JvmField val paymentLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        BulkOrderDetailsCallback(this, 0)
    )

    @JvmField var defaultNoValue: String? = null

    var toast: Toast? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logEvent(this, "bulk_order_details_view_open")
        // The lifecycle owner lets LiveData-bound layout expressions update. The uiState variable
        // exposes this activity to the layout.
        binding = DataBindingUtil.setContentView<BulkOrderDetailsBinding>(this, R.layout.activity_bulk_order_details).apply {
            lifecycleOwner = this@BulkOrderDetailsActivity
            uiState = this@BulkOrderDetailsActivity
        }
        // Resolved once here, so it stays null until onCreate runs.
        defaultNoValue = getString(R.string.default_no_value)
        binding.routeInfo.setOnClickListener(ClickHandler(10, this))
        // Back always just finishes this screen, with no extra handling.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })

        loginViewModel.loadLocalLoginAuthorization()
        // Falls back to id 0 when the extra yields no list or the list has no id.
        orderTrackerViewModel.getBulkOrderTrackDetails(bulkOrderList?.id ?: 0)

        bulkOrderDetailsAdapter = ProductsAdapter()
        binding.rvBulkOrderDetails.apply {
            layoutManager = LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)
            adapter = bulkOrderDetailsAdapter
            overScrollMode = View.OVER_SCROLL_NEVER
        }

        binding.swipRefresh.setOnRefreshListener(BulkOrderDetailsRefreshListener(this))

        // Observe internet connection
        applicationFactory.value.observe(this, BulkOrderDetailsCallback(this, 2))

        // Observe bulk order details
        orderTrackerViewModel.bulkOrderDetailsResult.observe(this, BulkOrderDetailsCallback(this, 1))

        // Observe re-order items
        orderTrackerViewModel.reOrderResult.observe(this, ResultObserver(28, this))

        // Observe payment status
        proceedToPaymentViewModel.state.observe(this, BulkOrderDetailsRefreshListener(this))
    }

    /**
     * Applies one visibility to every content view, including the delivered-by rows that
     * applyDetailsVisibility controls. A later call to this overrides that per-order choice.
     */
    fun setContentVisibility(visibility: Int) {
        binding.btnSubmit.visibility = visibility
        binding.rvBulkOrderDetails.visibility = visibility
        // The scroll view with every detail row.
        binding.refreshLayout.getChildAt(0).visibility = visibility
    }

    fun applyDetailsVisibility(binding: BulkOrderDetailsBinding, isNotDelivered: Boolean) {
        // The discount and VAT-exempt rows are hidden while no discount applies and shown otherwise.
        val visibility = if (isNotDelivered) View.GONE else View.VISIBLE

        binding.separatorView4.visibility = visibility
        binding.tvLabelOrderDeliveredBy.visibility = visibility
        binding.tvOrderDeliveredBy.visibility = visibility
        binding.llDeliveredOn.visibility = visibility
    }

    // Reacts to the action button according to its current label
    override fun onComplete() {
        val bulkOrderTrackerDetailsResult = orderTrackerViewModel.bulkOrderDetailsResult.value
        // The action is chosen by the button's current label, compared after trimming with the
        // string resources. Changing either label text changes which branch runs, and any other
        // label makes a tap do nothing.
        val response = binding.btnSubmit.text?.toString()?.trim()
        if (response == getString(R.string.label_re_order_items)) {
            logEvent(this, "re_order_items_click")
            if (bulkOrderTrackerDetailsResult is BulkOrderDetailsResult.Success) {
                val details = bulkOrderTrackerDetailsResult.data.data
                // Only the first detail's id is reordered. A null or empty list, or a null id,
                // sends no request.
                if (!details.isNullOrEmpty()) {
                    details.first().id?.let { orderTrackerViewModel.reOrderBulkItems(it) }
                }
            }
        } else if (response == getString(R.string.label_pay_order_now)) {
            logEvent(this, "pay_order_now_click")
            if (!bulkOrderList?.order_number_temp.isNullOrEmpty()) {
                // The list is a lazy value and does not change between the check and this call, so
                // both non-null assertions hold here.
                proceedToPaymentViewModel.proceedToPayment(bulkOrderList!!.order_number_temp!!)
            }
        }
    }
}

// The layout's views under the names this screen uses (the discount rows are applyDetailsVisibility's).
private val BulkOrderDetailsBinding.routeInfo get() = statusImage
private val BulkOrderDetailsBinding.btnSubmit get() = primaryButton
private val BulkOrderDetailsBinding.rvBulkOrderDetails get() = itemsList
private val BulkOrderDetailsBinding.swipRefresh get() = refreshLayout
private val BulkOrderDetailsBinding.separatorView4 get() = textView27
private val BulkOrderDetailsBinding.tvLabelOrderDeliveredBy get() = textView28
private val BulkOrderDetailsBinding.tvOrderDeliveredBy get() = textView29
private val BulkOrderDetailsBinding.llDeliveredOn get() = textView30

// The view model's members under the names this screen calls them by.
private fun OrderTrackerViewModel.getBulkOrderTrackDetails(id: Int) {
    bulkOrderDetailsResult.value = BulkOrderDetailsResult.Loading.INSTANCE
    viewModelScope.launch { getBulkOrderTrackerDetailsAsync(id) }
}
private fun OrderTrackerViewModel.reOrderBulkItems(id: Int) {
    reOrderResult.value = ReOrderResult.Loading.INSTANCE
    viewModelScope.launch { postReOrderBulkItemsSuspend(id) }
}
