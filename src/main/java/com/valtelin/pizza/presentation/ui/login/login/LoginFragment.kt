/*
 * Runs the manual login screen: it checks the email and password held in LoginViewModel, requests
 * a Firebase messaging token and passes the credentials to that token task's listeners, and starts
 * Google or Facebook sign-in through launchers that follow the fragment lifecycle. onCreateView
 * binds the layout to the view model and to this fragment as its presenter. onViewCreated then
 * adds back handling and LiveData observers, which call back into the routing methods below.
 * openMain, openAccountDetails and openDeliveryLocation each start a fresh task and finish the
 * host activity. Credential login and both social sign-ins first check connectivity and show a
 * dialog instead when offline.
 */
package com.valtelin.pizza.presentation.ui.login.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.google.firebase.messaging.FirebaseMessaging
import com.valtelin.pizza.R
import com.valtelin.pizza.data.models.login.login.AuthUser
import com.valtelin.pizza.presentation.ui.account.pages.viewmodel.PagesViewModel
import com.valtelin.pizza.presentation.ui.account.password.forgot.ForgotPasswordActivity
import com.valtelin.pizza.presentation.ui.login.LoginActivity
import com.valtelin.pizza.presentation.ui.login.viewmodel.LoginViewModel
import com.valtelin.pizza.presentation.ui.main.MainActivity
import com.valtelin.pizza.presentation.ui.registration.address.DeliveryLocationActivity
import com.valtelin.pizza.presentation.ui.registration.details.AccountDetailsActivity
import com.valtelin.pizza.presentation.ui.registration.register.RegisterActivity
import com.valtelin.pizza.presentation.utils.facebook.FacebookSignInLauncher
import com.valtelin.pizza.presentation.utils.google.GoogleSignInLauncher
import analytics.AnalyticsLogger as EventLogger
import callbacks.TokenTaskListener
import connectivity.ConnectivityDialogHelper
import app.databinding.LoginBinding2 as LoginBinding
import formatting.PriceFormatter
import androidx.navigation.Navigation
import json.JsonConverter
import app.login.ui.LoginFragmentDialogObserver as LoginDialogObserver
import app.login.ui.LoginFragmentBase
import app.login.ui.LoginFragmentObserver as LoginObserver
import app.login.ui.LoginObserver2 as LoginStateObserver
import app.login3.EmailLoginErrorHandler as LoginTokenListener
import app.navigation.NavigationCallback
import network.NetworkConnectivityChecker
import app.auth.result.AuthResult
import validation.LoginValidator

class LoginFragment : LoginFragmentBase(), NavigationCallback {
    companion object {
        const val INITIAL_INDEX = 0
        const val REQUEST_CODE = INITIAL_INDEX
    }

    /**
     * Assigned in onCreateView; reading it earlier, as navigateBack or the invalid-email branch of
     * onOpen would, throws UninitializedPropertyAccessException.
     */
    lateinit var binding: LoginBinding

    private val networkChecker: NetworkConnectivityChecker = NetworkConnectivityChecker()

    /**
     * viewModels() scopes this model to the fragment, so the login state survives configuration
     * changes but is not shared with the host activity.
     */
    val loginViewModel: LoginViewModel by viewModels()

    private val pagesViewModel: PagesViewModel by viewModels()

    /**
     * Lazy because requireActivity() throws until the fragment is attached; the first access is
     * the addObserver call in onViewCreated, which creates the launcher and registers it with the
     * activity's result registry.
     */
    private val googleSignInLauncher: GoogleSignInLauncher by lazy {
        GoogleSignInLauncher(
            requireActivity().activityResultRegistry,
            requireActivity(),
            LoginGoogleLoginCallback(this)
        )
    }

    private val facebookSignInLauncher: FacebookSignInLauncher by lazy {
        FacebookSignInLauncher(
            requireActivity(),
            LoginFacebookLoginCallback(this)
        )
    }

    /**
     * The host intent is read once, on the first navigateBack, and that LoginSource is reused for
     * every later back press.
     */
    private val loginTypeLazy: Lazy<LoginActivity.LoginSource?> = lazy {
        LoginActivity.fromIntent(requireActivity().intent)
    }

    /**
     * Nothing is sent unless the device is connected, both fields are non-empty and the email
     * passes LoginValidator. If either field is null or empty, the method returns without showing
     * any error.
     */
    override fun onOpen() {
        if (networkChecker.isConnected(requireContext())) {
            val email = loginViewModel.emailLiveData.value
            val password = loginViewModel.passwordLiveData.value
            if (!email.isNullOrEmpty() && !password.isNullOrEmpty()) {
                val emailIsValid = LoginValidator.isValidEmail(email)
                if (emailIsValid) {
                    val model = loginViewModel
                    // Set before the asynchronous token request so loginState observers can show
                    // progress while the token is pending; the listeners then carry the login
                    // forward with the credentials.
                    model.loginState.value = AuthResult.Loading.INSTANCE
                    // the credentials are passed on to the token task listeners
                    FirebaseMessaging.getInstance().token
                        .addOnSuccessListener(TokenTaskListener(5, model, email, password))
                        .addOnFailureListener(LoginTokenListener(model, email, password))
                    // dismiss soft keyboard
                    requireActivity().currentFocus?.also {
                        // The keyboard is hidden only when the activity has a focused view, since
                        // its window token is needed; flag 0 hides it unconditionally.
                        it.windowToken.also { windowToken ->
                            requireContext().getSystemService(
                                Context.INPUT_METHOD_SERVICE
                            ).takeIf {
                                it is InputMethodManager
                            }?.let { it as InputMethodManager }
                                ?.hideSoftInputFromWindow(
                                    windowToken,
                                    0
                                )
                        }
                    }
                } else {
                    // On an invalid email the field shows the error and takes focus, and the
                    // keyboard is requested against the root view so the user can correct it.
                    binding.emailLayout.apply {
                        error =
                            getString(R.string.error_invalid_email_address)
                        requestFocus()
                        // show keyboard
                        requireContext().getSystemService(Context.INPUT_METHOD_SERVICE)
                            .takeIf {
                                it is InputMethodManager
                            }?.let { it as InputMethodManager }?.showSoftInput(
                                binding.root,
                                0
                            )
                    }
                }
            }
        } else {
            ConnectivityDialogHelper.show(requireContext(), false)
        }
    }

    override fun signInWithFacebook() {
        if (networkChecker.isConnected(requireContext())) {
            // The current session is logged out before a new login, so a fresh Facebook login is
            // started instead of reusing the cached one.
            facebookSignInLauncher.logOut()
            facebookSignInLauncher.logIn()
        } else {
            ConnectivityDialogHelper.show(requireContext(), false)
        }
    }

    override fun signInWithGoogle() {
        if (networkChecker.isConnected(requireContext())) {
            // Signing out first clears the cached Google account, so the launched sign-in is not
            // completed silently with the previous account.
            googleSignInLauncher.signOut()
            googleSignInLauncher.launchSignIn()
        } else {
            ConnectivityDialogHelper.show(requireContext(), false)
        }
    }

    fun navigateBack() {
        val loginType = loginTypeLazy.value
        // When login was opened from the register screen or as a guest from the shop, finishing
        // the activity returns to that caller; otherwise the back press moves within this nav
        // graph to the default login fragment with an empty bundle.
        if (loginType == LoginActivity.LoginSource.FromRegisterScreen || loginType == LoginActivity.LoginSource.FromShopAsGuest) {
            requireActivity().finish()
        } else {
            Navigation.findNavController(binding.rootLayout)
                .navigate(
                    R.id.action_fragmentLogin_to_fragmentLoginDefault,
                    Bundle()
                )
        }
    }

    fun openAccountDetails(userData: AuthUser) {
        val intent = Intent(requireContext(), AccountDetailsActivity::class.java)
        // The extra keys are literal strings, so the receiving activity must read the same keys;
        // the user is passed as a JSON string, not as a Parcelable.
        intent.putExtra("[EXTRA].EXTRA_USER_DATA_MODEL", JsonConverter().toJson(userData))
        intent.putExtra(
            "[EXTRA].EXTRA_ACCOUNT_DETAILS_ROUTE",
            AccountDetailsActivity.Route.FromUserSession
        )
        // NEW_TASK with CLEAR_TASK makes the new activity the root of a fresh task, so back cannot
        // return to login; finish() below also ends this activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent, PriceFormatter.activityOptions(requireContext()))
        requireActivity().finish()
    }

    fun openDeliveryLocation() {
        val intent = Intent(requireContext(), DeliveryLocationActivity::class.java)
        intent.putExtra(
            "[EXTRA].EXTRA_DELIVERY_LOCATION_ROUTE",
            DeliveryLocationActivity.RouteSource.FromUserSession
        )
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent, PriceFormatter.activityOptions(requireContext()))
        requireActivity().finish()
    }

    // The Java observers' names for the view model and the routing after a login.
    fun getViewModel() = loginViewModel
    fun attemptLogin() = onOpen()
    /**
     * A null user is ignored, so no screen is opened for it.
     */
    fun handleValidUser(userData: AuthUser?) {
        if (userData != null) showUserStep(userData)
    }
    fun handlePendingUser() = openDeliveryLocation()
    fun handleOtherUser() = openMain()
    fun showUserStep(userData: AuthUser) = openAccountDetails(userData)
    fun showExtraStep() = openDeliveryLocation()
    fun showMainScreen() = openMain()

    fun openMain() {
        val intent = Intent(requireContext(), MainActivity::class.java)
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent, PriceFormatter.activityOptions(requireContext()))
        requireActivity().finish()
    }

    /**
     * Only triggers the fetch; the policy text reaches the screen through the pageContent and
     * pageState observers added in onViewCreated.
     */
    override fun onClose() {
        pagesViewModel.fetchDataPrivacyPolicy()
    }

    /**
     * Registration is pushed on top without clearing the task or finishing, so back from it
     * returns to this screen.
     */
    override fun onRefresh() {
        val intent = Intent(requireContext(), RegisterActivity::class.java)
        startActivity(intent, PriceFormatter.activityOptions(requireContext()))
    }

    override fun onReset() {
        pagesViewModel.fetchTermsAndCondition()
    }

    /**
     * Like onRefresh, the password screen stacks on top of login and back returns here.
     */
    override fun onRetry() {
        val intent = Intent(requireContext(), ForgotPasswordActivity::class.java)
        startActivity(intent, PriceFormatter.activityOptions(requireContext()))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_login,
            container,
            false
        )
        // Without a lifecycle owner, LiveData expressions in the layout would not update; this
        // ties them to the view's lifetime.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = loginViewModel
        binding.actionListener = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        EventLogger.logEvent(requireContext(), "manual_login_view_open")

        binding.logoImage.setOnClickListener {
            navigateBack()
        }

        // Enabled from creation, so every back press goes to navigateBack; bound to
        // viewLifecycleOwner, so it is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigateBack()
                }
            }
        )

        // The launchers observe the fragment lifecycle, not the view lifecycle, so they outlive a
        // destroyed view.
        lifecycle.addObserver(googleSignInLauncher)
        lifecycle.addObserver(facebookSignInLauncher)

        // Each observer uses viewLifecycleOwner, so it detaches when the view is destroyed and is
        // added again the next time onViewCreated runs.
        loginViewModel.googleLoginState.observe(
            viewLifecycleOwner,
            LoginObserver(this, 0)
        )
        loginViewModel.loginEvent.observe(
            viewLifecycleOwner,
            LoginDialogObserver(this, 0)
        )
        loginViewModel.loginState.observe(
            viewLifecycleOwner,
            LoginStateObserver(this, 0)
        )
        // loginResult here is the view model's progressState, read under this name through the
        // extension at the end of the file.
        loginViewModel.loginResult.observe(
            viewLifecycleOwner,
            LoginObserver(this, 1)
        )
        pagesViewModel.pageContent.observe(
            viewLifecycleOwner,
            LoginDialogObserver(this, 1)
        )
        // Together with pageContent, this delivers the privacy-policy and terms fetches started by
        // onClose and onReset.
        pagesViewModel.pageState.observe(
            viewLifecycleOwner,
            LoginStateObserver(this, 1)
        )
    }
}

// The binding's name for the screen's presenter.
private var LoginBinding.actionListener: NavigationCallback?
    get() = presenter
    set(value) = setPresenter(value)

// The SSO result under the name this screen reads it by (the main screen's loginResult is the guest flag).
private val LoginViewModel.loginResult get() = progressState
