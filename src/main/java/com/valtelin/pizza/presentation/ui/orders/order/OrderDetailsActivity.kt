/*
 * Shows the details of one order. onCreate reads the order from a JSON intent extra, asks
 * OrderTrackerViewModel to load its details, and sets up the item list and pull-to-refresh, which
 * repeats the same load. The results come back through LiveData, observed with
 * OrderDetailsObserver and ReOrderObserver, each of which is given this activity. The private
 * extensions at the end give the binding's numbered text views their row names, and give the view
 * model the load and reorder calls this screen uses. Each of those calls posts Loading before it
 * starts its coroutine. onConfirm asks for a reorder using the id of the loaded result's first
 * entry.
 */
package com.valtelin.pizza.presentation.ui.orders.order

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.valtelin.pizza.R
import com.valtelin.pizza.data.models.orders.OrderTrackerList
import com.valtelin.pizza.presentation.ui.login.viewmodel.LoginViewModel
import com.valtelin.pizza.presentation.ui.main.tracker.viewmodel.OrderTrackerViewModel
import app.orders.details.OrderDetailsBaseActivity
import app.orders.details.OrderDetailsObserver
import app.orders.adapters.OrderDetailsAdapter
import gl.ReOrderObserver
import app.orders.OrderActions
import json.JsonConverter as JsonParser
import analytics.AnalyticsLogger
import androidx.lifecycle.viewModelScope
import app.tracker.async.getOrderTrackerDetailsAsync
import app.tracker.async.postReOrderItemsSuspend
import kotlinx.coroutines.launch
import app.orders.result.OrderTrackerDetailsResult
import app.orders.result.ReOrderResult
import app.databinding.OrderSummaryBinding
import connectivity.ConnectivityViewModel

class OrderDetailsActivity : OrderDetailsBaseActivity(), OrderActions {

    /**
     * Assigned in onCreate by DataBindingUtil. Touching it, or any row helper that reads it,
     * before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: OrderSummaryBinding
    /**
     * Read from resources in onCreate, after binding.model is set to this activity. Anything that
     * reads it earlier fails, because it is lateinit.
     */
    lateinit var defaultNoValue: String
    lateinit var orderDetailsAdapter: OrderDetailsAdapter
    /**
     * The Lazy holder is the field, not the view model. Its value is built from the application on
     * first access, which happens through the Lazy.observe extension at the end of this file.
     */
    @JvmField val applicationViewModelFactory = lazy { ConnectivityViewModel(application) }
    /**
     * The intent extra is parsed once, on first access (the orderId lookup in onCreate), and the
     * result is cached. The refresh listener therefore reuses the same parsed object and id.
     */
    val orderTrackerList: OrderTrackerList? by lazy { JsonParser().fromJson(OrderTrackerList::class.java, intent.getStringExtra("[EXTRA].EXTRA_ORDER_TRACKER")) }
    @JvmField
    var toast: Toast? = null
    /**
     * viewModels() scopes both view models to this activity, so they and their LiveData values
     * outlive a configuration change.
     */
    private val loginViewModel: LoginViewModel by viewModels()
    val trackerViewModel: OrderTrackerViewModel by viewModels()

    /**
     * Applies one visibility value to every row, divider, separator, the item list, the footer and
     * the confirm button. This includes rows 13 to 16, so calling it with View.VISIBLE after
     * setDiscountViewsHidden(binding, true) shows those rows again. The discount rows have to be
     * set after this call, not before.
     */
    fun setContentVisibility(visibility: Int) {
        binding.run {
            detailRow1.visibility = visibility
            confirmButton.visibility = visibility
            detailRow2.visibility = visibility
            footerLayout.visibility = visibility
            divider5.visibility = visibility
            divider6.visibility = visibility
            contentLayout.visibility = visibility
            detailRow3.visibility = visibility
            detailRow4.visibility = visibility
            detailRow5.visibility = visibility
            detailRow6.visibility = visibility
            itemList.visibility = visibility
            detailRow7.visibility = visibility
            detailRow8.visibility = visibility
            detailRow9.visibility = visibility
            detailRow10.visibility = visibility
            detailRow11.visibility = visibility
            detailRow12.visibility = visibility
            detailRow13.visibility = visibility
            detailRow14.visibility = visibility
            detailRow15.visibility = visibility
            detailRow16.visibility = visibility
            detailRow17.visibility = visibility
            detailRow18.visibility = visibility
            separator1.visibility = visibility
            detailRow19.visibility = visibility
            divider1.visibility = visibility
            detailRow20.visibility = visibility
            detailRow21.visibility = visibility
            detailRow22.visibility = visibility
            detailRow23.visibility = visibility
            detailRow24.visibility = visibility
            detailRow25.visibility = visibility
            detailRow26.visibility = visibility
            detailRow27.visibility = visibility
            detailRow28.visibility = visibility
            detailRow29.visibility = visibility
            detailRow30.visibility = visibility
            detailRow31.visibility = visibility
            detailRow32.visibility = visibility
            detailRow33.visibility = visibility
            detailRow34.visibility = visibility
            detailRow35.visibility = visibility
            separator2.visibility = visibility
            detailRow36.visibility = visibility
            divider2.visibility = visibility
            detailRow37.visibility = visibility
            detailRow38.visibility = visibility
            detailRow39.visibility = visibility
            detailRow40.visibility = visibility
            separator3.visibility = visibility
            detailRow41.visibility = visibility
            divider3.visibility = visibility
            detailRow42.visibility = visibility
            detailRow43.visibility = visibility
            detailRow44.visibility = visibility
            detailRow45.visibility = visibility
            detailRow46.visibility = visibility
            detailRow47.visibility = visibility
            detailRow48.visibility = visibility
            detailRow49.visibility = visibility
            detailRow50.visibility = visibility
            detailRow51.visibility = visibility
            detailRow52.visibility = visibility
            detailRow53.visibility = visibility
            detailRow54.visibility = visibility
            detailRow55.visibility = visibility
            separator4.visibility = visibility
            detailRow56.visibility = visibility
            divider4.visibility = visibility
            detailRow57.visibility = visibility
            detailRow58.visibility = visibility
            detailRow59.visibility = visibility
            detailRow60.visibility = visibility
            detailRow61.visibility = visibility
            detailRow62.visibility = visibility
            detailRow63.visibility = visibility
            detailRow64.visibility = visibility
            detailRow65.visibility = visibility
            detailRow66.visibility = visibility
            detailRow67.visibility = visibility
            detailRow68.visibility = visibility
        }
    }

    /**
     * Has the same effect as the companion's setDiscountViewsHidden, but takes the binding as a
     * parameter instead of using this activity's field.
     */
    fun setDetailsVisibility(binding: OrderSummaryBinding, isHidden: Boolean) {
        with(binding) {
            if (isHidden) {
                detailRow13.visibility = View.GONE
                detailRow15.visibility = View.GONE
                detailRow14.visibility = View.GONE
                detailRow16.visibility = View.GONE
            } else {
                detailRow13.visibility = View.VISIBLE
                detailRow15.visibility = View.VISIBLE
                detailRow14.visibility = View.VISIBLE
                detailRow16.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsLogger.logEvent(this, "order_details_view_open")
        // This has to run before anything touches binding. binding.model = this then lets layout
        // expressions read this activity's public members.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_details)
        binding.lifecycleOwner = this
        binding.model = this
        defaultNoValue = getString(R.string.default_no_value)

        // The icon sends a back press through the dispatcher. The enabled callback registered
        // below handles it, so both the icon and the system back gesture end in finish().
        binding.icon.setOnClickListener { onBackPressed() }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })

        loginViewModel.loadLocalLoginAuthorization()

        // Uses NO_ID (0) when the extra parsed to null, so the load is still requested rather than
        // skipped.
        val orderId = orderTrackerList?.id ?: NO_ID
        // Sets the result to Loading right away, before the coroutine starts, so observers
        // registered below will see Loading first.
        trackerViewModel.getOrderTrackerDetails(orderId)

        orderDetailsAdapter = OrderDetailsAdapter()
        // The list uses the application context for its layout manager. Over-scroll glow is turned
        // off.
        binding.itemList.apply {
            layoutManager = LinearLayoutManager(applicationContext)
            adapter = orderDetailsAdapter
            overScrollMode = View.OVER_SCROLL_NEVER
        }

        // A refresh repeats the same details request. The result goes to the same LiveData, so the
        // observer registered below handles refreshes and the first load alike.
        binding.refreshLayout.setOnRefreshListener {
            trackerViewModel.getOrderTrackerDetails(orderTrackerList?.id ?: NO_ID)
        }

        // Reading the Lazy's value here creates the ConnectivityViewModel. Both
        // OrderDetailsObserver instances are tied to this activity's lifecycle. The integer
        // argument, 1 here and 0 below, is the only difference between them.
        applicationViewModelFactory.observe(this, OrderDetailsObserver(this, 1))
        trackerViewModel.setOrderTrackerResult.observe(this, OrderDetailsObserver(this, 0))
        // The result of a reorder started by onConfirm goes to ReOrderObserver.
        trackerViewModel.reOrderResult.observe(this, ReOrderObserver(this))
    }

    /**
     * Does nothing unless the last details result is Success. For example, if result.data.data
     * holds entries with ids 42 and 7, it posts a reorder for 42. A null or empty list, or a first
     * entry with a null id, sends no request, although a Success still logs the click event first.
     */
    override fun onConfirm() {
        val result = trackerViewModel.setOrderTrackerResult.value
        if (result is OrderTrackerDetailsResult.Success) {
            AnalyticsLogger.logEvent(this, "re_oder_items_click")
            result.data.data?.let {
                if (it.isNotEmpty()) {
                    it.first().id?.run {
                        trackerViewModel.postReOrderItems(orderId = this)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Stands in for a missing parsed order, so that getOrderTrackerDetails always gets an Int.
         */
        const val NO_ID = 0

        /** The discount and VAT-exempt rows (13 to 16), hidden or shown; OrderDetailsObserver calls it. */
        @JvmStatic
        fun setDiscountViewsHidden(binding: OrderSummaryBinding, isHidden: Boolean) {
            // Works out one visibility value and applies it to all four rows in a single pass.
            val visibility = if (isHidden) View.GONE else View.VISIBLE
            listOf(binding.detailRow13, binding.detailRow14, binding.detailRow15, binding.detailRow16).forEach { it.visibility = visibility }
        }
    }
}

// The layout's rows in screen order, under the names the binding gives them (textViewN follows the ids' order).
private val OrderSummaryBinding.detailRow1 get() = textView38
private val OrderSummaryBinding.detailRow2 get() = textView11
private val OrderSummaryBinding.detailRow3 get() = textView34
private val OrderSummaryBinding.detailRow4 get() = textView36
private val OrderSummaryBinding.detailRow5 get() = textView35
private val OrderSummaryBinding.detailRow6 get() = textView37
private val OrderSummaryBinding.detailRow7 get() = textView13
private val OrderSummaryBinding.detailRow8 get() = textView12
private val OrderSummaryBinding.detailRow9 get() = textView67
private val OrderSummaryBinding.detailRow10 get() = textView68
private val OrderSummaryBinding.detailRow11 get() = textView41
private val OrderSummaryBinding.detailRow12 get() = textView42
/**
 * Rows 13 to 16, backed by textView43 to textView46, are the four rows that setDiscountViewsHidden
 * and setDetailsVisibility switch together.
 */
private val OrderSummaryBinding.detailRow13 get() = textView43
private val OrderSummaryBinding.detailRow14 get() = textView44
private val OrderSummaryBinding.detailRow15 get() = textView45
private val OrderSummaryBinding.detailRow16 get() = textView46
private val OrderSummaryBinding.detailRow17 get() = textView7
private val OrderSummaryBinding.detailRow18 get() = textView8
private val OrderSummaryBinding.detailRow19 get() = textView65
private val OrderSummaryBinding.detailRow20 get() = textView25
private val OrderSummaryBinding.detailRow21 get() = textView26
private val OrderSummaryBinding.detailRow22 get() = textView64
private val OrderSummaryBinding.detailRow23 get() = textView66
private val OrderSummaryBinding.detailRow24 get() = textView53
private val OrderSummaryBinding.detailRow25 get() = textView54
private val OrderSummaryBinding.detailRow26 get() = textView62
private val OrderSummaryBinding.detailRow27 get() = textView63
private val OrderSummaryBinding.detailRow28 get() = textView59
private val OrderSummaryBinding.detailRow29 get() = textView60
private val OrderSummaryBinding.detailRow30 get() = textView57
private val OrderSummaryBinding.detailRow31 get() = textView58
private val OrderSummaryBinding.detailRow32 get() = textView55
private val OrderSummaryBinding.detailRow33 get() = textView56
private val OrderSummaryBinding.detailRow34 get() = textView1
private val OrderSummaryBinding.detailRow35 get() = textView2
private val OrderSummaryBinding.detailRow36 get() = textView24
private val OrderSummaryBinding.detailRow37 get() = textView30
private val OrderSummaryBinding.detailRow38 get() = textView31
private val OrderSummaryBinding.detailRow39 get() = textView47
private val OrderSummaryBinding.detailRow40 get() = textView50
private val OrderSummaryBinding.detailRow41 get() = textView29
private val OrderSummaryBinding.detailRow42 get() = textView32
private val OrderSummaryBinding.detailRow43 get() = textView33
private val OrderSummaryBinding.detailRow44 get() = textView39
private val OrderSummaryBinding.detailRow45 get() = textView40
private val OrderSummaryBinding.detailRow46 get() = textView48
private val OrderSummaryBinding.detailRow47 get() = textView49
private val OrderSummaryBinding.detailRow48 get() = textView5
private val OrderSummaryBinding.detailRow49 get() = textView6
private val OrderSummaryBinding.detailRow50 get() = textView9
private val OrderSummaryBinding.detailRow51 get() = textView10
private val OrderSummaryBinding.detailRow52 get() = textView3
private val OrderSummaryBinding.detailRow53 get() = textView4
private val OrderSummaryBinding.detailRow54 get() = textView51
private val OrderSummaryBinding.detailRow55 get() = textView52
private val OrderSummaryBinding.detailRow56 get() = textView61
private val OrderSummaryBinding.detailRow57 get() = textView27
private val OrderSummaryBinding.detailRow58 get() = textView28
private val OrderSummaryBinding.detailRow59 get() = textView16
private val OrderSummaryBinding.detailRow60 get() = textView17
private val OrderSummaryBinding.detailRow61 get() = textView18
private val OrderSummaryBinding.detailRow62 get() = textView19
private val OrderSummaryBinding.detailRow63 get() = textView14
private val OrderSummaryBinding.detailRow64 get() = textView15
private val OrderSummaryBinding.detailRow65 get() = textView20
private val OrderSummaryBinding.detailRow66 get() = textView21
private val OrderSummaryBinding.detailRow67 get() = textView22
private val OrderSummaryBinding.detailRow68 get() = textView23

// The view model's members under the names this screen calls them by.
private val OrderTrackerViewModel.setOrderTrackerResult get() = orderTrackerDetailsResult
/**
 * Posts Loading on the calling thread, then runs the suspend fetch in viewModelScope. The fetch is
 * cancelled when the view model is cleared. Any later value for orderTrackerDetailsResult comes
 * from getOrderTrackerDetailsAsync.
 */
private fun OrderTrackerViewModel.getOrderTrackerDetails(id: Int) {
    orderTrackerDetailsResult.value = OrderTrackerDetailsResult.Loading.INSTANCE
    viewModelScope.launch { getOrderTrackerDetailsAsync(id) }
}
/**
 * Works the same way as getOrderTrackerDetails, but for reOrderResult, which ReOrderObserver
 * watches.
 */
private fun OrderTrackerViewModel.postReOrderItems(orderId: Int) {
    reOrderResult.value = ReOrderResult.Loading.INSTANCE
    viewModelScope.launch { postReOrderItemsSuspend(orderId) }
}

/**
 * Reading value creates the ConnectivityViewModel the first time, then registers the observer on
 * it for the owner's lifecycle.
 */
private fun Lazy<ConnectivityViewModel>.observe(owner: androidx.lifecycle.LifecycleOwner, observer: androidx.lifecycle.Observer<in network.ConnectivityState>) =
    value.observe(owner, observer)
