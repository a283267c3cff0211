/*
 * Shows the user's saved delivery addresses in a list and opens add or edit screens for them. Data
 * comes from DeliveryLocationViewModel, whose LiveData feeds the list, error and connectivity
 * observers wired up in onCreate. Both child screens start through the single addressLauncher.
 * handleAddressResult refetches the list when an address comes back. On the checkout route it also
 * clears checkout temp files and finishes once the default address has changed.
 */
package com.valtelin.pizza.presentation.ui.account.address.list

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks2.DispatchingCallback
import app.databinding.ProductsListBinding
import app.delivery.DeliveryAddressAdapter
import app.delivery.location2.DeliveryLocationContentFields
import app.ui.listener.AccountAddressActivityBase
import app.ui.listener.AddressListObserver
import app.ui.listener.ClickListener
import app.ui.listener.ConnectivityListener
import checkout.clearCheckoutTmpFiles
import com.valtelin.pizza.R
import com.valtelin.pizza.data.models.delivery.location.DeliveryAddressList
import com.valtelin.pizza.presentation.ui.account.address.add.AddDeliveryAddressActivity
import com.valtelin.pizza.presentation.ui.account.address.edit.EditDeliveryAddressActivity
import com.valtelin.pizza.presentation.ui.registration.address.viewmodel.DeliveryLocationViewModel
import connectivity.ConnectivityViewModel
import json.JsonConverter
import listeners.AccountAddressListener
import statistics.sendStatistics
import utils.ActivityHelper

/**
 * The listener interface supplies onAddressClicked and onAddClicked, and both start their screens
 * through addressLauncher.
 */
class AccountAddressActivity : AccountAddressActivityBase(), AccountAddressListener {
    companion object {

        const val UNSET_VALUE = 0

        // Refreshes the list after an add or edit, and hands a changed default address back to checkout.
        @JvmStatic
        fun AccountAddressActivity.handleAddressResult(result: ActivityResult) {
            // A cancelled child screen, or an OK result with no data intent, leaves the list and
            // this screen untouched.
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.also { intent ->

                    val updateView = intent.getBooleanExtra(
                        "[EXTRA].EXTRA_CHANGE_DEFAULT_DELIVERY_ADDRESS",
                        false
                    )
                    // Android 13 (API 33) added the typed getParcelableExtra; older releases only
                    // have the deprecated untyped call, so its result is cast to the nullable
                    // field type.
                    val deliveryAddress = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                        @Suppress("DEPRECATION")
                        intent.getParcelableExtra("[EXTRA].EXTRA_DELIVERY_ADDRESS") as DeliveryLocationContentFields?
                    } else {
                        intent.getParcelableExtra("[EXTRA].EXTRA_DELIVERY_ADDRESS", DeliveryLocationContentFields::class.java)
                    }

                    // The list is refetched only when an address object came back; the
                    // default-changed flag below is checked on its own, whether or not one did.
                    deliveryAddress?.also {
                        viewModel.fetchDeliveryAddressList()
                    }

                    // accountAddressRoute is null unless the launching intent carried the route
                    // extra, so a screen opened from the account menu never finishes here, even
                    // when the default changed.
                    if (accountAddressRoute == AccountAddressRoute.FromCheckout && updateView) {
                        applicationContext.clearCheckoutTmpFiles()

                        // The returned intent carries only the default-changed flag; the address
                        // itself is not passed on.
                        val intentResult = Intent().apply {
                            putExtra("[EXTRA].EXTRA_CHANGE_DEFAULT_DELIVERY_ADDRESS", true)
                        }

                        setResult(Activity.RESULT_OK, intentResult)
                        finish()
                    }
                }
            }
        }
    }

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ProductsListBinding

    val viewModel by viewModels<DeliveryLocationViewModel>()

    lateinit var deliveryAddressAdapter: DeliveryAddressAdapter

    @JvmField
    var toast: Toast? = null

    /**
     * The ConnectivityViewModel is built directly in a lazy rather than through viewModels(), so
     * each new activity instance creates its own. The first observe call creates it.
     */
    @JvmField val viewModelFactory = lazy {
        ConnectivityViewModel(this.application)
    }

    /**
     * The route is read once from the launching intent on first access; a missing or mistyped
     * extra yields null.
     */
    private val accountAddressRoute by lazy {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            @Suppress("DEPRECATION")
            (intent?.getSerializableExtra("[EXTRA].EXTRA_ACCOUNT_ADDRESS_ROUTE") as? AccountAddressRoute)
        } else {
            intent?.getSerializableExtra("[EXTRA].EXTRA_ACCOUNT_ADDRESS_ROUTE", AccountAddressRoute::class.java)
        }
    }

    /**
     * Only one route exists, so any caller that passes no route gets the default, non-checkout
     * behaviour.
     */
    enum class AccountAddressRoute {
        FromCheckout,
    }

    /**
     * Registered as a field initializer, because the Activity Result API requires registration
     * before the activity starts; add and edit results arrive at the same callback.
     */
    private val addressLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        AddressListObserver(this)
    )

    override fun onAddressClicked(deliveryAddress: DeliveryAddressList) {
        sendStatistics("address_list_item_click")
        // The address travels to the edit screen as a JSON string. The key is the one
        // handleAddressResult reads back as a Parcelable.
        val deliveryAddressJsonString = JsonConverter().toJson(deliveryAddress)
        Intent(this, EditDeliveryAddressActivity::class.java).apply {
            putExtra("[EXTRA].EXTRA_DELIVERY_ADDRESS", deliveryAddressJsonString)
            // Inside apply, this is the Intent, so the activity must be named explicitly to build
            // the enter animation options.
            addressLauncher.launch(this, ActivityHelper.getEnterActivityOptions(this@AccountAddressActivity))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sendStatistics("address_list_view_open")
        binding = DataBindingUtil.setContentView(this, R.layout.activity_account_address)
        binding.lifecycleOwner = this

        // The layout's viewModel variable is bound to this activity, not to
        // DeliveryLocationViewModel.
        binding.viewModel = this

        binding.errorImage.setOnClickListener(
            ClickListener(0, this)
        )

        // Back is intercepted on every route. It always finishes with RESULT_OK and
        // EXTRA_CHANGE_DELIVERY_ADDRESS set to true, so the caller gets a result even when nothing
        // changed.
        this.onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val intent = Intent().apply {
                    putExtra("[EXTRA].EXTRA_CHANGE_DELIVERY_ADDRESS", true)
                }
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        })
        // Loads the stored delivery location, then starts the async list fetch. The observers
        // added below still get the latest value, because LiveData delivers its current value to
        // new active observers.
        viewModel.showErrorAlert()
        viewModel.fetchDeliveryAddressList()
        deliveryAddressAdapter = DeliveryAddressAdapter(this)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(applicationContext)
            adapter = deliveryAddressAdapter
        }

        binding.refreshLayout.setOnRefreshListener(
            ConnectivityListener(this)
        )
        // Reading the lazy's value here creates the ConnectivityViewModel.
        viewModelFactory.observe(this, ConnectivityListener(this))
        viewModel.error.observe(this, DispatchingCallback(17, this))

        viewModel.itemList.observe(
            this,
            AddressListObserver(this)
        )
    }

    override fun onAddClicked() {
        sendStatistics("add_new_address_click")
        val intent = Intent(this, AddDeliveryAddressActivity::class.java)
        addressLauncher.launch(intent, ActivityHelper.getEnterActivityOptions(this))
    }
}

// The view model's members under the names this screen calls them by.
private fun DeliveryLocationViewModel.fetchDeliveryAddressList() = getDeliveryAddressesAsync()
/**
 * Despite the name, this only calls getLocalDeliveryLocation.
 */
private fun DeliveryLocationViewModel.showErrorAlert() = getLocalDeliveryLocation()
private val DeliveryLocationViewModel.error get() = deliveryAddressState
private val DeliveryLocationViewModel.itemList get() = deliveryLocationListState

/**
 * Forces the lazy instance and subscribes the observer to its ConnectivityState updates.
 */
private fun Lazy<ConnectivityViewModel>.observe(owner: androidx.lifecycle.LifecycleOwner, observer: androidx.lifecycle.Observer<in network.ConnectivityState>) =
    value.observe(owner, observer)
