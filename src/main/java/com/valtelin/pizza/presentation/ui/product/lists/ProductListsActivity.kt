/*
 * Shows a two-column grid of products for one menu category, which arrives as JSON in the
 * launching intent, under an address header, shimmer placeholders, pull-to-refresh and
 * connectivity-driven visibility. onCreate wires the view models, the helper observers, the
 * request handler and the list, then loads the category's menu and the stored login authorization.
 * Each login state emission reloads delivery locations, and that result, together with the login
 * view state, drives the address header. Product taps open the product screen for a result that
 * can finish this screen and can pass an account-settings request back to the caller.
 */
package com.valtelin.pizza.presentation.ui.product.lists

import analytics.firebaseAnalytics
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import adapters.ProductListAdapter
import com.valtelin.pizza.R
import com.valtelin.pizza.data.models.categories.CategoriesData
import com.valtelin.pizza.data.models.delivery.location.DeliveryLocationData
import com.valtelin.pizza.data.models.products.ProductListData
import com.valtelin.pizza.presentation.ui.account.address.list.AccountAddressActivity
import com.valtelin.pizza.presentation.ui.checkout.shoppingcart.ShoppingCartActivity
import com.valtelin.pizza.presentation.ui.checkout.shoppingcart.viewmodel.ShoppingCartViewModel
import com.valtelin.pizza.presentation.ui.login.LoginActivity
import com.valtelin.pizza.presentation.ui.login.viewmodel.LoginViewModel
import com.valtelin.pizza.presentation.ui.main.menu.viewmodel.MenuViewModel
import com.valtelin.pizza.presentation.ui.product.info.ProductInfoActivity
import com.valtelin.pizza.presentation.ui.product.info.ProductInfoActivity.ProductAtcRoute
import com.valtelin.pizza.presentation.ui.product.lists.viewmodel.ProductListViewModel
import com.valtelin.pizza.presentation.ui.registration.address.viewmodel.DeliveryLocationViewModel
import com.valtelin.pizza.presentation.ui.search.SearchActivity
import connectivity.ConnectivityViewModel
import databinding.ProductListBinding
import app.ui.spacing.GridSpacingDecoration
import delivery.state.DeliveryLocationListState
import extensions.launcherOptions
import extensions.noAccDetailsDialog
import extensions.options
import json.JsonConverter
import listeners.ProductActions
import app.auth.result.ActionResult
import productlist.NoAccountDetailsDialog
import app.productlist.ProductListActivityBase
import productlist.ProductListScrollListener
import app.request.RequestHandler
import com.valtelin.pizza.presentation.ui.product.loadMenu
import app.productlist.ProductListObserver
import app.productlist.ProductListResultObserver
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import network.ConnectivityState

/**
 * Serves as the ProductActions listener for the binding, the list adapter and the helper
 * observers, which call back into the public members and the companion functions.
 */
class ProductListsActivity : ProductListActivityBase(), ProductActions {

    companion object {
        const val INITIAL_INDEX = 0

        /** The product screen's result (ProductListObserver is the launcher's callback). */
        @JvmStatic
        fun onProductInfoResult(activity: ProductListsActivity, result: ActivityResult) = activity.productInfoResult(result)

        /** The delivery locations for the address header (ProductListResultObserver kind 0). */
        @JvmStatic
        fun onDeliveryLocationsChanged(activity: ProductListsActivity, state: DeliveryLocationListState) = activity.onDeliveryAddressState(state)
    }

    /**
     * Assigned in onCreate; touching it earlier throws UninitializedPropertyAccessException, and
     * the same holds for productListAdapter.
     */
    lateinit var binding: ProductListBinding
    @JvmField var productCategoriesList: ArrayList<String>? = null
    @JvmField var productCategoriesAdapter: ArrayAdapter<String>? = null
    @JvmField
    var toast: Toast? = null

    /**
     * Its first, second and third fields are filled in onCreate, which must run before onCartClick
     * calls routeLoginState.
     */
    private val stateHandler: RequestHandler = RequestHandler()
    lateinit var productListAdapter: ProductListAdapter

    private val loginViewModel: LoginViewModel by viewModels()
    /**
     * Exposed as a field so outside code can reach the same lazy delegate; menuViewModel below
     * reads through it, so both resolve to one instance.
     */
    @JvmField val menuViewModelDelegate = viewModels<MenuViewModel>()
    private val menuViewModel by menuViewModelDelegate
    val productListViewModel: ProductListViewModel by viewModels()
    private val shoppingCartViewModel: ShoppingCartViewModel by viewModels()
    val deliveryLocationViewModel: DeliveryLocationViewModel by viewModels()
    /**
     * Built directly rather than through viewModels(), so each activity instance gets its own
     * monitor and none survives a configuration change.
     */
    private val networkMonitor: ConnectivityViewModel by lazy { ConnectivityViewModel(application) }

    /**
     * Parsed once on first access and cast to a nullable type; when the result is null, no menu
     * load happens in onCreate or loadCategoryMenu.
     */
    val menuCategories: CategoriesData? by lazy {
        JsonConverter().fromJson(
            CategoriesData::class.java,
            intent.getStringExtra("[EXTRA].EXTRA_MENU_CATEGORIES")
        ) as CategoriesData?
    }
    val categoriesData get() = menuCategories
    /**
     * From API 33 the typed getSerializableExtra is used; below it the untyped call plus a safe
     * cast returns null for a missing or foreign value. The route is only forwarded to the product
     * screen.
     */
    private val productAtcRoute: ProductAtcRoute? by lazy {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) (this.intent.getSerializableExtra(
            "[EXTRA].EXTRA_PRODUCT_ATC_ROUTE"
        ) as?
                ProductAtcRoute)
        else this.intent.getSerializableExtra(
            "[EXTRA].EXTRA_PRODUCT_ATC_ROUTE",
            ProductAtcRoute::class.java
        )
    }

    /**
     * Registered in a property initializer, which satisfies the rule that launchers be registered
     * before the activity reaches STARTED.
     */
    private val productInfoLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ProductListObserver(this, 0) as ActivityResultCallback<ActivityResult>)

    /**
     * Acts only on RESULT_OK. The account-settings flag wins: this screen sets its own OK result
     * carrying the same flag and finishes. Otherwise it finishes without a result only for the
     * main menu or home route with success, e.g. FromHomeRoute plus success finishes, while any
     * other route plus success stays open.
     */
    fun productInfoResult(result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) {
                // The route is read back from the returned data, not from the productAtcRoute
                // field.
                val route: ProductAtcRoute? = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) (result.data?.getSerializableExtra(
                    "[EXTRA].EXTRA_PRODUCT_ATC_ROUTE"
                ) as? ProductAtcRoute)
                else result.data?.getSerializableExtra(
                    "[EXTRA].EXTRA_PRODUCT_ATC_ROUTE",
                    ProductAtcRoute::class.java
                )
                // Null when the result has no data; the comparison with true below treats that as
                // failure.
                val isSuccess: Boolean? = result.data?.getBooleanExtra(
                    "[EXTRA].EXTRA_PRODUCT_ATC_SUCCESS",
                    false
                )
                val isGoToAccSettingsClicked = result.data?.getBooleanExtra(
                    "[EXTRA].EXTRA_GO_TO_ACC_SETTINGS",
                    false
                )
                if (isGoToAccSettingsClicked == true) {
                    Intent().also {
                        it.putExtra(
                            "[EXTRA].EXTRA_GO_TO_ACC_SETTINGS",
                            true
                        )
                        setResult(Activity.RESULT_OK, it)
                    }
                    finish()
                } else if ((route == ProductAtcRoute.FromMainMenuRoute || route == ProductAtcRoute.FromHomeRoute) && isSuccess == true) {
                    finish()
                }
            }
        }
    /**
     * Re-runs the login authorization load from onCreate whatever result code the address screen
     * returns.
     */
    private val addressLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            loginViewModel.loadLocalLoginAuthorization()
        }

    override fun onSearchClick() {
        firebaseAnalytics("product_list_search_click")
        val intent: Intent = Intent(
            this,
            SearchActivity::class.java
        )
        startActivity(intent, options())
    }

    override fun onProductClick(productListData: ProductListData) {
        firebaseAnalytics("product_item_click")
        val intent: Intent = Intent(
            this,
            ProductInfoActivity::class.java
        )
        // The route may be null; it is forwarded as is.
        intent.putExtra("[EXTRA].EXTRA_PRODUCT_ATC_ROUTE", productAtcRoute)
        intent.putExtra("[EXTRA].EXTRA_PRODUCT_LIST_ITEM", JsonConverter().toJson(productListData))
        productInfoLauncher.launch(intent, launcherOptions())
    }

    /**
     * Builds the same intent and launcher call as onProductClick; only the analytics event
     * differs.
     */
    override fun onOrderNowClick(productListData: ProductListData) {
        firebaseAnalytics("order_now_click")
        val intent: Intent = Intent(
            this,
            ProductInfoActivity::class.java
        )
        intent.putExtra("[EXTRA].EXTRA_PRODUCT_ATC_ROUTE", productAtcRoute)
        intent.putExtra("[EXTRA].EXTRA_PRODUCT_LIST_ITEM", JsonConverter().toJson(productListData))
        productInfoLauncher.launch(intent, launcherOptions())
    }

    override fun onChangeAddressClick() {
        firebaseAnalytics("change_delivery_address_click")
        val intent: Intent = Intent(
            this,
            AccountAddressActivity::class.java
        )
        addressLauncher.launch(intent, launcherOptions())
    }

    override fun onCartClick() {
        // RequestHandler picks one of three lambdas: the first opens login as a guest shopper, the
        // second opens the cart, the third shows the missing account details dialog.
        stateHandler.routeLoginState({
            firebaseAnalytics("product_list_cart_click_as_guest")
            val intent: Intent = Intent(
                applicationContext,
                LoginActivity::class.java
            )
            intent.putExtra(
                "[EXTRA].EXTRA_SHOP_AS_GUEST",
                LoginActivity.LoginSource.FromShopAsGuest
            )
            startActivity(intent, options())
        }, {
            firebaseAnalytics("product_list_cart_click")
            val intent: Intent = Intent(
                this,
                ShoppingCartActivity::class.java
            )
            startActivity(intent, options())
        }, {
            firebaseAnalytics("product_list_cart_click_no_acc_details")
            noAccDetailsDialog(NoAccountDetailsDialog(this))
        })
    }

    /** The toolbar's back arrow. */
    private fun onBackButtonClick(view: View) = finish()

    /**
     * Repeats the menu load done in onCreate; does nothing while menuCategories is null.
     */
    override fun loadCategoryMenu() {
        menuCategories?.let {
            menuViewModel.loadMenu(it.id)
        }
    }

    //====================================================================
    //ANDROID LIFECYCLES
    //====================================================================
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firebaseAnalytics("product_list_view_open")
        this.binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_product_lists
        )
        binding.lifecycleOwner = this
        binding.setListener(this)
        binding.setViewModel(productListViewModel)

        with(binding) {
            firstImage.setOnClickListener(::onBackButtonClick)
        }

        // Enabled from the start, so a system back press always finishes this screen, the same as
        // the toolbar arrow.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                  finish()
            }
        })

        // The lazy value is computed once, so the non-null check still holds when the !! reads it
        // again.
        if (menuCategories != null) menuViewModel.loadMenu(menuCategories!!.id)
        loginViewModel.loadLocalLoginAuthorization()

        // state handling implementation
        stateHandler.apply {
            first = this@ProductListsActivity
            second = this@ProductListsActivity.loginViewModel
            third = this@ProductListsActivity.deliveryLocationViewModel
        }

        // refresh layout implementation
        binding.refreshLayout.setOnRefreshListener(ProductListObserver(this, 0))

        // list shimmer implementation
        binding.sortBinding.apply {
            // All placeholders are made visible and their shimmers started before any data
            // observer is attached below.
            materialButton.container.visibility = View.VISIBLE
            imageView.container.visibility = View.VISIBLE
            addressInclude.container.visibility = View.VISIBLE
            contentView.visibility = View.VISIBLE
            sortView.visibility = View.VISIBLE
            materialButton.container.startShimmer()
            imageView.container.startShimmer()
            addressInclude.container.startShimmer()
            shimmerInclude.container.startShimmer()
        }

        productListAdapter = ProductListAdapter(this)
        // Two columns with a spacing of 14 passed to the decoration; the scroll listener gets this
        // activity to call back into.
        val spacingDecoration = GridSpacingDecoration(14)
        binding.productList.apply {
            layoutManager = GridLayoutManager(applicationContext, 2)
            adapter = productListAdapter
            addItemDecoration(spacingDecoration)
            addOnScrollListener(ProductListScrollListener(this@ProductListsActivity))
        }

        // Any state other than CONNECTED hides the address header and the list and switches the
        // root tint to the dark tile color; a later CONNECTED state shows them again with the
        // primary tile color.
        networkMonitor.observe(this) { state ->
            val isNetworkAvailable = state == ConnectivityState.CONNECTED
            runOnUiThread {
                binding.filterBinding.container.goneIf(!isNetworkAvailable)
                binding.productList.goneIf(!isNetworkAvailable)
                binding.root.backgroundTintColor(
                    ContextCompat.getColor(
                        this@ProductListsActivity,
                        if (isNetworkAvailable) R.color.tile_back_color_primary else R.color.tile_back_color_dark
                    )
                )
            }
        }

        // The integer passed to each helper observer picks which callback it routes to; per the
        // companion, result observer kind 0 feeds onDeliveryLocationsChanged.
        menuViewModel.subCategoriesState.observe(this, ProductListObserver(this, 1))

        productListViewModel.productListState.observe(this, ProductListResultObserver(this, 1))
        // Attached after the view models are wired, so each login state emission reaches
        // onLoginStateChanged.
        loginViewModel.shopStateLiveData.observe(this, ::onLoginStateChanged)
        shoppingCartViewModel.cartLiveData.observe(this, ProductListObserver(this, 0))
        // Delivers into onDeliveryAddressState through the companion's onDeliveryLocationsChanged.
        deliveryLocationViewModel.deliveryLocationListState.observe(this, ProductListResultObserver(this, 0))
    }


    /**
     * Starts a delivery location reload before passing the state to the login view model, whose
     * viewState onDeliveryAddressState later checks.
     */
    private fun onLoginStateChanged(state: ActionResult) {
        deliveryLocationViewModel.loadDeliveryLocations()
        loginViewModel.updateState(state)
    }

    /**
     * The header appears only when locations loaded and the login view state is Idle; any other
     * login state or load state hides it.
     */
    private fun onDeliveryAddressState(state: DeliveryLocationListState) {
        when (state) {
            is DeliveryLocationListState.Success -> {
                when (loginViewModel.viewState.value) {
                    is ActionResult.Idle -> {
                        // The first location with is_default equal to 1 wins; e.g. three saved
                        // locations with none marked give null and so the set-default prompt.
                        val data: DeliveryLocationData? =
                            if (state.data.isNotEmpty()) state.data.find { location -> location.is_default == 1 }
                            else null
                        // Fills the address label with the location's name and formatted address,
                        // then shows the header.
                        data?.let { deliveryAddress ->
                            binding.filterBinding.container.visibility = View.VISIBLE
                            binding.filterBinding.titleText.text = getString(
                                R.string.label_your_delivery_address,
                                deliveryAddress.named_as,
                                deliveryAddress.formatted_address
                            )
                        } ?: run {
                            binding.filterBinding.titleText.text =
                                getString(R.string.label_set_default_address)
                            binding.filterBinding.container.visibility = View.VISIBLE
                        }
                    }

                    else -> {
                        binding.filterBinding.container.visibility = View.GONE
                    }
                }
            }

            else -> {
                binding.filterBinding.container.visibility = View.GONE
            }
        }
    }

}
