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
import databinding.BulkOrderDetailsBinding
import json.j_2
import app.ui.listeners.ClickHandler
import observers.ResultObserver
import app.orders.result.BulkOrderDetailsResult

class BulkOrderDetailsActivity : BulkOrderDetailsBaseActivity(), OnCompleteListener {

    private val orderTrackerViewModel: OrderTrackerViewModel by viewModels()
    private val loginViewModel: LoginViewModel by viewModels()
    private val proceedToPaymentViewModel: ProceedToPaymentViewModel by viewModels()

    /**
     * Parsed on first access from the tracker extra. It is nullable, so every use below must cope
     * with a missing or unparsable extra.
     */
    private val bulkOrderList: BulkOrderTrackerList? by lazy {
        j_2()
            .b(
                BulkOrderTrackerList::class.java,
                intent.getStringExtra("[EXTRA].EXTRA_BULK_ORDER_TRACKER")
            )
    }

    private lateinit var bulkOrderDetailsAdapter: ProductsAdapter

    private lateinit var binding: BulkOrderDetailsBinding

    /**
     * Constructed directly rather than through viewModels(), so each activity instance gets a
     * fresh one that is not kept across configuration changes.
     */
    val applicationFactory by lazy { ConnectivityViewModel(application) }

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the activity reaches STARTED. Registering later in a click handler would throw.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        BulkOrderDetailsCallback(this, 0)
    )

    private var noValueText: String? = null

    private var toast: Toast? = null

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
        noValueText = getString(R.string.default_no_value)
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
        applicationFactory.observe(this, BulkOrderDetailsCallback(this, 2))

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
        binding.imgOrderType.visibility = visibility
        binding.btnSubmit.visibility = visibility
        binding.nestedScrollView.visibility = visibility
        binding.mainToolbar.rootLayout.visibility = visibility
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

    private fun applyDetailsVisibility(binding: BulkOrderDetailsBinding, isNotDelivered: Boolean) {
        // The delivered-by rows are hidden while the order is not delivered and shown otherwise.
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
