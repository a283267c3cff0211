/*
 * Shows the screen telling a newly registered user that a verification e-mail was sent, with the
 * address partly masked and in bold. The address comes from the fragment arguments. Resending goes
 * through the shared RegisterViewModel after a connectivity check, and the view model's request
 * state is observed through RegisterEventObserver with this fragment as its listener. Back returns
 * to the registration screen, and navigateToLogin replaces the whole task with the login activity.
 */
package com.valtelin.pizza.presentation.ui.registration.register.verification

import analytics.logEvent
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import app.hilt.fragment.BaseHiltFragment
import com.valtelin.pizza.R
import com.valtelin.pizza.presentation.ui.login.LoginActivity
import com.valtelin.pizza.presentation.ui.registration.register.viewmodel.RegisterViewModel
import connectivity.ConnectivityDialogHelper
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActionLabelBinding
import extensions.transitionBundle
import listeners.VerificationListener
import network.NetworkConnectivityChecker as ConnectivityChecker
import app.register.listeners.RegisterEventObserver

@AndroidEntryPoint
class VerificationFragment : BaseHiltFragment(), VerificationListener {

    private val emailAddress by lazy { arguments?.getString(ARGS_REGISTERED_EMAIL) ?: "unknown@email.address" }

    private val connectivityChecker = ConnectivityChecker()

    private val viewModel: RegisterViewModel by viewModels()

    private lateinit var binding: ActionLabelBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_verification, container, false)

        binding.lifecycleOwner = viewLifecycleOwner
        // Hands this fragment to the layout's item variable, so the layout can reach the listener
        // methods below.
        binding.item = this

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireContext().logEvent(VIEW_OPEN)

        // Tied to the view lifecycle, so the callback is dropped when the view is destroyed. Back
        // moves to the register destination through the navigation action rather than popping the
        // back stack.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    binding.root.findNavController().navigate(
                        R.id.action_fragmentVerification_to_fragmentRegister, Bundle()
                    )
                }
            })

        // Masks e-mail address.
        val maskedEmailText = emailAddress.replace("(?<=.{3}).(?=[^@]*?@)".toRegex(), "*")
        val verificationEmailMessage = SpannableStringBuilder().append("We have sent an email to ").append(maskedEmailText)
            .apply {
                setSpan(StyleSpan(Typeface.BOLD), indexOf(maskedEmailText), indexOf(maskedEmailText) + maskedEmailText.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

        binding.titleText.setText(verificationEmailMessage, TextView.BufferType.SPANNABLE)

        // Handles actions / requests.
        viewModel.requestState.observe(viewLifecycleOwner, RegisterEventObserver(1, this))
    }

    override fun resendVerificationEmail() {
        // takeIf yields the view model only when connected. Since resendVerification returns Unit,
        // the dialog branch runs only when offline. When online, the view model first sets its
        // request state to Loading, which the observer registered above receives.
        viewModel.takeIf { connectivityChecker.isConnected(requireContext()) }?.resendVerification(emailAddress)
            ?: ConnectivityDialogHelper.show(requireContext(), false)
    }

    /**
     * The guest-source extra tells LoginActivity that it was opened from this verification screen.
     */
    override fun navigateToLogin() {
        // Launches log in screen.
        val intent = Intent(requireContext(), LoginActivity::class.java)
            .putExtra(EXTRA_SHOP_AS_GUEST, LoginActivity.GuestSource.FromVerificationScreen)
            .apply {
                // Starts log in as a new task, clearing the current one.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
        startActivity(intent, requireContext().transitionBundle())
        // Finishes the hosting activity.
        requireActivity().finish()
    }

    companion object {
        const val DEFAULT_VALUE = 0
        private const val VIEW_OPEN = "create_account_verify_email_view_open"
        /**
         * Argument key read by emailAddress; without it, the fallback address is used.
         */
        private const val ARGS_REGISTERED_EMAIL = "[ARGS].ARGS_REGISTERED_EMAIL"
        private const val EXTRA_SHOP_AS_GUEST = "[EXTRA].EXTRA_SHOP_AS_GUEST"
    }
}
