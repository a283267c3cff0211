/*
 * Runs the account tab: it binds the account layout to a fragment-scoped LoginViewModel with
 * itself as presenter, fills a menu list through AccountMenuAdapter, and turns menu, button and
 * logout clicks into activity launches. In onViewCreated the fragment puts the activity and both
 * view models into a RequestHandler, and onMenuItemClicked later reads the login model back from
 * that holder. That click handler chooses between the full menu and the guest menu from the
 * model's view state, and throws on any other state. Sign-out clears the shop-as-guest flag and
 * both social sessions, then either restarts at login or observes the deletion of the stored
 * authorization.
 */
package com.valtelin.pizza.presentation.ui.main.account

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import account.menu.AccountMenuAdapter
import analytics.logEvent
import base.BaseFragment
import com.valtelin.pizza.R
import com.valtelin.pizza.presentation.ui.account.address.list.AccountAddressActivity
import com.valtelin.pizza.presentation.ui.account.contact.ContactUsActivity
import com.valtelin.pizza.presentation.ui.account.details.EditAccountDetailsActivity
import com.valtelin.pizza.presentation.ui.account.locations.SnrLocationsActivity
import com.valtelin.pizza.presentation.ui.account.orders.MyOrdersActivity
import com.valtelin.pizza.presentation.ui.account.pages.PagesActivity
import com.valtelin.pizza.presentation.ui.account.password.change.ChangePasswordActivity
import com.valtelin.pizza.presentation.ui.login.LoginActivity
import com.valtelin.pizza.presentation.ui.login.viewmodel.LoginViewModel
import com.valtelin.pizza.presentation.ui.registration.address.viewmodel.DeliveryLocationViewModel
import com.valtelin.pizza.presentation.utils.facebook.FacebookSignInLauncher
import com.valtelin.pizza.presentation.utils.google.GoogleSignInLauncher
import app.databinding.LoginBinding
import dialogs.logoutDialog
import handlers.LoginActionHandler
import menu.AccountMenuItem
import navigation.makeOptions
import app.request.RequestHandler
import app.login.chooser.ScreenObserver
import session.GuestStateObserver
import shop.ShopStateObserver
import app.auth.result.LoginResult
import app.auth.result.ActionResult
import app.login3.deleteLocalLoginAuthorization
import app.login3.logoutAccount

class AccountFragment : BaseFragment(), LoginActionHandler {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: LoginBinding

    private var toast: Toast? = null

    /**
     * Slots are filled in onViewCreated: first holds the activity, second the login model and
     * third the delivery-location model; onMenuItemClicked depends on the second slot.
     */
    private val viewModelHolder = RequestHandler()

    private val loginViewModel by viewModels<LoginViewModel>()

    private val deliveryLocationViewModel by viewModels<DeliveryLocationViewModel>()

    /** The tab's LoginViewModel, for the shop-state and logout observers. */
    val accountLoginViewModel: LoginViewModel get() = loginViewModel

    /**
     * Built on first use, so requireActivity() runs then and the fragment must be attached at that
     * point; signOut is the first caller shown.
     */
    private val googleSignInLauncher: GoogleSignInLauncher
            by lazy {
                GoogleSignInLauncher(
                    requireActivity().activityResultRegistry,
                    requireActivity(), AccountGoogleLoginListener.INSTANCE
                )
            }

    private val facebookSignInLauncher: FacebookSignInLauncher by lazy {
        FacebookSignInLauncher(requireActivity(), AccountFacebookLoginListener.INSTANCE)
    }

    /**
     * Uses the SignInFromShopAsGuest entry point, unlike the FromShopAsGuest one that the guest
     * branch of onMenuItemClicked sends.
     */
    override fun onButtonClick() {
        startActivity(
            Intent(
                requireContext(),
                LoginActivity::class.java
            ).apply {
                putExtra(
                    "[EXTRA].EXTRA_SHOP_AS_GUEST",
                    LoginActivity.EntryPoint.SignInFromShopAsGuest
                )
            },
            makeOptions(requireContext())
        )
    }

    // Logged-in users can open every entry; guests only the public pages, the rest sends them to login.
    override fun onMenuItemClicked(menu: AccountMenuItem) {
        // If the second slot is unset or not a LoginViewModel, both reads are null and the when
        // below falls to its else branch and throws.
        val authResult = (viewModelHolder.second as? LoginViewModel)?.authState?.value
        when ((viewModelHolder.second as? LoginViewModel)?.viewState?.value) {
            is ActionResult.Idle -> {
                // The Idle branch requires a successful auth result; Idle with any other auth
                // value throws here, before any menu entry opens.
                if (authResult !is LoginResult.Success) throw IllegalArgumentException()

                // Menu items not listed here match the empty else branch, so clicking them does
                // nothing.
                when (menu) {
                    AccountMenuItem.AccountDetails   -> {

                        logEvent(requireContext(), "account_edit_details_click")

                        startActivity(
                            Intent(
                                requireContext(),
                                EditAccountDetailsActivity::class.java
                            ),
                            makeOptions(requireContext())
                        )
                    }
                    AccountMenuItem.ChangePassword   -> {

                        logEvent(requireContext(), "account_change_password_click")

                        startActivity(
                            Intent(
                                requireContext(),
                                ChangePasswordActivity::class.java
                            ),
                            makeOptions(requireContext())
                        )
                    }
                    AccountMenuItem.DeliveryAddress  -> {

                        logEvent(requireContext(), "account_address_details_click")

                        startActivity(
                            Intent(
                                requireContext(),
                                AccountAddressActivity::class.java
                            ),
                            makeOptions(requireContext())
                        )
                    }
                    AccountMenuItem.MyOrders         -> {

                        logEvent(requireContext(), "account_my_orders_click")

                        startActivity(
                            Intent(
                                requireContext(),
                                MyOrdersActivity::class.java
                            ),
                            makeOptions(requireContext())
                        )
                    }

                    AccountMenuItem.FAQ -> openFaq()
                    AccountMenuItem.ContactUs -> openContactUs()
                    AccountMenuItem.AboutUs -> openAboutUs()
                    AccountMenuItem.TermsAndConditions -> openTermsAndConditions()
                    AccountMenuItem.DataPrivacyPolicy -> openDataPrivacyPolicy()
                    AccountMenuItem.FindSNRClub -> openSnrLocations()
                    else -> {}
                }
            }
            is ActionResult.Loading -> {
                // Loading is handled as the guest state: entries that report guest access open
                // their page, and every other entry routes to login.
                if(menu.isGuestAccessible()) {
                    when(menu) {
                        AccountMenuItem.FAQ -> openFaq()
                        AccountMenuItem.ContactUs -> openContactUs()
                        AccountMenuItem.AboutUs -> openAboutUs()
                        AccountMenuItem.TermsAndConditions -> openTermsAndConditions()
                        AccountMenuItem.FindSNRClub -> openSnrLocations()
                        AccountMenuItem.DataPrivacyPolicy -> openDataPrivacyPolicy()
                        else -> {}
                    }
                } else {
                    // FromShopAsGuest tells LoginActivity the user came from the guest account
                    // menu.
                    startActivity(
                        Intent(
                            requireContext(),
                            LoginActivity::class.java
                        ).apply {
                            putExtra(
                                "[EXTRA].EXTRA_SHOP_AS_GUEST",
                                LoginActivity.EntryPoint.FromShopAsGuest
                            )
                        },
                        makeOptions(requireContext())
                    )
                }
            }
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * Like the FAQ, privacy and terms openers, this sends PagesActivity a PageType under the
     * selected-page extra, so one activity can show all four pages.
     */
    fun openAboutUs() {

        logEvent(requireContext(), "account_about_us_click")

        startActivity(
            Intent(
                requireContext(),
                PagesActivity::class.java
            ).apply {
                putExtra(
                    "[EXTRA].EXTRA_SELECTED_PAGE",
                    PagesActivity.PageType.AboutUs
                )
            },
            makeOptions(requireContext())
        )
    }

    fun openContactUs() {

        logEvent(requireContext(), "account_contact_us_click")

        startActivity(
            Intent(requireContext(), ContactUsActivity::class.java),
            makeOptions(requireContext())
        )
    }

    fun openDataPrivacyPolicy() {

        logEvent(requireContext(), "account_data_privacy_policy")

        startActivity(
            Intent(
                requireContext(),
                PagesActivity::class.java
            ).apply {
                putExtra(
                    "[EXTRA].EXTRA_SELECTED_PAGE",
                    PagesActivity.PageType.DataPrivacyPolicy
                )
            },
            makeOptions(requireContext())
        )
    }

    fun openFaq() {

        logEvent(requireContext(), "account_faq_click")

        startActivity(
            Intent(
                requireContext(),
                PagesActivity::class.java
            ).apply {
                putExtra(
                    "[EXTRA].EXTRA_SELECTED_PAGE",
                    PagesActivity.PageType.Faq
                )
            },
            makeOptions(requireContext())
        )
    }

    /**
     * NEW_TASK combined with CLEAR_TASK drops every activity in the current task, so Back cannot
     * return to the signed-in screens; finishing the host activity as well ends it right away.
     */
    fun navigateToLoginAndFinish() {

        val intent = Intent(requireContext(), LoginActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        startActivity(intent, makeOptions(requireContext()))
        requireActivity().finish()
    }

    fun openSnrLocations() {

        logEvent(requireContext(), "account_snr_locations_click")

        val intent = Intent(requireContext(), SnrLocationsActivity::class.java)
        startActivity(intent, makeOptions(requireContext()))
    }

    fun openTermsAndConditions() {

        logEvent(requireContext(), "account_terms_and_conditions_click")

        val intent = Intent(requireContext(), PagesActivity::class.java).apply {

            putExtra(
                "[EXTRA].EXTRA_SELECTED_PAGE",
                PagesActivity.PageType.TermsAndCondition
            )
        }

        startActivity(intent, makeOptions(requireContext()))
    }

    /**
     * Clears the shop-as-guest flag and both the Facebook and Google sessions before branching;
     * this also builds the lazy launchers if they were never used.
     */
    fun signOut(guest: Boolean) {
        loginViewModel.saveShopAsGuest(false)
        facebookSignInLauncher.logOut()
        googleSignInLauncher.signOut()

        // Guests have no stored authorization to delete, so they go straight to login; a signed-in
        // user first deletes the local authorization and lets ScreenObserver react to the result.
        if (guest) {
            navigateToLoginAndFinish()
        } else {
            loginViewModel
                .deleteLocalLoginAuthorization()
                .observe(viewLifecycleOwner,
                    ScreenObserver(
                        2, this
                    )
                )
        }
    }

    /**
     * Nothing happens until the dialog is confirmed; the positive listener records the event, asks
     * the model to log out and closes the dialog, and this method starts no navigation itself.
     */
    override fun onLayoutClick() {
        requireContext().logoutDialog(
            positiveClickListener = { dialog: Dialog ->
                logEvent(requireContext(), "account_logout_click")

                loginViewModel.logoutAccount()
                dialog.dismiss()
            })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_account, container, false
        )
        binding.apply {
            // Binding to the view lifecycle lets LiveData-backed expressions in the layout update
            // and stop when the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            viewModel = loginViewModel
            // The layout calls the LoginActionHandler methods on this fragment through the
            // presenter variable, for example onButtonClick and onLayoutClick.
            presenter = this@AccountFragment
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        logEvent(requireContext(), "account_view_open")

        val adapter =
            AccountMenuAdapter(
                this
            )

        binding.recyclerView.adapter = adapter

        // Both the holder and the adapter are set within this one main-thread call, so no menu
        // click can reach onMenuItemClicked before the holder's second slot is populated.
        viewModelHolder.apply {
            third = deliveryLocationViewModel
            second = loginViewModel
            first = requireActivity()
        }

        // Loads the stored login authorization into the model; the binding and the observers below
        // see whatever state this produces.
        loginViewModel.loadLocalLoginAuthorization()

        with(binding) {
            // When getPackageInfo returns null or the package has no versionName, the label shows
            // "0".
            messageText.text =
                getString(
                    R.string.label_app_version_s,
                    requireContext().packageManager.getPackageInfo(requireContext().packageName, 0)?.versionName ?: "0"
                )
        }

        // Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
        // and are registered again the next time onViewCreated runs.
        loginViewModel.shopStateLiveData.observe(
            viewLifecycleOwner, ShopStateObserver(
                view = this
            )
        )

        loginViewModel.guestState.observe(
            viewLifecycleOwner, GuestStateObserver(
                view = this
            )
        )
    }
}
