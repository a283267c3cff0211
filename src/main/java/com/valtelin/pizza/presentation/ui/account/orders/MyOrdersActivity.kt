/*
 * Shows the user's order history as a paged list. On creation it binds the layout, requests the
 * current page and the orders stored on the device, and then renders results as LiveData observers
 * receive them. Stored orders fill the adapter only when it is empty, while API pages reach the
 * screen through a DispatchingCallback; a failed page request triggers another read of the stored
 * orders along with a notice. The show-more handler advances the page counter before requesting
 * that page, and it drops the show-more row from the adapter.
 */
package com.valtelin.pizza.presentation.ui.account.orders

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.valtelin.pizza.R
import com.valtelin.pizza.data.models.orders.OrderTrackerList
import com.valtelin.pizza.presentation.ui.main.MainActivity
import com.valtelin.pizza.presentation.ui.main.tracker.viewmodel.OrderTrackerViewModel
import com.valtelin.pizza.presentation.ui.orders.order.OrderDetailsActivity
import json.JsonConverter as JsonSerializer
import formatting.PriceFormatter
import analytics.AnalyticsLogger
import android.app.Activity
import androidx.lifecycle.viewModelScope
import app.callbacks2.DispatchingCallback
import app.tracker.async.getLocalOrderTracker
import connectivity.ConnectivityDialogHelper
import kotlinx.coroutines.launch
import network.ConnectivityState
import app.myorders.MyOrdersActivityBase
import app.orders2.OrdersAdapter
import app.orders.OrderTrackerItemHandler
import app.orders.result.OrderTrackerListResult
import app.databinding.OrderTrackerListBinding
import connectivity.ConnectivityViewModel

class MyOrdersActivity : MyOrdersActivityBase(), OrderTrackerItemHandler {

    /**
     * Created on first access and kept across configuration changes by the activity's
     * ViewModelStore, so the page counter survives rotation.
     */
    val viewModel by viewModels<OrderTrackerViewModel>()

    // Reports the device connection state to this screen
    private val connectivityViewModel by lazy { ConnectivityViewModel(application) }

    lateinit var binding: OrderTrackerListBinding

    /**
     * Holds the last toast shown so it can be cancelled before the next one, which keeps repeated
     * notices from queuing.
     */
    @JvmField
    var toast: Toast? = null

    lateinit var orderTrackerAdapter: OrdersAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        FirebaseAnalyticsWrapper.logClickEvent(this, "my_orders_view_open")

        // Setting lifecycleOwner lets LiveData expressions in the layout update; the layout also
        // receives this activity as listener and the view model.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_orders)
        binding.lifecycleOwner = this
        binding.listener = this
        binding.viewModel = viewModel

        binding.firstImage.setOnClickListener {
            finish()
        }

        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {

                override fun handleOnBackPressed() {
                    finish()
                }

            }
        )

        val itemsList = binding.itemsList
        orderTrackerAdapter = OrdersAdapter(this)
        itemsList.layoutManager = LinearLayoutManager(applicationContext)
        itemsList.adapter = orderTrackerAdapter

        // Both requests start before the observers below are attached; LiveData hands a new
        // observer its latest value, so a result that arrives early is not lost.
        val page = viewModel.page
        viewModel.loadOrders(page)

        viewModel.loadLocalOrderTracker()

        // The dialog shows whenever the state is not CONNECTED, and also on reconnecting after a
        // loss; wasOffline is read before onConnectivityChanged updates it, so these two lines
        // must stay in this order.
        connectivityViewModel.observe(this) { isConnected ->
            if (isConnected != ConnectivityState.CONNECTED || connectivityViewModel.wasOffline) ConnectivityDialogHelper.show(this, isConnected == ConnectivityState.CONNECTED)
            connectivityViewModel.onConnectivityChanged(isConnected)
        }

        viewModel.state.observe(this) { orderTrackerListState ->
            when (orderTrackerListState) {
                is OrderTrackerListResult.Loading -> {
                }

                is OrderTrackerListResult.Success -> {
                    // The stored orders; the pages from the API are rendered by DispatchingCallback kind 21.
                    if (orderTrackerAdapter.orders.isEmpty()) orderTrackerAdapter.setOrders(ArrayList(orderTrackerListState.data))
                    // setOrders above runs only while the adapter is empty, so later emissions
                    // never replace rows already shown.
                    val orders = orderTrackerAdapter.orders
                    if (orders.isNotEmpty()) {
                        // Every row is cast to OrderTrackerList, and any row whose loadType is the
                        // ShowMore type brings up the stored-orders notice.
                        if (orders.any { (it as OrderTrackerList).loadType == OrdersAdapter.ItemViewType.ShowMore.type }) {
                            toast?.cancel()
                            toast = Toast.makeText(this, getString(R.string.showing_locale_orders_message), Toast.LENGTH_LONG)
                            toast?.show()
                        }
                        // Offline (the page request failed): the stored orders show, with the notice.
                        if (viewModel.orderTrackerResult.value is app.orders.result.OrderTrackerResult.Failure) {
                            // The list is made visible and the button container hidden, so the
                            // stored orders show in place of the buttons.
                            binding.itemsList.visibility = android.view.View.VISIBLE
                            binding.buttonContainer.visibility = android.view.View.GONE
                            toast?.cancel()
                            toast = Toast.makeText(this, getString(R.string.showing_locale_orders_message), Toast.LENGTH_LONG)
                            toast?.show()
                        }
                    }
                }

            }
        }

        // This observer and the one after it both receive every result, in the order they were
        // registered.
        viewModel.orderTrackerResult.observe(this, DispatchingCallback(21, this))
        // A failed page (offline) brings the stored orders back in.
        viewModel.orderTrackerResult.observe(this) { if (it is app.orders.result.OrderTrackerResult.Failure) viewModel.loadLocalOrderTracker() }
    }

    /**
     * Starts MainActivity in a new, cleared task, so nothing from the current back stack remains,
     * then finishes this screen.
     */
    override fun onPrimaryClick() {
        val intent = Intent(this, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent, animationOptions())
        finish()
    }

    /**
     * Resets the counter to the first page and requests that page again.
     */
    override fun onSecondaryClick() {
        viewModel.setPage(
            page = 1
        )
        viewModel.loadOrders(
            page = 1
        )
    }

    /**
     * The page counter is set before the request is made; for example, from page 2, setPage(3)
     * runs and then page 3 is requested.
     */
    override fun onClick() {
        FirebaseAnalyticsWrapper.logClickEvent(this, "my_orders_show_more_click")

        val page = viewModel.page + 1
        viewModel.setPage(
            page = page
        )
        viewModel.loadOrders(
            page = page
        )

        val loadType = OrdersAdapter.ItemViewType.ShowMore.type
        // Only the first ShowMore row is removed, and notifyItemRemoved with the same index keeps
        // the RecyclerView in step with the list.
        val preLoader = orderTrackerAdapter.orders.firstOrNull { (it as OrderTrackerList).loadType == loadType }

        if (preLoader != null) {
            val index = orderTrackerAdapter.orders.indexOf(preLoader)
            if (index != -1) {
                orderTrackerAdapter.orders.removeAt(index)
                orderTrackerAdapter.notifyItemRemoved(index)
            }
        }
    }

    override fun onOrderClicked(orderTrackerList: OrderTrackerList) {
        FirebaseAnalyticsWrapper.logClickEvent(this, "my_orders_item_click")

        val intent = Intent(this, OrderDetailsActivity::class.java)
        // The order goes to the details screen as a JSON string under this extra key.
        intent.putExtra("[EXTRA].EXTRA_ORDER_TRACKER", JsonSerializer().serialize(orderTrackerList))
        startActivity(intent, animationOptions())
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}

// The view model's members under the names this screen calls them by.
private val OrderTrackerViewModel.page get() = pages
private val OrderTrackerViewModel.state get() = orderTrackerListResult
private fun OrderTrackerViewModel.setPage(page: Int) = setPages(page)
private fun OrderTrackerViewModel.loadOrders(page: Int) = getOrderTrackerAsync(page)
/**
 * Launches getLocalOrderTracker on the view model's scope and returns the Job at once, so callers
 * here do not wait for the stored orders.
 */
private fun OrderTrackerViewModel.loadLocalOrderTracker() = viewModelScope.launch { getLocalOrderTracker() }
/**
 * Supplies the options passed with both startActivity calls on this screen.
 */
private fun Activity.animationOptions() = PriceFormatter.activityOptions(this)
private fun JsonSerializer.serialize(value: Any?) = toJson(value)

// The analytics calls under the name this screen uses.
private object FirebaseAnalyticsWrapper {
    fun logClickEvent(context: android.content.Context, event: String) = AnalyticsLogger.logEvent(context, event)
}
