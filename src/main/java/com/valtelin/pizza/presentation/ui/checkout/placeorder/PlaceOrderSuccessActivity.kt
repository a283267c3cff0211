/*
 * Shows the confirmation screen after an order is placed. onCreate logs a view event, binds the
 * layout with this activity as its model, and writes the job order number from the launching
 * intent into the text view. A connectivity view model is observed for the activity's lifetime:
 * any state other than CONNECTED shows an offline banner with a no-connection message, and
 * CONNECTED hides it. The back gesture and onEvent both leave the same way, by starting
 * MainActivity in a cleared new task and finishing this screen.
 */
package com.valtelin.pizza.presentation.ui.checkout.placeorder

import analytics.trackEvent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import app.login2.LoginHostActivity as BaseActivity
import com.valtelin.pizza.R
import com.valtelin.pizza.presentation.ui.main.MainActivity
import network.ConnectivityState
import connectivity.ConnectivityViewModel
import app.databinding.OrderSuccessBaseBinding
import app.events.EventCallback
import formatting.PriceFormatter

class PlaceOrderSuccessActivity : BaseActivity(), EventCallback {

    private lateinit var binding: OrderSuccessBaseBinding

    /**
     * Lazy, so the intent is read once, on first use in onCreate; the value is null when the
     * launching intent lacks this extra.
     */
    private val jobOrderNumber by lazy {
        intent?.getStringExtra("[EXTRA].EXTRA_JOB_ORDER_NUMBER")
    }

    // For netwrok observer
    private val viewModel by lazy { ConnectivityViewModel(application) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        trackEvent(
            "place_order_success_view_open"
        )
        binding = DataBindingUtil.setContentView(this, R.layout.activity_place_order_success)
        binding.lifecycleOwner = this
        binding.model = this

        // Registered with this activity as owner and enabled from the start, so back no longer
        // returns to the previous screen; it goes through onEvent instead.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onEvent()
                }
            }
        )
        // Must come after setContentView, which is where binding is first assigned.
        binding.textView.text = getString(R.string.label_job_order_number_s, jobOrderNumber)

        // Handle Network State
        viewModel.observe(this) { status ->
            handleNetworkState(status)
        }
    }

    companion object {
        private const val REQUEST_CODE = 0
    }

    /**
     * Network state event handlers
     */
    private fun handleNetworkState(status: ConnectivityState){
        // Every state but CONNECTED falls to the else branch, so a new state added to
        // ConnectivityState shows the banner without changes here.
        when (status) {
            ConnectivityState.CONNECTED -> {
                binding.inAppConnectivityLl.visibility = View.GONE
            }

            else -> {
                binding.inAppConnectivityLl.visibility = View.VISIBLE
                binding.inAppConnectivityTxt.text = status.toErrorString(this)
            }
        }
    }

    override fun onEvent() {
        val intent = Intent(this, MainActivity::class.java).apply {
            // NEW_TASK together with CLEAR_TASK removes every activity in the task before
            // MainActivity starts, leaving it as the only screen.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        startActivity(intent, transitionOptions(this))
        finish()
    }

    /**
     * The offline banner, a plain layout that the base binding does not hold.
     */
    private val OrderSuccessBaseBinding.inAppConnectivityLl get() = root.requireViewById<View>(R.id.inAppConnectivityLl)
    /**
     * Both banner views are looked up by id on every access; requireViewById throws if the
     * inflated layout has no view with that id.
     */
    private val OrderSuccessBaseBinding.inAppConnectivityTxt get() = root.requireViewById<TextView>(R.id.inAppConnectivityTxt)

    /**
     * The banner text of a state other than CONNECTED.
     */
    private fun ConnectivityState.toErrorString(context: Context) = context.getString(R.string.lt_no_internet_connection)
}

/**
 * The transition options under the name this screen calls them by.
 */
private fun transitionOptions(context: Context) = PriceFormatter.activityOptions(context)
