/*
 * Runs the launch screen: it reads a password or email deep link from the host activity's intent,
 * routes some login sources straight to login screens, and otherwise starts a delayed check one
 * and a half seconds later. The fragment is itself the Runnable posted to the main handler and the
 * listener of the Remote Config fetch task. That check leads to a maintenance screen, a
 * forced-update dialog, or `viewModel.loadLocalLoginAuthorization()`. The result of that load
 * arrives through `authState` and opens either the main activity or the login chooser. Pending
 * handler posts are removed on early navigation and when the view is destroyed.
 */
package com.valtelin.pizza.presentation.ui.login.splash

import analytics.logEvent
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import app.base.ui.HiltBaseFragment
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.valtelin.pizza.R
import app.databinding.ContinueButtonBaseBinding as DialogForcedUpdateBinding
import app.databinding.RootLayoutBinding as FragmentSplashBinding
import com.valtelin.pizza.presentation.ui.login.LoginActivity
import com.valtelin.pizza.presentation.ui.login.viewmodel.LoginViewModel
import extensions.activityOptionsBundle
import formatting.PriceFormatter
import network.NetworkConnectivityChecker
import app.passwordreset.state.PasswordResetState
import app.auth.result.LoginResult
import app.auth.result.PasswordTokenResult
import app.login.chooser.ScreenObserver
import com.valtelin.pizza.presentation.ui.main.MainActivity

/**
 * Because the fragment is the Runnable itself, `removeCallbacks(this)` cancels exactly the delayed
 * `run()` that `onViewCreated` posted.
 */
class SplashFragment : HiltBaseFragment(), OnFailureListener, OnCanceledListener, OnCompleteListener<Boolean>, Runnable {

    companion object {
        /**
         * Passed to `getPackageInfo` so that no optional package details are requested.
         */
        private const val NO_FLAGS = 0
        const val REQUEST_CODE = 2404
    }

    private val viewModel by viewModels<LoginViewModel>()
    /**
     * Created on first use from lifecycle callbacks and observers. `NONE` means the lazy value is
     * built without synchronization.
     */
    private val mainHandler by lazy(LazyThreadSafetyMode.NONE) {
        Handler(Looper.getMainLooper())
    }

    /**
     * Assigned in `run()` before the fetch listeners are attached, so `onComplete` can read it.
     */
    private lateinit var remoteConfig: FirebaseRemoteConfig

    /**
     * The current toast is kept so that the next error cancels it before showing its own.
     */
    @JvmField var toast: Toast? = null
    /**
     * Set only when the forced-update dialog is built. The `isInitialized` check in `onComplete`
     * depends on this.
     */
    private lateinit var dialog: Dialog
    private lateinit var binding: FragmentSplashBinding
    /**
     * Reads the hosting activity's intent on first access, so it needs an attached activity.
     */
    private val loginMode by lazy(LazyThreadSafetyMode.NONE) { LoginActivity.getLoginSource(requireActivity().intent) }
    private val connectivityChecker = NetworkConnectivityChecker()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // `attachToParent` is false because the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_splash,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireContext().logEvent("splash_view_open")

        // Null when the activity was not opened from a link.
        val deepLink = requireActivity().intent?.data
        // The branch order matters: `action=email_verified` wins whatever the path is. A link
        // ending in `verify-mail?email=a&code=1` becomes `VerifyEmail("a", "1")`. The same link
        // without `code` becomes `Dismissed`.
        val deepLinkState = try {
            @Suppress("MaxLineLength")
            when {
                deepLink?.getQueryParameter("action") == "email_verified" -> {
                    PasswordResetState.Empty.INSTANCE
                }
                deepLink != null && deepLink.lastPathSegment == "verify-mail" &&
                    deepLink.getQueryParameter("email").isNullOrEmpty().not() &&
                    deepLink.getQueryParameter("code").isNullOrEmpty().not() -> {
                    PasswordResetState.VerifyEmail(deepLink.getQueryParameter("email"), deepLink.getQueryParameter("code"))
                }
                deepLink != null && deepLink.lastPathSegment == "validate-token" &&
                    deepLink.getQueryParameter("token").isNullOrEmpty().not() &&
                    deepLink.getQueryParameter("email").isNullOrEmpty().not() -> {
                    PasswordResetState.ResetPassword(deepLink.getQueryParameter("token"), deepLink.getQueryParameter("email"))
                }
                else -> PasswordResetState.Dismissed.INSTANCE
            }
        } catch (e: Exception) {
            // A parsing exception is recorded and treated as no link, so the splash flow
            // continues.
            FirebaseCrashlytics.getInstance().recordException(e)
            PasswordResetState.Dismissed.INSTANCE
        }

        // An "email_verified" link stores nothing. VerifyEmail and ResetPassword store their
        // parameters in the view model and send them to the server, and Dismissed matches neither branch.
        if (deepLinkState !is PasswordResetState.Empty) {
            if (deepLinkState is PasswordResetState.VerifyEmail) {
                viewModel.savedToken = deepLinkState.code
                viewModel.savedUserId = deepLinkState.email
                viewModel.verifyMail(deepLinkState.email, deepLinkState.code)
            } else if (deepLinkState is PasswordResetState.ResetPassword) {
                viewModel.savedEmail = deepLinkState.email
                viewModel.savedPassword = deepLinkState.token
                viewModel.validatePasswordToken(deepLinkState.email, deepLinkState.token)
            }
        }

        // Schedules `run()` 1500 ms later. The login-source branches below cancel it when they
        // navigate at once.
        mainHandler.postDelayed(this, 1500)

        when (loginMode) {
            LoginActivity.LoginSource.SignInFromShopAsGuest -> {
                // A guest signing in from the shop goes to the default login screen with the
                // guest-verification flag set to false.
                navigateToLoginDefault(bundleOf("[ARGS].ARGS_VERIFY_SHOP_AS_GUEST" to false))
                mainHandler.removeCallbacks(this)
            }
            LoginActivity.LoginSource.FromShopAsGuest,
            LoginActivity.LoginSource.FromRegisterScreen,
            LoginActivity.LoginSource.FromVerificationScreen,
            LoginActivity.LoginSource.FromResetPasswordScreen -> {
                // These sources skip the checks and open the login screen directly.
                binding.getRoot().findNavController().navigate(R.id.action_fragmentSplash_to_fragmentLogin)
                mainHandler.removeCallbacks(this)
            }
            else -> Unit
        }

        // A stored login opens the main screen; without one (Failure) the login chooser shows.
        viewModel.authState.observe(viewLifecycleOwner, Observer {
            // Any other `LoginResult` value is ignored.
            if (it is LoginResult.Success) navigateToMain()
            else if (it is LoginResult.Failure)
                navigateToLoginDefault(bundleOf())
        })
        viewModel.errorState.observe(viewLifecycleOwner, Observer {
            toast?.cancel()
            // For a value that is not a `PasswordTokenResult.Failure`, or that has a null message,
            // the current toast is still cancelled. The observer then returns before the restart
            // below.
            toast = Toast.makeText(requireContext(), (it as? PasswordTokenResult.Failure)?.message ?: return@Observer, Toast.LENGTH_SHORT).apply { show() }
            mainHandler.removeCallbacks(this) // else the start's delayed run runs it a second time
            // Runs the check again on the next main-loop turn, right after the error toast.
            mainHandler.post { this.run()  }
        })

        viewModel.navigationState.observe(viewLifecycleOwner, ScreenObserver(1, this))
    }

    private fun navigateToMain() {
        // `NEW_TASK | CLEAR_TASK` together with `finish()` clears the login task, so Back does not
        // return to the splash.
        startActivity(Intent(requireContext(), MainActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK), PriceFormatter.activityOptions(requireContext()))
        requireActivity().finish()
    }

    override fun onDestroyView() {
        // The null token removes every pending post, so a delayed `run()` cannot call
        // `requireContext()` after the view is gone.
        mainHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    private fun navigateToLoginDefault(extras: Bundle) {
        binding.getRoot().findNavController().navigate(
            R.id.action_fragmentSplash_to_fragmentLoginDefault,
            extras
        )
    }

    override fun run() {
        // When offline, Play services and Remote Config are skipped and the stored login is loaded
        // directly.
        if (connectivityChecker.isConnected(requireContext())) {
            val apiAvailability = GoogleApiAvailability.getInstance()
            val activity = requireActivity()
            when (val resultCode = apiAvailability.isGooglePlayServicesAvailable(activity)) {
                ConnectionResult.SUCCESS -> {
                    FirebaseRemoteConfig.getInstance().run {
                        remoteConfig = this
                        setConfigSettingsAsync(FirebaseRemoteConfigSettings.Builder().apply {
                            // A zero interval makes each launch fetch fresh values instead of
                            // using cached ones.
                            setMinimumFetchIntervalInSeconds(0)
                        }.build())
                        // On failure, `onFailure` runs and `onComplete` also runs, with an
                        // unsuccessful task. Only `onFailure` acts in that case.
                        fetchAndActivate()
                            .addOnFailureListener(this@SplashFragment)
                            .addOnCompleteListener(this@SplashFragment)
                    }
                }
                else -> {
                    // The Play services resolution dialog shows only for a user-resolvable error.
                    // It uses the same request code value as `REQUEST_CODE`.
                    if (apiAvailability.isUserResolvableError(resultCode)) {
                        apiAvailability.getErrorDialog(activity, resultCode, 2404, null)?.show()
                    }
                }
            }
        } else viewModel.loadLocalLoginAuthorization()
    }

    override fun onFailure(ex: Exception) {
        // A fetch error is recorded, and the login falls back to the stored authorization.
        FirebaseCrashlytics.getInstance().recordException(ex)
        viewModel.loadLocalLoginAuthorization()
    }

    override fun onCanceled() {
        viewModel.loadLocalLoginAuthorization()
    }

    override fun onComplete(task: Task<Boolean>) {
        // Only a successful fetch reads config values. Failures are handled in `onFailure`.
        if (task.isSuccessful) {
            // The maintenance flag is checked first. When it is set, the version check and the
            // login load are both skipped.
            val maintenanceEnabled = remoteConfig.getBoolean("android_maintenance_enabled")
            if (maintenanceEnabled) {
                val title = remoteConfig.getString("android_maintenance_title")
                val content = remoteConfig.getString("android_maintenance_content")
                val extras = bundleOf("title" to title, "message" to content)
                binding.getRoot().findNavController().navigate(R.id.action_fragmentSplash_to_systemMaintenanceFragment, extras)
            } else {
                val pInfo = requireContext().packageManager.getPackageInfo(requireContext().packageName, NO_FLAGS)
                // The version code is converted to Double so it can be compared with the remote
                // string value. A missing package info counts as 0.0.
                val version = pInfo?.versionCode?.toDouble() ?: 0.0
                FirebaseCrashlytics.getInstance().log("Current Version: $version")
                val forceUpdateNeededValue = remoteConfig.getBoolean("android_forced_update_enabled")
                if (forceUpdateNeededValue) {
                    val forcedVersionStr = remoteConfig.getString("android_version_code")
                    // Example: installed code 41 and remote "42" give 42.0 > 41.0, so the dialog
                    // shows. A remote value of "41" loads the login instead.
                    val forcedVersion = forcedVersionStr.toDouble()
                    if (forcedVersion > version) {
                        val context = requireContext()
                        // Opens the store page, falling back to the web page when no market app handles it
                        val goToMarket: () -> Unit = {
                            val context = requireContext()
                            try {
                                context.startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse(
                                            "market://details?id=${context.packageName}"
                                        )
                                    ), context.activityOptionsBundle()
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                                FirebaseCrashlytics.getInstance().recordException(e)
                                context.startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse(
                                            "https://play.google.com/store/apps/details?id=${context.packageName}"
                                        )
                                    ), context.activityOptionsBundle()
                                )
                            }
                        }

                        // An open dialog from an earlier completion is dismissed, so dialogs do
                        // not stack.
                        if (::dialog.isInitialized && dialog.isShowing) {
                            dialog.dismiss()
                        }

                        // The layout is inflated with no parent because the dialog becomes its
                        // container through `setContentView`.
                        DataBindingUtil.inflate<DialogForcedUpdateBinding>(LayoutInflater.from(context), R.layout.dialog_forced_update, null, false).also { binding ->
                            Dialog(context).apply {
                                window?.apply {
                                    setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                                    // A window feature must be requested before `setContentView`
                                    // is called further down.
                                    requestWindowFeature(Window.FEATURE_NO_TITLE)
                                    attributes.windowAnimations = R.style.DialogAnimation
                                }
                                // The button only opens the store. The login is not loaded on this
                                // path.
                                binding.btnAction.setOnClickListener {
                                    goToMarket()
                                }

                                setContentView(binding.root)
                                dialog = this
                                // Applied after `setContentView` so that the dialog window spans
                                // the full width.
                                window?.setLayout(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                                // A non-cancellable dialog cannot be dismissed with Back or an
                                // outside tap.
                                dialog.setCancelable(false)
                                dialog.show()
                            }
                        }
                    } else viewModel.loadLocalLoginAuthorization()
                } else viewModel.loadLocalLoginAuthorization()
            }
        }
    }
}
