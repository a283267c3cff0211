/*
 * Shows a bulk order summary read from a JSON intent extra, lets the user choose a delivery date
 * and time slot, and submits the order through OrderTrackerViewModel. onCreate must run first: it
 * creates the binding, fills the labels and product list, sets the discount rows, and defaults the
 * date to tomorrow with the future-date time slots. The confirm button stays disabled until both
 * fields have text. onPrimaryClick maps the chosen label back to a slot and posts it. The
 * confirmState observer then shows a confirmation dialog that opens the tracker screen, or it
 * shows a toast.
 */
package com.valtelin.pizza.presentation.ui.checkout.bulkorder

import order.bulk.adapters.LessDiscountProductsAdapter
import analytics.trackEvent
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.checkout.InjectableActivity as BaseActivity
import app.callbacks.ActionCallbacks
import com.valtelin.pizza.R
import com.valtelin.pizza.data.models.orders.DeliveryDateTimeData
import com.valtelin.pizza.data.models.orders.SaveBulkOrderData
import com.valtelin.pizza.data.models.shoppingcart.DiscountType
import com.valtelin.pizza.presentation.ui.login.viewmodel.LoginViewModel
import com.valtelin.pizza.presentation.ui.main.tracker.viewmodel.OrderTrackerViewModel
import connectivity.ConnectivityViewModel
import app.ui.listener.ClickListener
import app.orders.result.ConfirmBulkOrderResult
import util.DateUtils
import androidx.lifecycle.viewModelScope
import app.tracker.async.postBulkOrderAsync
import kotlinx.coroutines.launch
import com.valtelin.pizza.presentation.ui.orders.bulk.BulkOrderDetailsActivity as OrderTrackerActivity
import app.databinding.AddressSearchBinding
import date.DateFormat2 as DateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import json.JsonConverter
import formatting.PriceFormatter

/**
 * Activity for saving and confirming bulk orders.
 * 
 * This activity displays order details, allows delivery date/time selection,
 * and submits the bulk order for processing.
 */
class SaveBulkOrderActivity : BaseActivity(), ActionCallbacks {

    /**
     * Assigned in onCreate; the companion helpers and the text listeners read it, so none of them
     * may run before setContentView.
     */
    lateinit var binding: AddressSearchBinding
    /**
     * Filled in onCreate with the discount type, add-ons and products taken from bulkOrderData.
     */
    private lateinit var bulkOrderDetailsAdapter: LessDiscountProductsAdapter
    /**
     * Built lazily with the application; onCreate subscribes to it with an empty callback.
     */
    private val appViewModel: ConnectivityViewModel by lazy { ConnectivityViewModel(application) }
    private val loginViewModel: LoginViewModel by viewModels()
    private lateinit var timeAdapter: ArrayAdapter<String>
    /**
     * Labels built in the same order as the hours list, so a label's adapter position doubles as
     * the index into that list in onPrimaryClick.
     */
    private lateinit var timeSelections: Array<String>
    /**
     * Keeps the last toast so that a new message cancels the one still showing.
     */
    private var toast: Toast? = null
    private val orderTrackerViewModel by viewModels<OrderTrackerViewModel>()

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * The button-state check under the name the Java text watchers call it by.
         */
        @JvmStatic
        fun updateConfirmButtonState(activity: SaveBulkOrderActivity) = bindButtonState(activity)

        // Enables the confirm button only when both date and time are filled in
        @JvmStatic
        fun bindButtonState(activity: SaveBulkOrderActivity) {
            // Both texts must be non-empty; for example, a filled date with an empty time leaves
            // the button disabled.
            activity.binding.primaryButton.isEnabled = listOf(
                activity.binding.etDate.text,
                activity.binding.actTime.text
            ).all { !it.isNullOrEmpty() }
        }

        // When hide is true, the four discount rows (the discount title, amount and VAT labels)
        // become GONE; when it is false, they become VISIBLE.
        @JvmStatic
        fun AddressSearchBinding.setDiscountRowsVisible(hide: Boolean) {
            val visibility = if (hide) View.GONE else View.VISIBLE
            label7.visibility = visibility
            label9.visibility = visibility
            label8.visibility = visibility
            label10.visibility = visibility
        }

    }

    /**
     * Parsed on first access from the string extra; every use goes through ?.let, so if this is
     * null nothing is displayed and nothing is submitted.
     */
    val bulkOrderData: SaveBulkOrderData? by lazy {
        JsonConverter().fromJson(SaveBulkOrderData::class.java, intent.getStringExtra("[EXTRA].EXTRA_BULK_ORDER_DETAILS"))
    }

    /**
     * A null or empty list leaves timeSelections and timeAdapter unassigned; an entry with a null
     * formatted_time becomes an empty label.
     */
    fun setupTimeSelections(hours: List<DeliveryDateTimeData>?) {
        hours?.takeIf { it.isNotEmpty() }?.let { operatingHoursList ->
            timeSelections = operatingHoursList.map {
                it.formatted_time ?: ""
            }.toTypedArray()

            timeAdapter = ArrayAdapter(applicationContext, R.layout.item_title_dropdown, timeSelections)
            binding.actTime.setAdapter(timeAdapter)
        }
    }

    /**
     * Converts the date from the YYYY_MM_DD_SL format to YYYY_MM_DD and picks the current-date or
     * future-date slot list. It then looks up the slot by the chosen label's adapter position; for
     * example, picking the third label sends the time of slots[2].
     */
    override fun onPrimaryClick() {
        bulkOrderData?.let {
            trackEvent("confirm_bulk_order_click")
            val date = binding.etDate.text?.toString()?.trim()
            val deliveryTime = binding.actTime.text?.toString()?.trim()
            val convertedDate = BindingAdapters.convertDateFormat(date ?: "", DateFormat.YYYY_MM_DD_SL, DateFormat.YYYY_MM_DD)
            // The date counts as today when it equals the order's delivery_date from the extra,
            // not the device clock.
            val isToday = convertedDate == bulkOrderData?.delivery_date
            val selectedTimeSlots = if (isToday) it.operatingHoursCurrentDate else it.operatingHoursFutureDate
            val selectedTimeSlot = selectedTimeSlots?.get(timeAdapter.getPosition(deliveryTime))?.time
            // isAddCutlery true sends 1; false or null sends 0.
            val addCutlery = if (it.isAddCutlery == true) 1 else 0
            // Only launches the request; the outcome arrives through the confirmState observer set
            // up in onCreate.
            orderTrackerViewModel.postBulkOrder(addCutlery, convertedDate, selectedTimeSlot ?: "")
        }
    }

    /**
     * Returns to the previous screen so the order can be edited.
     */
    override fun onSecondaryClick() {
        trackEvent("edit_order_click")
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        trackEvent("save_bulk_order_view_open")
        // Must come before any binding access, including the listeners registered below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_save_bulk_order)
        binding.apply {
            lifecycleOwner = this@SaveBulkOrderActivity
            // Exposes this activity to the layout as its item variable.
            item = this@SaveBulkOrderActivity
            icon.setOnClickListener { finish() }
        }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })
        loginViewModel.loadLocalLoginAuthorization()
        bulkOrderDetailsAdapter = LessDiscountProductsAdapter()
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(applicationContext)
            adapter = bulkOrderDetailsAdapter
            overScrollMode = View.OVER_SCROLL_NEVER
        }
        binding.etDate.apply {
            setOnClickListener(ClickListener(4, this@SaveBulkOrderActivity))
        }
        binding.actTime.apply {
            // Both fields re-check the button after each edit; because this is registered before
            // etDate.setText below, the default date also triggers a check.
            doAfterTextChanged {
                bindButtonState(this@SaveBulkOrderActivity)
            }
        }
        binding.etDate.apply {
            doAfterTextChanged {
                bindButtonState(this@SaveBulkOrderActivity)
            }
        }

        bulkOrderData?.let { bulkData ->
            binding.apply {
                label2.text = getString(
                    R.string.label_is_your_order_more_than_5_pizzas_please_fill_in_the_details_below,
                    bulkData.bulk_order_count?.toString()
                )

                // A null or empty contact field shows "---"; the store name is set as it is, even
                // when null.
                bulkData.contact_info?.fullname.let { label6.text = if (it.isNullOrEmpty()) "---" else it }
                bulkData.contact_info?.email.let { label5.text = if (it.isNullOrEmpty()) "---" else it }
                bulkData.contact_info?.mobile_number.let { label11.text = if (it.isNullOrEmpty()) "---" else it }
                bulkData.contact_info?.delivery_address.let { label4.text = if (it.isNullOrEmpty()) "---" else it }
                bulkData.contact_info?.store?.name.let { label12.text = it }

                // The default is tomorrow's date, so the future-date slots loaded next match it.
                val formattedDate = LocalDate.now().plusDays(1).format(DateTimeFormatter.ofPattern(DateFormat.YYYY_MM_DD_SL.format))
                etDate.setText(formattedDate)

                if (!bulkData.operatingHoursFutureDate.isNullOrEmpty()) {
                    setupTimeSelections(bulkData.operatingHoursFutureDate)
                }

                // Set discount details
                when (bulkData.discount_type?.lowercase(Locale.getDefault())) {
                    // The lowercased type maps null to NONE and "pwd"/"athlete" to their types;
                    // any other string becomes SENIOR_CITIZEN. For example, "PWD" gives PWD and
                    // "Student" gives SENIOR_CITIZEN.
                    null -> DiscountType.NONE
                    "pwd" -> DiscountType.PWD
                    "athlete" -> DiscountType.ATHLETE
                    else -> DiscountType.SENIOR_CITIZEN
                }.let { discountType ->
                    if (bulkData.isDiscountActiveAndApproved()) {
                        // Only an active, approved and applicable discount reaches the adapter and
                        // the labels; every other path sets NONE and hides the rows.
                        if (bulkData.isDiscountApplicable(discountType)) {
                            bulkOrderDetailsAdapter.discountType = discountType
                            label7.text = getString(
                                when (discountType) {
                                    DiscountType.PWD -> R.string.label_less_pwd_discount_1
                                    DiscountType.ATHLETE -> R.string.label_less_athlete_discount_1
                                    else -> R.string.label_less_senior_discount_1
                                }
                            )
                            // If total_discount is null, this branch leaves the rows' visibility
                            // unchanged.
                            bulkData.total_discount?.let {
                                val discount = it.toDouble()
                                label8.text = getString(R.string.label_product_price, PriceFormatter.formatPrice(discount.toString()))
                                bulkData.total_vat?.let { vat ->
                                    label10.text = getString(R.string.label_product_price, PriceFormatter.formatPrice(vat.toDouble().toString()))
                                }
                                // A discount of 0.0 or less hides the rows; 50.0 shows them.
                                setDiscountRowsVisible(discount <= 0.0)
                            }
                        } else {
                            bulkOrderDetailsAdapter.discountType = DiscountType.NONE
                            setDiscountRowsVisible(true)
                        }
                    } else {
                        bulkOrderDetailsAdapter.discountType = DiscountType.NONE
                        setDiscountRowsVisible(true)
                    }
                }

                // Set add-ons details
                bulkData.cart_product_addons?.takeIf { it.isNotEmpty() }?.let { addOns ->
                    bulkOrderDetailsAdapter.addOns.clear()
                    // Replaces the adapter's add-ons; a null or empty list leaves its current
                    // contents untouched.
                    bulkOrderDetailsAdapter.addOns.addAll(addOns)
                    bulkOrderDetailsAdapter.notifyDataSetChanged()
                }

                // Set cart products
                bulkData.cart_products?.takeIf { it.isNotEmpty() }?.let { products ->
                    bulkOrderDetailsAdapter.products.clear()
                    // Product replacement follows the same rule: a null or empty list changes
                    // nothing.
                    bulkOrderDetailsAdapter.products.addAll(products)
                    bulkOrderDetailsAdapter.notifyDataSetChanged()
                }

                // Set cart items and pricing
                label3.text = "${bulkData.cart_items}"
                // label13 shows the subtotal and label1 the amount due, both through the
                // label_product_price format.
                label13.text = getString(R.string.label_product_price, PriceFormatter.formatPrice("${bulkData.sub_total}"))
                label1.text = getString(R.string.label_product_price, PriceFormatter.formatPrice("${bulkData.total_amount_due}"))
            }
        }
        // Subscribes with a no-op callback; nothing on this screen reacts to its values.
        appViewModel.observe(this) {}
        // A successful response with success true opens the confirmation dialog; a missing
        // is_put_on_hold counts as true. A response with success false, or an error, shows its
        // message as a toast.
        orderTrackerViewModel.confirmState.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    it.data?.let { result ->
                        if (result.success) {
                            showConfirmPurchaseBulkOrderDialog(
                                this@SaveBulkOrderActivity,
                                bulkOrder = result.data?.bulk_order,
                                intentOnInit = true,
                                isPutOnHold = result.data?.is_put_on_hold ?: true
                            ) { tracking ->
                                Intent(this@SaveBulkOrderActivity, OrderTrackerActivity::class.java).apply {
                                    // CLEAR_TOP with NEW_TASK starts the tracker with the order
                                    // serialized as JSON in the extra.
                                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP.or(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    putExtra(OrderTrackerContract.EXTRA_ORDERS, JsonConverter().toJsonOrEmpty(tracking))
                                }.also { i -> startActivity(i) }
                            }
                        } else {
                            // Cancels any earlier toast so that messages don't queue.
                            toast?.cancel()
                            toast = Toast.makeText(baseContext, result.message, Toast.LENGTH_SHORT).also { t -> t.show() }
                        }
                    }
                }

                // No UI change while the request is in progress.
                Status.LOADING -> {}
                Status.ERROR -> {
                    toast?.cancel()
                    toast = Toast.makeText(baseContext, it.message, Toast.LENGTH_SHORT).also { t -> t.show() }
                }
            }
        }
    }
}

/**
 * The date and time fields, under the names the base binding gives them.
 */
private val AddressSearchBinding.etDate get() = inputText
/**
 * Maps the date and time names used above to the binding's inputText and dropdown views.
 */
private val AddressSearchBinding.actTime get() = dropdown

/**
 * The date helper and the order-tracker members under the names this screen calls them by.
 */
private object BindingAdapters {
    /**
     * Delegates directly to DateUtils.convertDate with the source and target formats.
     */
    fun convertDateFormat(date: String, from: DateFormat, to: DateFormat): String = DateUtils.convertDate(date, from, to)
}

/**
 * Runs postBulkOrderAsync in viewModelScope, so the request is cancelled with the view model; it
 * returns the Job.
 */
private fun OrderTrackerViewModel.postBulkOrder(addCutlery: Int, date: String, time: String) =
    viewModelScope.launch { postBulkOrderAsync(addCutlery, date, time) }

/**
 * The LiveData of confirmation results observed in onCreate.
 */
private val OrderTrackerViewModel.confirmState get() = confirmBulkOrderResult

/**
 * The confirmation result read as a status with its data or message.
 */
private enum class Status { SUCCESS, LOADING, ERROR }

/**
 * Success maps to SUCCESS, Failure to ERROR, and any other result type to LOADING.
 */
private val ConfirmBulkOrderResult.status
    get() = when (this) {
        is ConfirmBulkOrderResult.Success -> Status.SUCCESS
        is ConfirmBulkOrderResult.Failure -> Status.ERROR
        else -> Status.LOADING
    }

/**
 * Non-null only for Success results.
 */
private val ConfirmBulkOrderResult.data get() = (this as? ConfirmBulkOrderResult.Success)?.data

/**
 * Non-null only for Failure results; this is the text shown in the error toast.
 */
private val ConfirmBulkOrderResult.message get() = (this as? ConfirmBulkOrderResult.Failure)?.message
