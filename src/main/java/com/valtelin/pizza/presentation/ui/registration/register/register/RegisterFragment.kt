/*
 * Drives the account-creation form by binding the layout to the register view model and attaching
 * text watchers, focus checks and input filters to the four fields. Checkbox changes and LiveData
 * results go to listener and observer objects that hold this fragment and call back into it. Field
 * errors appear when a field loses focus, from emptiness, format or match checks. Submission goes
 * through submitRegistration, which posts the form only when the device is online and otherwise
 * shows a connectivity dialog. The binding is inflated in onCreateView and must exist before
 * onViewCreated wires anything to it.
 */
package com.valtelin.pizza.presentation.ui.registration.register.register

import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import analytics.AnalyticsLogger
import callbacks.CheckedChangeCallback
import com.valtelin.pizza.R
import com.valtelin.pizza.presentation.ui.account.pages.viewmodel.PagesViewModel
import com.valtelin.pizza.presentation.ui.login.LoginActivity
import com.valtelin.pizza.presentation.ui.registration.register.viewmodel.RegisterViewModel
import app.databinding.RegisterBinding
import connectivity.ConnectivityDialogHelper
import account.verification.inject.CheckedChangeDispatcher
import forms.PasswordFormData
import handlers.RegisterHandler
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import app.text.AllowedCharsFilter
import app.register.listeners.ConfirmPasswordTextWatcher
import app.register.listeners.ContactTextWatcher
import app.register.listeners.HiltBaseFragment
import app.register.listeners.NameTextWatcher
import app.register.listeners.PasswordTextWatcher
import app.register.listeners.RegisterEventObserver
import app.register.listeners.RegisterStateObserver
import network.NetworkConnectivityChecker
import app.login.chooser.ScreenObserver
import app.registration2.postRegistration
import states.FormState
import formatting.PriceFormatter
import validation.LoginValidator

class RegisterFragment : HiltBaseFragment(), RegisterHandler, View.OnFocusChangeListener{
    /**
     * All three constants equal DEFAULT_FLAG, so they share one value.
     */
    companion object{
        const val DEFAULT_FLAG = 0x00000000
        const val REQUEST_CODE = DEFAULT_FLAG
        const val DEFAULT_VALUE = DEFAULT_FLAG
    }
    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: RegisterBinding
    /**
     * Both view models come from viewModels(), so they are scoped to this fragment and survive
     * configuration changes, but they are not shared with the host activity.
     */
    val registerViewModel: RegisterViewModel by viewModels()
    val pagesViewModel: PagesViewModel by viewModels()
    /**
     * One checker per fragment instance, queried on each submit.
     */
    private val connectivity = NetworkConnectivityChecker()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_register, container, false)
        with(binding) {
            // Giving the binding the view lifecycle lets LiveData expressions in the layout
            // update, and stop updating once the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            viewModel = registerViewModel
            registerHandler = this@RegisterFragment
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //set analytics
        AnalyticsLogger.logEvent(requireContext(), "create_account_view_open")
        // Back finishes the whole host activity instead of popping a fragment. The callback is
        // tied to the view lifecycle, so it is removed along with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Handle the back button event
                requireActivity().finish()
            }
        })

        // Each watcher holds the binding and this fragment as its handler, so fields are checked
        // while typing, and onFocusChange below also checks them when they lose focus.
        binding.apply {
            etEmailAddress.addTextChangedListener(
                NameTextWatcher(
                    registerBinding = binding,
                    registerHandler = this@RegisterFragment
                )
            )
            etMobileNumber.addTextChangedListener(
                ContactTextWatcher(
                    registerBinding = binding,
                    registerHandler = this@RegisterFragment
                )
            )
            etPassword.addTextChangedListener(
                PasswordTextWatcher(
                    registerBinding = binding,
                    registerHandler = this@RegisterFragment
                )
            )
            etConfirmPassword.addTextChangedListener(
                ConfirmPasswordTextWatcher(
                    registerBinding = binding,
                    registerHandler = this@RegisterFragment
                )
            )
            // All four fields share this fragment as focus listener; onFocusChange tells them
            // apart by view id.
            etEmailAddress.onFocusChangeListener = this@RegisterFragment
            etMobileNumber.onFocusChangeListener = this@RegisterFragment
            etPassword.onFocusChangeListener = this@RegisterFragment
            etConfirmPassword.onFocusChangeListener = this@RegisterFragment

            // Assigning filters replaces any set in the layout. These three fields are capped at
            // 50 characters and pass through AllowedCharsFilter, while the mobile number field is
            // given no filters here.
            etEmailAddress.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(50), AllowedCharsFilter())
            etConfirmPassword.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(50), AllowedCharsFilter())
            etPassword.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(50), AllowedCharsFilter())

            // Each checkbox forwards its changes to this fragment along with a numeric code handed
            // to its callback unchanged.
            termsCheckBox.setOnCheckedChangeListener(CheckedChangeDispatcher( 0x00000004, this@RegisterFragment))
            marketingCheckBox.setOnCheckedChangeListener(CheckedChangeCallback(0x00000003, this@RegisterFragment))
        }
        // Observers are bound to viewLifecycleOwner, so a recreated view does not pile up
        // duplicate observers. The form state and the privacy state share RegisterStateObserver
        // and differ only in the code passed in.
        registerViewModel.formState.observe(viewLifecycleOwner, RegisterStateObserver(this, 0x00000000))

        registerViewModel.verificationState.observe(viewLifecycleOwner, ScreenObserver(0x00000007, this))

        // Terms results use the event observer type, not the state observer.
        pagesViewModel.termsState.observe(viewLifecycleOwner, RegisterEventObserver(0x00000000, this))

        pagesViewModel.dataPrivacyState.observe(viewLifecycleOwner, RegisterStateObserver(this, 0x00000001))
    }

    /** The Java watchers' and observers' name for the view model. */
    fun getViewModel() = registerViewModel

    /**
     * Setting verificationState first notifies its observers before the request starts. The launch
     * uses the view model's scope, so the post is cancelled only when the view model is cleared,
     * not when this view goes away.
     */
    override fun submitRegistration(fields: PasswordFormData) {
        if (connectivity.isConnected(requireContext())) {
            registerViewModel.apply {
                verificationState.value = FormState.RegistrationStateInvalid
                viewModelScope.launch { postRegistration(fields) }
            }
            return
        }

        // Offline: nothing is posted, and the form keeps its input.
        ConnectivityDialogHelper.show(requireContext(), false)
    }

    override fun onTermsClick() {
        pagesViewModel.fetchTermsAndCondition()
    }

    override fun onPrivacyPolicyClick() {
        pagesViewModel.fetchDataPrivacyPolicy()
    }

    /**
     * Validates a field only when it loses focus, and a null view returns at once. Every branch
     * follows one order: an empty field shows the required-field error, a non-empty but invalid
     * field shows its own error, and a valid field clears the error.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (v?.id ?: return) {
            R.id.etEmailAddress -> {
                if (hasFocus) return
                if (!binding.etEmailAddress.text.isNullOrEmpty()) {
                    if (LoginValidator.isValidEmail(binding.etEmailAddress.text.toString())) {
                        // Turning isErrorEnabled off along with clearing error stops the layout
                        // from reserving space for the message.
                        binding.emailAddressLayout.isErrorEnabled = false
                        binding.emailAddressLayout.error = null
                        return
                    }

                    binding.emailAddressLayout.isErrorEnabled = true
                    binding.emailAddressLayout.error = getString(R.string.error_invalid_email_address)
                    return
                }

                binding.emailAddressLayout.isErrorEnabled = true
                binding.emailAddressLayout.error = getString(R.string.error_this_field_is_required)
            }

            R.id.etMobileNumber -> {
                if (hasFocus) return
                if (!binding.etMobileNumber.text.isNullOrEmpty()) {
                    // Accepts exactly 11 characters starting with "09". For example, "09171234567"
                    // passes, while "0917123456" (10 characters) and "63917123456" (wrong prefix)
                    // fail.
                    if (binding.etMobileNumber.text.toString().length == 11 && binding.etMobileNumber.text.toString().startsWith("09")) {
                        binding.mobileNumberLayout.isErrorEnabled = false
                        binding.mobileNumberLayout.error = null
                        return
                    }

                    binding.mobileNumberLayout.isErrorEnabled = true
                    binding.mobileNumberLayout.error = getString(R.string.error_invalid_mobile_number)
                    return
                }

                binding.mobileNumberLayout.isErrorEnabled = true
                binding.mobileNumberLayout.error = getString(R.string.error_this_field_is_required)
            }

            R.id.etPassword -> {
                if (hasFocus) return
                // The password branch checks only that the field is non-empty.
                if (!binding.etPassword.text.isNullOrEmpty()) {
                    binding.passwordLayout.isErrorEnabled = false
                    binding.passwordLayout.error = null
                    return
                }

                binding.passwordLayout.isErrorEnabled = true
                binding.passwordLayout.error = getString(R.string.error_this_field_is_required)
            }

            R.id.etConfirmPassword -> {
                if (hasFocus) return
                if (!binding.etConfirmPassword.text.isNullOrEmpty()) {
                    // Compares against the password text at the moment this field loses focus, so
                    // editing the password afterwards does not update this error from here.
                    if (binding.etPassword.text?.toString() == binding.etConfirmPassword.text?.toString()) {
                        binding.confirmPasswordLayout.isErrorEnabled = false
                        binding.confirmPasswordLayout.error = null
                        return
                    }

                    binding.confirmPasswordLayout.isErrorEnabled = true
                    binding.confirmPasswordLayout.error = getString(R.string.error_password_didnt_match)
                    return
                }

                binding.confirmPasswordLayout.isErrorEnabled = true
                binding.confirmPasswordLayout.error = getString(R.string.error_this_field_is_required)
            }
        }
    }

    /**
     * Opens login with the register screen marked as the source and does not finish this activity,
     * so back returns here.
     */
    override fun openLogin() {
        val intent = Intent (requireContext(), LoginActivity::class.java)
        intent.putExtra("[EXTRA].EXTRA_SHOP_AS_GUEST", LoginActivity.LoginSource.FromRegisterScreen)
        startActivity(intent, PriceFormatter.activityOptions(requireContext()))
    }
}

// The binding's generic names for this form's views (the generated names follow the view ids).
private val RegisterBinding.etEmailAddress get() = lastNameField
private val RegisterBinding.emailAddressLayout get() = lastNameLayout
private val RegisterBinding.etMobileNumber get() = emailField
private val RegisterBinding.mobileNumberLayout get() = emailLayout
private val RegisterBinding.etPassword get() = phoneField
private val RegisterBinding.passwordLayout get() = phoneLayout
private val RegisterBinding.etConfirmPassword get() = firstNameField
private val RegisterBinding.confirmPasswordLayout get() = firstNameLayout
/**
 * Reads go through the generated mViewModel field, and writes go through setViewModel so the
 * binding is notified to rebind.
 */
private var RegisterBinding.viewModel: RegisterViewModel?
    get() = mViewModel
    set(value) = setViewModel(value)
private var RegisterBinding.registerHandler: registration.RegisterHandler?
    get() = mHandler
    set(value) = setHandler(value)

// The watchers take the binding and this fragment (the named arguments these calls give them).
private fun NameTextWatcher(registerBinding: RegisterBinding, registerHandler: RegisterFragment) =
    app.register.listeners.NameTextWatcher(registerBinding, registerHandler)
/**
 * Like the other wrappers here, this passes the named arguments positionally to the listener
 * constructor.
 */
private fun ContactTextWatcher(registerBinding: RegisterBinding, registerHandler: RegisterFragment) =
    app.register.listeners.ContactTextWatcher(registerBinding, registerHandler)
private fun PasswordTextWatcher(registerBinding: RegisterBinding, registerHandler: RegisterFragment) =
    app.register.listeners.PasswordTextWatcher(registerBinding, registerHandler)
private fun ConfirmPasswordTextWatcher(registerBinding: RegisterBinding, registerHandler: RegisterFragment) =
    app.register.listeners.ConfirmPasswordTextWatcher(registerBinding, registerHandler)
