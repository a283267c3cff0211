/*
 * Shows the user's order tracker as a paged list. onViewCreated marks the tracker state Loading,
 * reads the stored copy in a coroutine and requests the current page. Results then arrive through
 * LiveData observers: a tracker success goes to showPage, which clears or appends rows by the
 * current page, and any failure replaces the previous toast. The adapter calls back into the
 * handler methods to load the next page, reload from page 1, open an order's details or switch to
 * the menu tab.
 */
package com.valtelin.pizza.presentation.ui.main.tracker

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.logEvent
import app.orders.result.OrderTrackerListResult
import base.BaseFragment
import com.valtelin.pizza.R
import com.valtelin.pizza.data.models.orders.OrderTrackerList
import com.valtelin.pizza.presentation.ui.main.tracker.viewmodel.OrderTrackerViewModel
import com.valtelin.pizza.presentation.ui.orders.order.OrderDetailsActivity
import app.databinding.OrderTrackerBinding2 as OrderTrackerBinding
import formatting.PriceFormatter
import android.content.Context
import app.orders.result.OrderTrackerListResult as ListResult
import json.JsonConverter
import kotlinx.coroutines.launch
import app.selection.SelectionListener
import app.ordertracker.OrderTrackerActionHandler
import app.orders.adapter.OrderTrackerAdapter
import app.orders.result.OrderTrackerResult as OrderTrackerState
import app.tracker.async.getLocalOrderTracker
import app.login.chooser.ScreenObserver

class TrackerFragment : BaseFragment(), OrderTrackerActionHandler {

    /**
     * Holds the last toast shown, so each new failure cancels it first and only one error message
     * is on screen at a time.
     */
    var toast: Toast? = null

    companion object {
        /**
         * Pages count from 1 here, so onConfirmClicked asks for INITIAL_PAGE + 1, which is 1.
         */
        const val INITIAL_PAGE = 0
        const val REQUEST_CODE = 0
    }

    val viewModel: OrderTrackerViewModel by viewModels()
    /**
     * Assigned in onViewCreated; showPage and onClick run only after that, or the lateinit access
     * throws.
     */
    lateinit var orderTrackerAdapter: OrderTrackerAdapter
    lateinit var binding: OrderTrackerBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tracker, container, false)
        // Ties bound LiveData to the view's lifecycle, so updates stop once the view is destroyed
        // while the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.orderTrackerHandler = this
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireContext().logEvent("tracker_view_open")
        binding.stepsList.apply {
            orderTrackerAdapter = OrderTrackerAdapter(this@TrackerFragment)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = orderTrackerAdapter
        }
        // The page is read before the new requests start, so the load below asks for the page the
        // view model held when the view was created.
        val page = viewModel.currentPage
        viewModel.apply {
            // The state is set to Loading before the observer below is registered; LiveData hands
            // the observer this latest value first, so an earlier Success or Failure is not
            // replayed.
            orderTrackerState.value = OrderTrackerState.Loading.INSTANCE
            viewModelScope.launch {
                // getLocalOrderTracker suspends, so it must run inside a coroutine; viewModelScope
                // keeps it running across view recreation.
                fetchOrderTracker()
            }
        }
        viewModel.loadOrdersTracker(page)
        viewModel.orderTrackerState.observe(viewLifecycleOwner) { state ->
            if (state is OrderTrackerState.Failure) {
                toast?.cancel()
                toast = Toast.makeText(requireContext(), state.errorMessage, Toast.LENGTH_SHORT)
                    .also { it.show() }
            }
            if (state is OrderTrackerState.Success) showPage(state.data)
        }
        viewModel.orderTrackerList.observe(viewLifecycleOwner) { state ->
            when (state) {
                is OrderTrackerListResult.Success -> {
                    // A copy is handed over, so the adapter does not share the list held in the
                    // result.
                    orderTrackerAdapter.setItems(ArrayList(state.data))
                }
                is OrderTrackerListResult.Failure -> {
                    toast?.cancel()
                    toast = Toast.makeText(requireContext(), state.errorMessage, Toast.LENGTH_SHORT)
                        .also { it.show() }
                }
                else -> {
                    //Nothing
                }
            }
        }
        viewModel.orderTrackerListResult.observe(viewLifecycleOwner, ScreenObserver(4, this))
    }

    /**
     * A fetched page (the repository has stored it in ORDER_TRACKER): page 1 replaces the rows,
     * later pages are appended; a full page gets the "show more" row.
     */
    private fun showPage(tracker: com.valtelin.pizza.data.models.orders.OrderTracker) {
        val rows = tracker.data?.data.orEmpty()
        // Page 0 (the initial value) and page 1 both count as a fresh start; only pages 2 and
        // above keep the rows already shown.
        if (viewModel.currentPage <= 1) orderTrackerAdapter.items.clear()
        orderTrackerAdapter.items.addAll(rows)
        // With per_page 20, a page of 20 rows gets the "show more" row and a page of 7 does not;
        // without meta the threshold is 10.
        if (rows.isNotEmpty() && rows.size >= (tracker.data?.meta?.per_page ?: 10)) {
            orderTrackerAdapter.items.add(OrderTrackerList.SHOW_MORE)
        }
        // Rows may have been cleared, appended and extended in one pass, so the whole list is
        // redrawn.
        orderTrackerAdapter.notifyDataSetChanged()
        val empty = orderTrackerAdapter.items.isEmpty()
        binding.timelineLayout.visibility = if (empty) View.VISIBLE else View.GONE
        binding.stepsList.visibility = if (empty) View.GONE else View.VISIBLE
    }

    override fun onClick() {
        requireContext().logEvent("tracker_show_more_click")
        // showPage picks between clearing and appending by currentPage, so the new page is handed
        // to refresh before the load is started.
        val nextOffset = viewModel.currentPage + 1
        viewModel.refresh(
            nextOffset
        )
        viewModel.loadOrdersTracker(
            nextOffset
        )
        // The "show more" row is removed once the next page has been requested.
        orderTrackerAdapter.items.find { it.loadType == OrderTrackerAdapter.ViewType.ShowMore.type }
            ?.let {
                val index = orderTrackerAdapter.items.indexOf(it)
                // find matched by load type, so indexOf normally succeeds; the check guards
                // removeAt against -1.
                if (index != -1) {
                    orderTrackerAdapter.items.removeAt(index)
                    orderTrackerAdapter.notifyItemRemoved(index)
                }
            }
    }

    override fun onConfirmClicked() {
        viewModel.refresh(
            INITIAL_PAGE + 1
        )
        // Page 1 makes showPage clear the list, so confirming reloads from the top.
        viewModel.loadOrdersTracker(
            INITIAL_PAGE + 1
        )
    }

    override fun onOrderSelected(orderTrackerList: OrderTrackerList) {
        requireContext().logEvent("tracker_order_click")
        val intent = Intent(
            requireContext(),
            OrderDetailsActivity::class.java
        )
        // The selected row travels as JSON text, so the details screen gets it without a
        // Parcelable.
        intent.putExtra("[EXTRA].EXTRA_ORDER_TRACKER", JsonConverter().toJson(orderTrackerList))
        startActivity(intent, requireContext().activityOptions())
    }

    override fun onCancelClicked() {
        (requireActivity() as? SelectionListener)
            ?.onPositionChanged(R.id.nav_menu)
    }
}

// The view model's members and the states' fields under the names this screen calls them by.
private val OrderTrackerViewModel.currentPage get() = pages
private val OrderTrackerViewModel.orderTrackerState get() = orderTrackerResult
private val OrderTrackerViewModel.orderTrackerList get() = orderTrackerListResult
private fun OrderTrackerViewModel.refresh(page: Int) = setPages(page)
private fun OrderTrackerViewModel.loadOrdersTracker(page: Int) = getOrderTrackerAsync(page)
/**
 * Suspending, so callers need a coroutine, as in onViewCreated.
 */
private suspend fun OrderTrackerViewModel.fetchOrderTracker() = getLocalOrderTracker()
private val OrderTrackerState.Failure.errorMessage get() = message
private val ListResult.Failure.errorMessage get() = message
private fun Context.activityOptions() = PriceFormatter.activityOptions(this)
