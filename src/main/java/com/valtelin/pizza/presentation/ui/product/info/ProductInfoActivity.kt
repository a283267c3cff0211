/*
 * Shows one product's details and sends the user's chosen quantity, notes, add-ons and remarks to
 * the cart. onCreate parses one of three JSON extras (a product-list item, a cart item being
 * edited or a banner product), asks the product view model for that product's info, and runs
 * shimmer placeholders while observers on the connectivity, product, cart and login view models
 * react to results. Add-on toggles come back through onAddOnSelected, which recomputes the shown
 * total and the bulk-order banner. Cart and login actions go through a shared RequestHandler whose
 * fields onCreate fills in, and a back press ends in finishWithResult, which reports to the
 * caller.
 */
package com.valtelin.pizza.presentation.ui.product.info

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.facebook.shimmer.Shimmer
import com.valtelin.pizza.R
import com.valtelin.pizza.data.models.home.HomeBannerProductsData
import com.valtelin.pizza.data.models.products.CartProductData
import com.valtelin.pizza.data.models.products.ProductInfoAddOns
import com.valtelin.pizza.data.models.products.ProductListData
import com.valtelin.pizza.presentation.ui.checkout.shoppingcart.ShoppingCartActivity
import com.valtelin.pizza.presentation.ui.checkout.shoppingcart.viewmodel.ShoppingCartViewModel
import com.valtelin.pizza.presentation.ui.login.LoginActivity
import com.valtelin.pizza.presentation.ui.login.viewmodel.LoginViewModel
import com.valtelin.pizza.presentation.ui.product.lists.viewmodel.ProductListViewModel
import com.valtelin.pizza.presentation.ui.registration.address.viewmodel.DeliveryLocationViewModel
import app.product.info.ProductInfoActivityBase
import app.product.info.ProductInfoObserver2 as ProductInfoObserver
import app.product.info.ProductInfoObserver as ProductInfoObserver1
import app.product.info.AddToCartObserver
import app.product.info.AccountSettingsDialogAction
import app.product.addons.ProductAddOnsListener
import app.request.RequestHandler
import app.request.checkUser
import app.request.activity
import app.request.loginViewModel
import app.request.deliveryLocationViewModel
import com.valtelin.pizza.presentation.ui.product.getUserDetails
import com.valtelin.pizza.presentation.ui.product.updateUserState
import app.products.addons.AddOnsAdapter
import app.ui.listener.ClickListener
import app.databinding.ProductListBinding
import connectivity.ConnectivityViewModel
import analytics.logEvent
import utils.formatPrice
import utils.showAccountDetailsDialog
import utils.transitionOptions
import json.JsonConverter
import app.products.state.ProductState
import user.UserState

/** The route under the name this screen reads it by. */
typealias Route = ProductInfoActivity.ProductAtcRoute

class ProductInfoActivity : ProductInfoActivityBase(), ProductAddOnsListener {
    /**
     * Shared with checkUser calls in onDismiss and onConfirm; its deliveryLocationViewModel,
     * loginViewModel and activity fields are only set partway through onCreate.
     */
    val controller = RequestHandler()
    val productInfoViewModel: ProductListViewModel by viewModels()
    /**
     * Getter alias that returns the same instance as productInfoViewModel, so both names share one
     * state.
     */
    val productListViewModel get() = productInfoViewModel
    private val loginViewModel11: LoginViewModel by viewModels()
    val shoppingCartViewModel: ShoppingCartViewModel by viewModels()
    private val deliveryLocationViewModel: DeliveryLocationViewModel by viewModels()
    var spinnerAdapter: ArrayAdapter<String>? = null
    @JvmField var slicesAdapter: ArrayAdapter<String>? = null

    lateinit var binding: ProductListBinding

    @JvmField
    var isEditOrder: Boolean = false

    @JvmField
    var toast: Toast? = null

    lateinit var productAddOnsAdapter: AddOnsAdapter

    /**
     * Holds a Lazy, not the view model itself; the ConnectivityViewModel is built on the first
     * read of value, which onCreate does when it attaches its observer.
     */
    @JvmField val appViewModelFactory = lazy {
        ConnectivityViewModel(application)
    }

    /**
     * Resolved once, on first read. Below API 33 the untyped getSerializableExtra is used and
     * anything that is not a Route becomes null; from API 33 on, the typed overload does the class
     * check. A missing extra gives null either way, which sends finishWithResult to its else
     * branch.
     */
    val route: Route? by lazy {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            when (val extra = intent.getSerializableExtra("[EXTRA].EXTRA_PRODUCT_ATC_ROUTE")) {
                is Route -> extra
                else -> null
            }
        }
        else {
            intent.getSerializableExtra(
                "[EXTRA].EXTRA_PRODUCT_ATC_ROUTE",
                Route::class.java,
            )
        }
    }

    /**
     * Each of these three extras is parsed once, on first access, and the same instance is
     * returned afterwards; at most one is expected, and callers test them in the order product
     * list, cart item, banner.
     */
    val productListItem: ProductListData? by lazy {
        JsonConverter().fromJson(
            ProductListData::class.java,
            intent.getStringExtra("[EXTRA].EXTRA_PRODUCT_LIST_ITEM")
        )
    }

    val cartProduct: CartProductData? by lazy {
        JsonConverter().fromJson(
            CartProductData::class.java,
            intent.getStringExtra("[EXTRA].EXTRA_CART_PRODUCT_ITEM")
        )
    }

    val bannerProduct: HomeBannerProductsData? by lazy {
        JsonConverter().fromJson(
            HomeBannerProductsData::class.java,
            intent.getStringExtra("[EXTRA].EXTRA_BANNER_PRODUCT_ITEM")
        )
    }

    /**
     * One Shimmer built lazily and given to both the product and add-ons shimmer layouts in
     * onCreate, so both animate with the same 1500 ms alpha highlight.
     */
    val shimmer: Shimmer by lazy {
        val builder = Shimmer.AlphaHighlightBuilder()
            .setDirection(0)
            .setDuration(1500L)
        // writes an option straight onto the shimmer held by the builder
        builder.setShape(0)
        builder.build()
    }

    enum class ProductAtcRoute {
        FromMainMenuRoute,
        FromHomeRoute
    }

    /**
     * Shows or hides every product content view together; the shimmer containers and bulk-order
     * banner are not touched here, so a caller swapping placeholders for content must toggle those
     * separately.
     */
    fun setContentVisibility(visibility: Int) {
        binding.productImage.visibility = visibility
        binding.productImageCard.visibility = visibility
        binding.productName.visibility = visibility
        binding.productDescription.visibility = visibility
        binding.productPriceLabel.visibility = visibility
        binding.quantityPanel.quantityContainer.visibility = visibility
        binding.addOnsDivider.visibility = visibility
        binding.addOnsTitle.visibility = visibility
        binding.addOnsList.visibility = visibility
        binding.notesDivider.visibility = visibility
        binding.notesTitle.visibility = visibility
        binding.notesContainer.visibility = visibility
        binding.remarksDivider.visibility = visibility
        binding.remarksTitle.visibility = visibility
        binding.remarksContainer.visibility = visibility
        binding.totalLabel.visibility = visibility
        binding.productPrice.visibility = visibility
        binding.addToCartButton.visibility = visibility
    }

    /**
     * Both routes set RESULT_OK with the route echoed back and the success flag. With no route, a
     * result is set only for an order edit, and otherwise the activity finishes without setResult,
     * so the caller sees the platform default RESULT_CANCELED.
     */
    fun finishWithResult(isSuccess: Boolean) {
        when (route) {
            Route.FromMainMenuRoute -> {
                val resultIntent = Intent()
                resultIntent.putExtra("[EXTRA].EXTRA_PRODUCT_ATC_ROUTE", route)
                resultIntent.putExtra("[EXTRA].EXTRA_PRODUCT_ATC_SUCCESS", isSuccess)
                setResult(RESULT_OK, resultIntent)
            }

            Route.FromHomeRoute -> {
                val resultIntent = Intent()
                resultIntent.putExtra("[EXTRA].EXTRA_PRODUCT_ATC_ROUTE", route)
                resultIntent.putExtra("[EXTRA].EXTRA_PRODUCT_ATC_SUCCESS", isSuccess)
                setResult(RESULT_OK, resultIntent)
            }

            else -> {
                if (isEditOrder) {
                    val resultIntent = Intent()
                    resultIntent.putExtra("[EXTRA].EXTRA_EDIT_ORDER_SUCCESS", isSuccess)
                    setResult(RESULT_OK, resultIntent)
                }
            }
        }
        finish()
    }

    /**
     * checkUser receives three callbacks and decides which one runs; judging by their logged
     * events they cover a guest, a user able to add to the cart, and a user lacking account
     * details.
     */
    override fun onDismiss() {
        controller.checkUser(
            {
                logEvent(this, "product_info_add_cart_as_guest")
                val loginIntent = Intent(applicationContext, LoginActivity::class.java)
                loginIntent.putExtra("[EXTRA].EXTRA_SHOP_AS_GUEST", LoginActivity.LoginSource.FromShopAsGuest)
                startActivity(loginIntent, transitionOptions(this))
            },
            {
                // Product-list items are checked first, then cart items, then banners, so if more
                // than one extra were present only the first would be used. An empty quantity text
                // falls back to 1.
                if (productListItem != null) {
                    logEvent(this, "product_info_add_cart_from_product_list")
                    val quantity = binding.quantityPanel.quantityText.text?.toString()?.toInt()
                    val notes = binding.notesInput.text?.toString()
                    // Only add-ons whose isChecked is true are sent; a null isChecked counts as
                    // unchecked.
                    val addOns = productAddOnsAdapter.addOnsProductList.filter { addOn ->
                        addOn.isChecked == true
                    }
                    val remarks = binding.remarksInput.text?.toString()
                    shoppingCartViewModel.addToCart(
                        productListItem!!.id,
                        quantity ?: 1,
                        notes,
                        addOns,
                        remarks
                    )
                } else if (cartProduct != null) {
                    logEvent(this, "product_info_add_cart_from_edit_cart_item")
                    val quantity = binding.quantityPanel.quantityText.text?.toString()?.toInt()
                    val notes = binding.notesInput.text?.toString()
                    val addOns = productAddOnsAdapter.addOnsProductList.filter { addOn ->
                        addOn.isChecked == true
                    }
                    val remarks = binding.remarksInput.text?.toString()
                    // Editing a cart line updates it in place instead of adding a new one; any
                    // null id on the cart item is sent as 0.
                    shoppingCartViewModel.updateCartProduct(
                        cartProduct!!.cart_id ?: 0,
                        cartProduct!!.product_id ?: 0,
                        cartProduct!!.id ?: 0,
                        quantity ?: 1,
                        notes,
                        addOns,
                        remarks
                    )
                } else if (bannerProduct != null) {
                    logEvent(this, "product_info_add_cart_from_banners")
                    val quantity = binding.quantityPanel.quantityText.text?.toString()?.toInt()
                    val notes = binding.notesInput.text?.toString()
                    val addOns = productAddOnsAdapter.addOnsProductList.filter { addOn ->
                        addOn.isChecked == true
                    }
                    val remarks = binding.remarksInput.text?.toString()
                    shoppingCartViewModel.addToCart(
                        bannerProduct!!.id!!,
                        quantity ?: 1,
                        notes,
                        addOns,
                        remarks
                    )
                }
            },
            {
                logEvent(this, "product_info_add_cart_no_acc_details")
                showAccountDetailsDialog(this, AccountSettingsDialogAction(this))
            }
        )
    }

    /**
     * Repeats the onCreate request with the same id priority, reloading product info for whichever
     * extra is present.
     */
    override fun onBack() {
        if (productListItem != null) {
            productInfoViewModel.getProductInfo(productListItem!!.id)
        } else if (cartProduct != null) {
            productInfoViewModel.getProductInfo(cartProduct!!.product_id!!)
        } else if (bannerProduct != null) {
            productInfoViewModel.getProductInfo(bannerProduct!!.id!!)
        }
    }

    override fun onConfirm() {
        controller.checkUser(
            {
                logEvent(this, "product_info_cart_click_as_guest")
                val loginIntent = Intent(applicationContext, LoginActivity::class.java)
                loginIntent.putExtra("[EXTRA].EXTRA_SHOP_AS_GUEST", LoginActivity.LoginSource.FromShopAsGuest)
                startActivity(loginIntent, transitionOptions(this))
            },
            {
                logEvent(this, "product_info_cart_click")
                // When editing an existing cart item the screen just closes, returning to the
                // caller; otherwise the shopping cart screen is opened on top.
                if (cartProduct == null) {
                    startActivity(Intent(this, ShoppingCartActivity::class.java), transitionOptions(this))
                } else {
                    finish()
                }
            },
            {
                logEvent(this, "product_info_cart_click_no_acc_details")
                showAccountDetailsDialog(this, AccountSettingsDialogAction(this))
            }
        )
    }

    /**
     * Recomputes the total from the add-on list before this toggle is recorded, since isChecked is
     * only set at the end. Example: base price 100, quantity 2, already-checked add-ons 10 and 5,
     * selecting one priced 20 gives 15*2 + 200 + 40 = 270. Deselecting an add-on priced 20 that is
     * still in the checked list (10, 5, 20) gives 35*2 + 200 - 40 = 230, the same as 15*2 + 200.
     */
    override fun onAddOnSelected(productInfoAddOns: ProductInfoAddOns, isSelected: Boolean) {
        val quantityPanel = binding.quantityPanel
        val state = productInfoViewModel.productInfoState.value

        val basePrice: Double = productInfoViewModel.productPrice


        val qty = quantityPanel.quantityText.text?.toString()?.toInt() ?: 1

        val checkedAddOns = productAddOnsAdapter.addOnsProductList.filter {
            it.isChecked == true
        }

        val cost = checkedAddOns.map {
            it.price ?: 0.0
        }

        // Nothing is recomputed, and isChecked is left as is, unless the product info has loaded
        // successfully.
        when (state) {
            is ProductState.Success -> {
                val quantity = qty.toDouble()
                val productTotal = basePrice * quantity
                val addOnPrice = (productInfoAddOns.price ?: 0.0) * quantity
                val totalFloat: Double = if (isSelected) {
                    cost.sum() * quantity + productTotal + addOnPrice
                } else {
                    cost.sum() * quantity + productTotal - addOnPrice
                }
                val formattedPrice = getString(
                    R.string.label_product_price,
                    formatPrice(totalFloat.toString())
                )
                binding.productPrice.text = formattedPrice
                val data = state.data.data
                // Pizzas show the bulk-order banner on either quantity or total: with
                // bulk_order_count 10, a quantity of 10 shows it whatever the total. A null
                // bulk_order_count counts as 0, so any quantity meets it.
                if (data != null && data.is_pizza == 1) {
                    if (qty >= (data.bulk_order_count ?: 0)) {
                        binding.bulkOrderBanner.bulkOrderContainer.setVisibility(View.VISIBLE)
                        binding.bulkOrderBanner.bulkOrderMessage.setText(getString(R.string.label_bulk_order_message_product_info))
                    } else if (totalFloat >= (data.maximum_purchase ?: 0.0)) {
                        binding.bulkOrderBanner.bulkOrderContainer.setVisibility(View.VISIBLE)
                        binding.bulkOrderBanner.bulkOrderMessage.setText(getString(R.string.label_bulk_order_message_product_info))
                    } else {
                        binding.bulkOrderBanner.bulkOrderContainer.setVisibility(View.GONE)
                    }
                } else {
                    // Non-pizza products use only the total; a null maximum_purchase, or null
                    // data, counts as 0.0, so any total of zero or more shows the banner.
                    if (totalFloat >= (data?.maximum_purchase ?: 0.0)) {
                        binding.bulkOrderBanner.bulkOrderContainer.setVisibility(View.VISIBLE)
                        binding.bulkOrderBanner.bulkOrderMessage.setText(getString(R.string.label_bulk_order_message_product_info))
                    } else {
                        binding.bulkOrderBanner.bulkOrderContainer.setVisibility(View.GONE)
                    }
                }

                // Stored after the total is computed so that the next toggle's checked-add-on list
                // includes this change.
                productInfoAddOns.isChecked = isSelected


            }

            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        logEvent(this, "product_info_view_open")


        // The binding must exist before anything below touches views, and data binding gets the
        // activity and view model as layout variables.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_info)
        binding.lifecycleOwner = this
        binding.setActivity(this)
        binding.setViewModel(productInfoViewModel)

        binding.backButton.setOnClickListener(ClickListener(10, this))

        // A system back press always reports isSuccess = false through finishWithResult, with the
        // result shaped by route and isEditOrder.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(enabled = true) {
                override fun handleOnBackPressed() {
                    finishWithResult(isSuccess = false)
                }
            },
        )

        // Same priority as onDismiss and onBack; with none of the three extras no product info is
        // requested.
        if (productListItem != null) {
            productInfoViewModel.getProductInfo(productListItem!!.id)
        } else if (cartProduct != null) {
            productInfoViewModel.getProductInfo(cartProduct!!.product_id!!)
        } else if (bannerProduct != null) {
            productInfoViewModel.getProductInfo(bannerProduct!!.id!!)
        }
        loginViewModel11.getUserDetails()

        // These assignments give the shared RequestHandler what its checkUser helpers need, and
        // must happen before onDismiss or onConfirm can be triggered.
        controller.deliveryLocationViewModel = deliveryLocationViewModel
        controller.loginViewModel = loginViewModel11
        controller.activity = this

        // Both placeholder areas start visible and animating here; hiding them again is left to
        // the code reacting to the loaded product.
        binding.productShimmer.apply {
            shimmerContainer.visibility = View.VISIBLE
            shimmerLayout.setShimmer(shimmer)
            shimmerLayout.startShimmer()
        }

        binding.addOnsShimmer.apply {
            shimmerContainer.visibility = View.VISIBLE
            shimmerLayout.setShimmer(shimmer)
            shimmerLayout.startShimmer()
        }

        // onAddOnSelected and onDismiss read this lateinit adapter, so it is assigned before the
        // observers are attached and before the list can deliver any add-on toggle.
        productAddOnsAdapter = AddOnsAdapter(this)

        binding.addOnsList.apply {
            layoutManager = LinearLayoutManager(applicationContext)
            adapter = productAddOnsAdapter
            overScrollMode = View.OVER_SCROLL_NEVER
        }

        // Each observer is given this activity plus an index; the same observer class is reused
        // with different indices across several LiveData sources below.
        appViewModelFactory.value.observe(this, ProductInfoObserver1(this, 0))

        productInfoViewModel.productInfoState.observe(this, ProductInfoObserver(this, 0))

        shoppingCartViewModel.pageState.observe(this, AddToCartObserver(this, 0))

        shoppingCartViewModel.cartUpdateState.apply {
            observe(this@ProductInfoActivity, ProductInfoObserver1(this@ProductInfoActivity, 1))
        }

        shoppingCartViewModel.cartLiveData.observe(this, ProductInfoObserver(this@ProductInfoActivity, 1))

        loginViewModel11.shopStateLiveData.observe(this, AddToCartObserver(this@ProductInfoActivity, 1))

        loginViewModel11.viewState.observe(this, ProductInfoObserver1(this@ProductInfoActivity, 2))
    }

    companion object {
        const val DEFAULT_INDEX = 0

        // Refreshes the delivery location data and hands the new user state to the login view model.
        @JvmStatic
        fun onUserState(activity: ProductInfoActivity, state: UserState) {
            // Reaches the private view models directly, which the companion can do because it is
            // nested in the class; the address reload is started before the user state is passed
            // on.
            activity.deliveryLocationViewModel.loadAddress()
            activity.loginViewModel11.updateUserState(state)
        }

        /** The guest flag as AddToCartObserver hands it on. */
        @JvmStatic
        fun handleLoginState(activity: ProductInfoActivity, state: UserState) = onUserState(activity, state)
    }
}
