/*
 * Runs the login chooser screen and routes its buttons and view-model results to actions: social
 * sign-in, guest entry, the terms and privacy pages, registration and the main screen. The Google
 * and Facebook launchers are created on first use and registered as lifecycle observers in
 * onViewCreated. Each sign-in checks connectivity first and shows a dialog when offline. Observers
 * set up in onViewCreated feed login and pages states back through ScreenCallback methods whose
 * actions differ from their names. For example, showLoading opens the login form, and hideLoading
 * saves guest mode and leaves for the main screen.
 */
package com.valtelin.pizza.presentation.ui.login.chooser

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import com.valtelin.pizza.R
import com.valtelin.pizza.presentation.ui.account.pages.viewmodel.PagesViewModel
import com.valtelin.pizza.presentation.ui.login.viewmodel.LoginViewModel
import com.valtelin.pizza.presentation.ui.main.MainActivity
import com.valtelin.pizza.presentation.ui.registration.register.RegisterActivity
import com.valtelin.pizza.presentation.utils.facebook.FacebookSignInLauncher
import com.valtelin.pizza.presentation.utils.google.GoogleSignInLauncher
import formatting.PriceFormatter
import app.login.chooser.ChooserFacebookObserver
import app.login.chooser.ChooserGoogleLoginObserver
import app.login.chooser.HiltFragmentBase
import app.login.chooser.ScreenObserver
import app.callbacks3.ScreenCallback
import app.auth.result.ActionResult
import analytics.AnalyticsLogger
import network.NetworkConnectivityChecker
import app.databinding.LoginBinding4 as LoginChooserBinding
import connectivity.ConnectivityDialogHelper

class LoginChooserFragment : HiltFragmentBase(), ScreenCallback {


    /**
     * Scoped to this fragment by viewModels() and also given to the layout through the binding.
     */
    val loginViewModel: LoginViewModel by viewModels()
    private val pagesViewModel: PagesViewModel by viewModels()
    private val connectivityChecker = NetworkConnectivityChecker()


    lateinit var binding: LoginChooserBinding


    /**
     * Lazy so requireActivity() runs only once attached. The launcher is first built when
     * onViewCreated adds it as a lifecycle observer.
     */
    private val googleSignInLauncher by lazy { GoogleSignInLauncher(requireActivity().activityResultRegistry, requireActivity(), ChooserGoogleLoginCallback(this)) }
    private val facebookSignInLauncher by lazy { FacebookSignInLauncher(requireActivity(), ChooserFacebookLoginCallback(this)) }
    override fun startFacebookSignIn() {
        if (connectivityChecker.isConnected(requireContext())) {
            // logOut is always called before logIn, so every tap starts a fresh attempt. When
            // offline, only the dialog appears.
            facebookSignInLauncher.logOut()
            facebookSignInLauncher.logIn()
        } else {
            ConnectivityDialogHelper.show(requireContext(), false)
        }
    }

    override fun startGoogleSignIn() {
        if (connectivityChecker.isConnected(requireContext())) {
            // signOut is always called before launchSignIn, the same order as the Facebook path.
            googleSignInLauncher.signOut()
            googleSignInLauncher.launchSignIn()
        } else {
            ConnectivityDialogHelper.show(requireContext(), false)
        }
    }

    override fun showLoading() {
        // The NavController is found from the binding's viewContainer, reached through the
        // extension at the end of the file. The destination gets an empty Bundle as arguments.
        binding.constraintLayout.findNavController().navigate(R.id.action_fragmentLoginDefault_to_fragmentLogin,Bundle())
    }

    override fun hideLoading() {
        // The guest flag is saved first, because openMainScreen finishes the host activity.
        loginViewModel.saveShopAsGuest(true)
        openMainScreen()
    }

    override fun onRetry() {
        // The result comes back through the termsState observer registered in onViewCreated.
        pagesViewModel.fetchTermsAndCondition()
    }

    override fun showEmpty() {
        // The result comes back through the dataPrivacyState observer.
        pagesViewModel.fetchDataPrivacyPolicy()
    }

    override fun showContent() {
        startActivity(Intent(requireContext(), RegisterActivity::class.java), PriceFormatter.activityOptions(requireContext()))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout gets the view model, this fragment as model, and viewLifecycleOwner, so its
        // bound data stops updating once the view is destroyed.
        binding = DataBindingUtil.inflate<LoginChooserBinding>(inflater, R.layout.fragment_login_chooser, container, false).apply {
            viewModel = loginViewModel
            lifecycleOwner = viewLifecycleOwner
            model = this@LoginChooserFragment
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsLogger.logEvent(requireContext(), "login_default_page_view_open")
        // Unless told not to (a guest who chose to sign in), a stored guest mode goes on to the main screen.
        if (arguments?.getBoolean("[ARGS].ARGS_VERIFY_SHOP_AS_GUEST", true) != false)
            // A Loading result from shopStateLiveData is what sends the user straight to the main
            // screen.
            loginViewModel.shopStateLiveData.observe(viewLifecycleOwner) { if (it is ActionResult.Loading) openMainScreen() }
        lifecycle.addObserver(googleSignInLauncher)
        lifecycle.addObserver(facebookSignInLauncher)
        // Back closes the whole host activity instead of popping the back stack. The callback is
        // removed together with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                requireActivity().finish()
            }
        })
        // The same observer classes are reused for the pages states, with a different second
        // argument.
        loginViewModel.googleLoginState.observe(viewLifecycleOwner, ChooserGoogleLoginObserver(this, 0))
        loginViewModel.facebookLoginState.observe(viewLifecycleOwner, ChooserFacebookObserver(this, 0))
        loginViewModel.progressState.observe(viewLifecycleOwner, ScreenObserver(0, this))
        pagesViewModel.termsState.observe(viewLifecycleOwner, ChooserGoogleLoginObserver(this, 1))
        pagesViewModel.dataPrivacyState.observe(viewLifecycleOwner, ChooserFacebookObserver(this, 1))

    }

    /**
     * Same action as openMainScreen, offered under another name.
     */
    fun navigateToMain() = openMainScreen()

    fun getViewModel() = loginViewModel

    fun openMainScreen(){
        // NEW_TASK with CLEAR_TASK removes every activity in the current task, so Back from
        // MainActivity cannot return to login.
        val intent = Intent(requireContext(), MainActivity::class.java).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK }
        startActivity(intent, PriceFormatter.activityOptions(requireContext()))
        // Finishing here ends the host activity as well as the fragment.
        requireActivity().finish()
    }

    companion object {
        /**
         * All three constants are 0.
         */
        const val DEFAULT_ARGS_VALUE: Int = 0
        const val REQUEST_CODE: Int = 0
        const val ID: Int = 0
    }
}

// The binding's name for the screen's layout.
private val LoginChooserBinding.constraintLayout get() = viewContainer
