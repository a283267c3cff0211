/*
 * Shows the main menu as a two-column grid of categories and sends user actions to other screens.
 * onViewCreated resets the fragment-scoped view models to Idle, starts their loads and subscribes
 * observer objects that hold a reference back to this fragment, so load results go to those
 * observers rather than to code here. Clicks from the data-bound layout arrive through the
 * CategoriesHandler overrides. Each one logs an analytics event and then starts an activity,
 * either through one of two result launchers or directly with a transition bundle. Cart clicks
 * first pass through RequestHandler.checkAccount, whose three fields onViewCreated fills.
 */
package com.valtelin.pizza.presentation.ui.main.menu

import analytics.logEvent
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import ui.menu.callbacks.BaseHiltFragment
import ui.menu.callbacks.MenuAddressObserver
import ui.menu.callbacks.MenuCartObserver
import ui.menu.callbacks.MenuStateObserver
import categories.MenuCategoryAdapter
import com.valtelin.pizza.R
import com.valtelin.pizza.data.models.categories.CategoriesData
import com.valtelin.pizza.presentation.ui.account.address.list.AccountAddressActivity
import com.valtelin.pizza.presentation.ui.checkout.shoppingcart.ShoppingCartActivity
import com.valtelin.pizza.presentation.ui.checkout.shoppingcart.viewmodel.ShoppingCartViewModel
import com.valtelin.pizza.presentation.ui.login.LoginActivity
import com.valtelin.pizza.presentation.ui.login.viewmodel.LoginViewModel
import com.valtelin.pizza.presentation.ui.main.menu.viewmodel.MenuViewModel
import com.valtelin.pizza.presentation.ui.product.info.ProductInfoActivity
import com.valtelin.pizza.presentation.ui.product.lists.ProductListsActivity
import com.valtelin.pizza.presentation.ui.registration.address.viewmodel.DeliveryLocationViewModel
import com.valtelin.pizza.presentation.ui.search.SearchActivity
import contract.StartActivityContract
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.databinding.MenuBinding
import app.ui.spacing.GridSpacingDecoration
import json.JsonConverter
import listener.CategoriesHandler
import app.request.RequestHandler
import app.request.checkAccount
import com.valtelin.pizza.presentation.ui.main.loginAuthState
import com.valtelin.pizza.presentation.ui.main.cartState
import com.valtelin.pizza.presentation.ui.main.locationState
import com.valtelin.pizza.presentation.ui.main.addressState
import app.selection.SelectionListener
import app.categories.state.CategoriesListState
import app.categories.state.CategoryState
import transition.transitionBundle
import transition.transitionOptions

class MenuFragment : BaseHiltFragment(), CategoriesHandler {

    /**
     * Each view model comes from viewModels(), so it is scoped to this fragment and kept across
     * configuration changes while the fragment lives.
     */
    val loginViewModel: LoginViewModel by viewModels()
    val menuViewModel: MenuViewModel by viewModels()
    private val shoppingCartViewModel: ShoppingCartViewModel by viewModels()
    val deliveryLocationViewModel: DeliveryLocationViewModel by viewModels()

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException, and onViewCreated relies on it being inflated already.
     */
    lateinit var binding: MenuBinding
    @JvmField
    var toast: Toast? = null

    /**
     * Built in onViewCreated with this fragment passed as its CategoriesHandler.
     */
    lateinit var menuCategoryAdapter: MenuCategoryAdapter

    /**
     * Its first, second and third fields stay unset until onViewCreated assigns them, and
     * onCartClick depends on them.
     */
    private val checkoutHelper = RequestHandler()

    /**
     * menuState is reset to Idle before the reload, so its observers see the reset before anything
     * the load publishes; onViewCreated does the same two steps.
     */
    override fun refreshMenu() {
        menuViewModel.menuState.value = CategoryState.Idle.INSTANCE
        menuViewModel.loadMenuCategories()
    }

    override fun openSearch() {
        requireContext().logEvent("menu_search_click")

        searchLauncher.launch(
            Intent(requireContext(), SearchActivity::class.java),
            requireContext().transitionOptions()
        )
    }

    /**
     * The category travels as a JSON string, so the receiving activity must parse it with a
     * matching converter. Launching through searchLauncher sends its result to the same callback
     * as a search.
     */
    override fun openCategory(menuCategory: CategoriesData) {
        requireContext().logEvent("menu_category_click")

        val intent = Intent(requireContext(), ProductListsActivity::class.java)

        intent.putExtra("[EXTRA].EXTRA_MENU_CATEGORIES", JsonConverter().toJson(menuCategory))
        intent.putExtra(
            "[EXTRA].EXTRA_PRODUCT_ATC_ROUTE",
            ProductInfoActivity.ProductAtcRoute.FromMainMenuRoute
        )

        searchLauncher.launch(intent, requireContext().transitionOptions())
    }

    override fun openChangeAddress() {
        requireContext().logEvent("change_delivery_address_click")

        addressLauncher.launch(
            Intent(requireContext(), AccountAddressActivity::class.java),
            requireContext().transitionOptions()
        )
    }

    /**
     * checkAccount picks one of three callbacks. Guests go to LoginActivity marked as the
     * shop-as-guest source, and approved logins go straight to ShoppingCartActivity. A declined
     * login refreshes the callback argument only when that argument implements SelectionListener;
     * otherwise only the event is logged.
     */
    override fun onCartClick() {
        checkoutHelper.checkAccount(
            onShopAsGuest = {
                requireContext().logEvent("menu_cart_click_as_guest")

                val intent = Intent(requireContext(), LoginActivity::class.java)

                intent.putExtra(
                    "[EXTRA].EXTRA_SHOP_AS_GUEST",
                    LoginActivity.LoginSource.FromShopAsGuest
                )

                startActivity(intent, requireContext().transitionBundle())
            },
            onLoginApproved = {
                requireContext().logEvent("menu_cart_click")

                startActivity(
                    Intent(requireContext(), ShoppingCartActivity::class.java),
                    requireContext().transitionBundle()
                )
            },
            onLoginDeclined = {
                requireContext().logEvent("menu_cart_click_no_acc_details")

                (it as? SelectionListener)?.onRefresh()
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root. Setting
        // presenter to this lets layout click expressions call the handler methods.
        binding = DataBindingUtil.inflate<MenuBinding>(inflater, R.layout.fragment_menu, container, false)
            .also {
                it.lifecycleOwner = this
                it.presenter = this
                it.menuViewModel = menuViewModel
            }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireContext().logEvent("menu_view_open")

        // Each state is set to Idle before its load, so the screen starts from a known state
        // instead of values kept from an earlier view.
        loginViewModel.loadLocalLoginAuthorization()

        menuViewModel.pageState.value = CategoriesListState.Idle.INSTANCE
        menuViewModel.loadLocalCategories()

        menuViewModel.menuState.value = CategoryState.Idle.INSTANCE
        menuViewModel.loadMenuCategories()

        // requireActivity does not throw here because the fragment is attached by the time its
        // view exists.
        checkoutHelper.run {
            third = deliveryLocationViewModel
            second = loginViewModel
            first = requireActivity()
        }

        // Starts the shimmer animation on the four total-control layouts while their data loads.
        binding.totalControls.run {
            decrementLayout.shimmerLayout.startShimmer()
            incrementLayout.shimmerLayout.startShimmer()
            quantityLayout.shimmerLayout.startShimmer()
            totalLayout.shimmerLayout.startShimmer()
            changePassword.setVisibility(View.VISIBLE)
            changePassword.setVisibility(View.VISIBLE)
            changePassword.setVisibility(View.VISIBLE)
            changePassword.setVisibility(View.VISIBLE)
        }

        menuCategoryAdapter = MenuCategoryAdapter(this)

        // Items in the grid get spacing of 30 from this decoration.
        val gridSpacingDecoration = GridSpacingDecoration(30)

        binding.itemsList.run {
            // Two columns, so six categories, for example, fill three rows.
            layoutManager = GridLayoutManager(requireContext(), 2)
            adapter = menuCategoryAdapter
            addItemDecoration(gridSpacingDecoration)
        }

        // Observing with viewLifecycleOwner removes each observer when the view is destroyed, so
        // no update reaches the binding of a dead view. The same observer classes serve several
        // sources, told apart by their integer argument.
        menuViewModel.menuCategoriesState.observe(viewLifecycleOwner, MenuCartObserver(this, 0))
        menuViewModel.localCategoriesState.observe(viewLifecycleOwner, MenuStateObserver(this, 1))
        loginViewModel.loginAuthState.observe(viewLifecycleOwner, MenuAddressObserver(this, 1))
        shoppingCartViewModel.cartState.observe(viewLifecycleOwner, MenuCartObserver(this, 1))
        deliveryLocationViewModel.locationState.observe(
            viewLifecycleOwner,
            MenuStateObserver(this, 2)
        )
        deliveryLocationViewModel.addressState.observe(
            viewLifecycleOwner,
            MenuAddressObserver(this, 2)
        )
    }

    /**
     * Registered in a property initializer, during construction, because registerForActivityResult
     * must be called before the fragment reaches STARTED. Moving it into a click handler would
     * throw IllegalStateException.
     */
    private val searchLauncher = registerForActivityResult(
        StartActivityContract(),
        MenuStateObserver(this, 0) as ActivityResultCallback<ActivityResult>
    )

    /**
     * Results from AccountAddressActivity go to a MenuAddressObserver, the same class that also
     * observes login and address state.
     */
    private val addressLauncher = registerForActivityResult(
        StartActivityContract(),
        MenuAddressObserver(this, 0) as ActivityResultCallback<ActivityResult>
    )

    companion object {
        // A compile-time constant, inlined at each use.
        const val defaultCode = 0
    }
}
