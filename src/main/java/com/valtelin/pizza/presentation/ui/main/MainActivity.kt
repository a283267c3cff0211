/*
 * Hosts the main screen, where a bottom navigation bar drives a NavHostFragment and the login,
 * delivery-location and connectivity view models feed back into it. Every tab selection, whether
 * tapped or set through onPositionChanged, lands in onNavigationItemSelected, which picks the
 * navigation action leading from the current destination to the chosen one. The login view model's
 * view state is shared by both paths. Loading sends tracker and bulk-order taps to LoginActivity,
 * while Idle lets a successful login either open the account details dialog or request a location.
 * The dialog's callback selects the account tab, so it re-enters the same selection path.
 */
package com.valtelin.pizza.presentation.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.navigation.NavigationBarView
import com.valtelin.pizza.R
import com.valtelin.pizza.presentation.ui.login.LoginActivity
import com.valtelin.pizza.presentation.ui.login.viewmodel.LoginViewModel
import com.valtelin.pizza.presentation.ui.registration.address.viewmodel.DeliveryLocationViewModel
import connectivity.ConnectivityViewModel
import app.databinding.MainLayoutBinding
import mainscreen.MainActivityBase
import mainscreen.MainActivityObserver
import app.auth.result.ActionResult
import app.auth.result.LoginResult
import app.selection.SelectionListener
import formatting.PriceFormatter.activityOptions as makeOptions
import dialogs.DialogUtils.showAccountDetailsDialog as showDialog
import validation.LoginValidator

/**
 * The selection listener for the bottom navigation is this activity, so taps and onPositionChanged
 * both end up in onNavigationItemSelected.
 */
class MainActivity : MainActivityBase(), NavigationBarView.OnItemSelectedListener, SelectionListener {
    private lateinit var binding: MainLayoutBinding
    private val loginViewModel: LoginViewModel by viewModels()
    private val deliveryLocationViewModel: DeliveryLocationViewModel by viewModels()
    /**
     * The connectivity view model is built directly with the application rather than through
     * viewModels(), so each activity instance creates its own the first time connectivityViewModel
     * is read, which happens in onCreate.
     */
    @JvmField val connectivityViewModelLazy = lazy {
        ConnectivityViewModel(
            application,
        )
    }

    /**
     * The argument is used as a menu item id, not an index; onRefresh passes R.id.nav_account.
     * Calling this before onCreate sets binding throws, because binding is lateinit.
     */
    override fun onPositionChanged(position: Int) = binding.bottomNavigation.setSelectedItemId(position)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Binding must be assigned before the listener is attached and before any observer can
        // call onRefresh, which reaches binding through onPositionChanged.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        binding.bottomNavigation.setOnItemSelectedListener(this)
        // Connectivity and shop-state changes both go to a MainActivityObserver bound to this
        // activity, told apart only by the second argument.
        connectivityViewModel.observe(this@MainActivity, MainActivityObserver(this, 1))
        loginViewModel.shopStateLiveData.observe(this@MainActivity, MainActivityObserver(this, 0))
        loginViewModel.authState.observe(this@MainActivity) { authResult ->
            if (authResult is LoginResult.Success) {
                // The view state is read at the moment authentication succeeds. Only Idle, a
                // signed-in user, continues; Loading (a guest), other states and null fall through
                // the branch-less when and do nothing.
                loginViewModel.viewState.value.let { actionResult ->
                    when (actionResult) {
                        is ActionResult.Idle -> {
                            val user = authResult.data.user
                            // A success without a user does nothing, since there is no else
                            // branch.
                            when {
                                user != null -> {
                                    val isSecretEmail: Boolean =
                                        LoginValidator.isEmailValid(user)
                                    val isSecretPhone: Boolean =
                                        LoginValidator.isPhoneValid(user)

                                    // Both checks lead to the same dialog, so their order does not
                                    // change the result; the location is requested only when both
                                    // are false.
                                    when {
                                        isSecretEmail -> {
                                            onRefresh()
                                        }
                                        isSecretPhone -> {
                                            onRefresh()
                                        }
                                        else -> {
                                            deliveryLocationViewModel.requestLocation()
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Each change of the stored locations reloads the stored login authorization before passing
        // the list on, so the cart gate sees the reloaded data.
        deliveryLocationViewModel.localLocations.observe(this@MainActivity) { state ->
            loginViewModel.loadLocalLoginAuthorization()
            deliveryLocationViewModel.setLocationList(state)
        }
    }
    private val connectivityViewModel by connectivityViewModelLazy

    override fun onRefresh() {
        // The callback selects the account tab, which runs onNavigationItemSelected and navigates
        // to the account screen before the dialog is dismissed.
        showDialog(this) { dialog ->
            onPositionChanged(R.id.nav_account)
            dialog.dismiss()
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // The safe cast yields null if the container holds no NavHostFragment; every navigate call
        // below is then skipped, yet the tab branches still return true.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.fragment_container_view_main) as? NavHostFragment
        val navController = navHostFragment?.navController
        when (item.getItemId()) {
            R.id.nav_account -> {
                // Action ids belong to their source destination, so each tab switches on where the
                // controller is now. For example, tapping account while on fragmentMenu uses
                // action_fragmentMenu_to_fragmentAccount. A destination not listed here matches
                // nothing, so no navigation happens, but the tab is still shown as selected.
                when (navController?.currentDestination?.id) {
                    R.id.fragmentTracker -> { navController?.navigate(R.id.action_fragmentTracker_to_fragmentAccount) }
                    R.id.fragmentAccount -> { /* already selected */ }
                    R.id.fragmentBulkOrder -> { navController?.navigate(R.id.action_fragmentBulkOrder_to_fragmentAccount) }
                    R.id.fragmentMenu -> { navController?.navigate(R.id.action_fragmentMenu_to_fragmentAccount) }
                    R.id.fragmentHome -> { navController?.navigate(R.id.action_fragmentHome_to_fragmentAccount) }
                }
                return true
            }

            R.id.nav_tracker -> {
                // Guests are sent to the login screen instead of the tracker
                when(loginViewModel.viewState.value) {
                    is ActionResult.Loading -> {
                        // In the Loading case the login screen opens with a guest source extra and
                        // the options from makeOptions. Returning false keeps the previous tab
                        // highlighted and leaves the navigation controller untouched. Any other
                        // state falls through to normal navigation.
                        Intent(this, LoginActivity::class.java).apply {
                            putExtra("[EXTRA].EXTRA_SHOP_AS_GUEST", LoginActivity.LoginSource.FromShopAsGuest)
                        }.also { activityLogin ->
                            val navOptionsPair = makeOptions(this)
                            startActivity(activityLogin, navOptionsPair)
                        }
                        return false
                    }
                }

                when (navController?.currentDestination?.id) {
                    R.id.fragmentTracker -> { /* already selected */ }
                    R.id.fragmentAccount -> { navController?.navigate(R.id.action_fragmentAccount_to_fragmentTracker) }
                    R.id.fragmentBulkOrder -> { navController?.navigate(R.id.action_fragmentBulkOrder_to_fragmentTracker) }
                    R.id.fragmentMenu -> { navController?.navigate(R.id.action_fragmentMenu_to_fragmentTracker) }
                    R.id.fragmentHome -> { navController?.navigate(R.id.action_fragmentHome_to_fragmentTracker) }
                }
                return true
            }

            R.id.nav_home -> {
                // Home and menu have no guest check, so they navigate regardless of the view
                // state.
                when (navController?.currentDestination?.id) {
                    R.id.fragmentTracker -> { navController?.navigate(R.id.action_fragmentTracker_to_fragmentHome) }
                    R.id.fragmentAccount -> { navController?.navigate(R.id.action_fragmentAccount_to_fragmentHome) }
                    R.id.fragmentBulkOrder -> { navController?.navigate(R.id.action_fragmentBulkOrder_to_fragmentHome) }
                    R.id.fragmentMenu -> { navController?.navigate(R.id.action_fragmentMenu_to_fragmentHome) }
                    R.id.fragmentHome -> { /* already selected */ }
                }
                return true
            }

            R.id.nav_menu -> {
                when (navController?.currentDestination?.id) {
                    R.id.fragmentTracker -> { navController?.navigate(R.id.action_fragmentTracker_to_fragmentMenu) }
                    R.id.fragmentAccount -> { navController?.navigate(R.id.action_fragmentAccount_to_fragmentMenu) }
                    R.id.fragmentBulkOrder -> { navController?.navigate(R.id.action_fragmentBulkOrder_to_fragmentMenu) }
                    R.id.fragmentHome -> { navController?.navigate(R.id.action_fragmentHome_to_fragmentMenu) }
                    R.id.fragmentMenu -> { /* already selected */ }
                }
                return true
            }

            R.id.nav_bulk_order -> {
                // Guests are sent to the login screen instead of bulk ordering
                when(loginViewModel.viewState.value) {
                    is ActionResult.Loading -> {
                        // This is the same guest gate as the tracker tab. If it changes, both
                        // copies must be kept in step.
                        Intent(this, LoginActivity::class.java).apply {
                            putExtra("[EXTRA].EXTRA_SHOP_AS_GUEST", LoginActivity.LoginSource.FromShopAsGuest)
                        }.also { activityLogin ->
                            val navOptionsPair = makeOptions(this)
                            startActivity(activityLogin, navOptionsPair)
                        }
                        return false
                    }
                }

                when (navController?.currentDestination?.id) {
                    R.id.fragmentTracker -> { navController?.navigate(R.id.action_fragmentTracker_to_fragmentBulkOrder) }
                    R.id.fragmentAccount -> { navController?.navigate(R.id.action_fragmentAccount_to_fragmentBulkOrder) }
                    R.id.fragmentHome-> { navController?.navigate(R.id.action_fragmentHome_to_fragmentBulkOrder) }
                    R.id.fragmentMenu -> { navController?.navigate(R.id.action_fragmentMenu_to_fragmentBulkOrder) }
                    R.id.fragmentBulkOrder -> { /* already selected */ }
                }
                return true
            }
        }

        // Item ids not handled above return false, so the bar does not mark them selected.
        return false
    }

    /**
     * handleActionResult lets callers outside the activity push a view state into the private
     * loginViewModel. That state then decides the guest gates in onNavigationItemSelected and the
     * Idle check in the authentication observer.
     */
    companion object {
        const val DEFAULT_VALUE = 0

        /** The guest flag as a view state: Loading is a guest, Idle a signed-in user (ShopStateMapper). */
        @JvmStatic
        fun handleActionResult(activity: MainActivity, state: ActionResult) = activity.loginViewModel.updateState(state)
    }
}
