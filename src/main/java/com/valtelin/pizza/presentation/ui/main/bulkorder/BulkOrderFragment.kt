/*
 * Shows a paged list of bulk-order trackers and reacts to taps on them. The fragment inflates a
 * data-bound layout and registers itself as the binding's listener and as the RecyclerView
 * adapter's callback. It then asks OrderTrackerViewModel for the current page and the locally
 * stored tracker, and observes two LiveData streams that call back into this BulkOrderTrackerView.
 * Paging state lives in the view model: the show-more click advances it by one, and hideLoading
 * resets it to the first page.
 */
package com.valtelin.pizza.presentation.ui.main.bulkorder

import app.orders.actions.BulkOrderTrackerView
import analytics.AnalyticsLogger
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import sydatra.BulkOrderTrackerAdapter
import com.google.gson.Gson
import com.valtelin.pizza.R
import com.valtelin.pizza.data.models.orders.BulkOrderTrackerList
import com.valtelin.pizza.presentation.ui.main.tracker.viewmodel.OrderTrackerViewModel
import com.valtelin.pizza.presentation.ui.orders.bulk.BulkOrderDetailsActivity
import app.databinding.OrderTrackerFooterBinding
import app.injection.InjectableFragment
import kotlinx.coroutines.launch
import observers.StateObserver
import app.orders.result.BulkOrderListResult
import app.login.chooser.ScreenObserver
import app.selection.SelectionListener
import transitions.ActivityTransitions
import app.tracker.async.getLocalBulkOrderTracker

class BulkOrderFragment : InjectableFragment(), BulkOrderTrackerView {

	lateinit var binding: OrderTrackerFooterBinding

	val viewModel: OrderTrackerViewModel by viewModels()
	/**
	 * Created in onViewCreated, so onClick, which edits this adapter's items, only works once the
	 * view exists.
	 */
	lateinit var bulkOrderTrackerAdapter: BulkOrderTrackerAdapter
	@JvmField
	var toast: Toast? = null


	/**
	 * Only tells the host activity to select the menu entry; if the activity is not a
	 * SelectionListener, the call does nothing.
	 */
	override fun showLoading() {
		(requireActivity() as? SelectionListener)?.onPositionChanged(R.id.nav_menu)
	}

	/**
	 * Restarts paging: with START_INDEX 0, this stores page 1 in the view model and requests page
	 * 1 again.
	 */
	override fun hideLoading() {
		with(viewModel) {
			updatePage(START_INDEX + 1)
			getSydaTra(START_INDEX + 1)
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		val view: ViewDataBinding = DataBindingUtil.inflate(
			inflater, com.valtelin.pizza.R.layout.fragment_bulk_order, container, false)


		// The cast requires the layout's generated binding to be an OrderTrackerFooterBinding; any
		// other binding type throws here.
		binding = view as OrderTrackerFooterBinding
		binding.lifecycleOwner = this
		binding.listener = this
		binding.viewModel = viewModel


		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		(requireContext() as? Context)?.let { c ->
			AnalyticsLogger.logEvent(
				c,
				"bulk_order_view_open"
			)
		}

		with(binding.rvSydaTra) {
			bulkOrderTrackerAdapter = BulkOrderTrackerAdapter(this@BulkOrderFragment)
			layoutManager = LinearLayoutManager(requireContext())
			adapter = bulkOrderTrackerAdapter
		}



		with(viewModel) {
			// Requests the page the view model already holds, not a fixed start page. The view
			// model outlives the fragment's view, so a recreated view continues from the page
			// reached before.
			getSydaTra(currentPage)
			// Load the tracker state in the view model's scope
			bulkOrderListState.value = BulkOrderListResult.Loading.INSTANCE
			viewModelScope.launch {
				getLocalBulkOrderTracker()
			}
		}

		// Observing starts after Loading was set above, and LiveData delivers its latest value on
		// attach, so the first callback sees Loading unless a result has already replaced it.
		viewModel.bulkOrderListState.observe(viewLifecycleOwner, StateObserver(
			27,
			this
		))

		viewModel.bulkOrderTrackerState.observe(viewLifecycleOwner, ScreenObserver(
			3,
			this
		))
	}

	override fun showBulkOrderTrackers(bulkOrder: BulkOrderTrackerList) {
		(requireContext() as? Context)?.let { c ->
			AnalyticsLogger.logEvent(
				c,
				"bulk_order_item_click"
			)
		}

		// The tracker travels as a JSON string under this extra key, so the details screen must
		// read the same key and parse the same type.
		Intent(requireContext(), BulkOrderDetailsActivity::class.java).apply {
			putExtra(
				"[EXTRA].EXTRA_BULK_ORDER_TRACKER",
				Gson().toJson(bulkOrder)
			)

			startActivity(
				this,
				ActivityTransitions.optionsBundle(requireContext())
			)
		}
	}

	override fun onClick() {
		(requireContext() as? Context)?.let { c ->
			AnalyticsLogger.logEvent(
				c,
				"bulk_order_show_more_click"
			)
		}

		// For example, with currentPage 2 this stores and requests page 3.
		val nextNumber = viewModel.currentPage + 1
		viewModel.apply {
			updatePage(nextNumber)
			getSydaTra(nextNumber)
		}
		// Drop the "show more" footer row from the list
		with(bulkOrderTrackerAdapter) {
			// Takes the first row whose loadType is the show-more type; when no such row exists,
			// nothing is removed.
			val footerItem = this.items.find { (it as BulkOrderTrackerList).loadType == BulkOrderTrackerAdapter.ViewType.ShowMore.type }
			footerItem?.let {
				val footerItemIndex = this.items.indexOf(it)
				if (footerItemIndex != -1) {
					items.removeAt(footerItemIndex)
					notifyItemRemoved(footerItemIndex)
				}
			}
		}
	}

	companion object {

		const val START_INDEX = 0
		const val REQUEST_CODE = 0
	}
}

// The view model's members under the names this screen calls them by.
private val OrderTrackerViewModel.currentPage get() = pages
private val OrderTrackerViewModel.bulkOrderListState get() = bulkOrderListResult
private val OrderTrackerViewModel.bulkOrderTrackerState get() = bulkOrderResult
private fun OrderTrackerViewModel.updatePage(page: Int) = setPages(page)
private fun OrderTrackerViewModel.getSydaTra(page: Int) = getBulkOrderTrackerAsync(page)
private val OrderTrackerFooterBinding.rvSydaTra get() = itemsList
