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
import com.valtelin.pizza.data.models.orders.OrderType
import com.valtelin.pizza.data.models.orders.OrdersHistory
import com.valtelin.pizza.presentation.ui.main.MainActivity
import com.valtelin.pizza.presentation.ui.main.tracker.viewmodel.OrderTrackerViewModel
import com.valtelin.pizza.presentation.ui.orders.order.OrderDetailsActivity
import json.JsonSerializer
import k6.animationOptions
import app.myorders.MyOrdersActivityBase
import app.orders2.OrdersAdapter
import nf.OrderTrackerItemHandler
import vm.FirebaseAnalyticsWrapper
import app.orders.result.OrderTrackerListResult
import app.databinding.OrderTrackerListBinding
import xk.ConnectivityViewModel

class MyOrdersActivity : MyOrdersActivityBase(), OrderTrackerItemHandler {

    private val viewModel by viewModels<OrderTrackerViewModel>()

    // Reports the device connection state to this screen
    private val connectivityViewModel by lazy { ConnectivityViewModel(application) }

    private lateinit var binding: OrderTrackerListBinding

    private var toast: Toast? = null

    private lateinit var orderTrackerAdapter: OrdersAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        FirebaseAnalyticsWrapper.logClickEvent(this, "my_orders_view_open")

        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_orders)
        // The lifecycle owner lets LiveData bound in the layout, such as isConnected, refresh the
        // views.
        binding.lifecycleOwner = this
        binding.listener = this
        binding.viewModel = viewModel

        binding.firstImage.setOnClickListener {
            finish()
        }

        // Back finishes this screen, just like the firstImage tap.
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

        // viewModel.page survives recreation, so a recreated screen reloads the page it was on.
        // The locally saved tracker is requested separately.
        val page = viewModel.page
        viewModel.loadOrders(page)

        viewModel.loadLocalOrderTracker()

        connectivityViewModel.observe(this) { isConnected ->
            binding.isConnected = isConnected
        }

        viewModel.state.observe(this) { orderTrackerListState ->
            when (orderTrackerListState) {
                is OrderTrackerListResult.Loading -> {
                    orderTrackerAdapter.setIsLoading(true)
                }

                is OrderTrackerListResult.Local -> {
                    orderTrackerAdapter.setIsLoading(false)
                    orderTrackerAdapter.setOrders(
                        orders = orderTrackerListState.data?.data ?: arrayListOf(),
                        meta = orderTrackerListState.data?.meta
                    )
                    val orders = orderTrackerAdapter.orders
                    if (orders.isNotEmpty()) {
                        // The local-orders notice shows only when the list contains a ShowMore
                        // row.
                        if (orders.any { it.loadType == OrdersAdapter.LoadType.ShowMore.type }) {
                            // The earlier toast is cancelled so repeated Local states replace the
                            // message instead of queueing one toast after another.
                            toast?.cancel()
                            toast = Toast.makeText(this, getString(R.string.showing_locale_orders_message), Toast.LENGTH_LONG)
                            toast?.show()
                        }
                    }
                }

                is OrderTrackerListResult.Success -> {
                    orderTrackerAdapter.setIsLoading(false)
                    // Missing page data falls back to DEFAULT_VALUE (0) for both lastPage and
                    // currentPage.
                    orderTrackerAdapter.setOrders(
                        orders = orderTrackerListState.data?.data ?: arrayListOf(),
                        lastPage = orderTrackerListState.data?.lastPage ?: DEFAULT_VALUE,
                        currentPage = orderTrackerListState.data?.currentPage ?: DEFAULT_VALUE,
                    )
                }

                is OrderTrackerListResult.Empty -> {
                    orderTrackerAdapter.setIsLoading(false)
                    // Empty and Error both clear the list and show the state's icon and message.
                    orderTrackerAdapter.setOrders(
                        orders = arrayListOf(),
                        errorIcon = orderTrackerListState.errorIcon,
                        message = orderTrackerListState.message,
                    )
                }

                is OrderTrackerListResult.Error -> {
                    orderTrackerAdapter.setIsLoading(false)
                    orderTrackerAdapter.setOrders(
                        orders = arrayListOf(),
                        errorIcon = orderTrackerListState.errorIcon,
                        message = orderTrackerListState.message,
                    )
                }
            }
        }

        viewModel.orders.observe(this) { orders ->
            if (orders.isNotEmpty()) {
                // Each non-empty backend list is saved as OrdersHistory tagged Backend with the
                // current page. dineTypes come from the first order of the first entry, or an
                // empty list if either is absent.
                viewModel.saveLocalOrderTracker(
                    dineTypes = orders[0].orders?.get(0)?.dineTypes ?: arrayListOf(),
                    ordersHistory = OrdersHistory(
                        from = OrderType.Backend,
                        page = viewModel.page,
                        meta = null,
                        orders = orders as ArrayList<OrderTrackerList>
                    )
                )
            }
        }

    }

    override fun navigateToMain() {
        val intent = Intent(this, MainActivity::class.java)
        // Clearing the task leaves MainActivity as the only activity, so back cannot return here.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent, animationOptions())
        finish()
    }

    override fun loadFirstPage() {
        // The page is reset to 1 before loading, so the next showMore asks for page 2.
        viewModel.setPage(
            page = 1
        )
        viewModel.loadOrders(
            page = 1
        )
    }

    override fun showMore() {
        FirebaseAnalyticsWrapper.logClickEvent(this, "my_orders_show_more_click")

        // The page is stored before the request, so the later saveLocalOrderTracker call records
        // the page just requested.
        val page = viewModel.page + 1
        viewModel.setPage(
            page = page
        )
        viewModel.loadOrders(
            page = page
        )

        val loadType = OrdersAdapter.LoadType.ShowMore.type
        // The ShowMore row is removed at once so it cannot be tapped again for the same page. An
        // absent row leaves the list untouched.
        val preLoader = orderTrackerAdapter.orders.firstOrNull { it.loadType == loadType }

        if (preLoader != null) {
            val index = orderTrackerAdapter.orders.indexOf(preLoader)
            if (index != -1) {
                orderTrackerAdapter.orders.removeAt(index)
                orderTrackerAdapter.notifyItemRemoved(index)
            }
        }
    }

    override fun onOrderClick(orderTrackerList: OrderTrackerList) {
        FirebaseAnalyticsWrapper.logClickEvent(this, "my_orders_item_click")

        val intent = Intent(this, OrderDetailsActivity::class.java)
        // The order travels as a JSON string under this key, and the receiving screen must read
        // the same key.
        intent.putExtra("[EXTRA].EXTRA_ORDER_TRACKER", JsonSerializer().serialize(orderTrackerList))
        startActivity(intent, animationOptions())
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
