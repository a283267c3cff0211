/*
 * Collects a new password and its confirmation for a reset identified by a token and email passed
 * as intent extras, then launches the reset request on the login view model. onCreate binds the
 * layout, attaches text watchers, focus listeners and input filters to both password fields, and
 * registers observers for connectivity, the register form state and the login loading state.
 * onResetPassword reads registerViewModel.formState rather than the field text, and returns before
 * sending anything unless token, email, password and confirmation are all non-empty. Losing focus
 * on either field runs local required and match checks that set errors on the input layouts.
 */
package com.valtelin.pizza.presentation.ui.account.password.reset

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import b0.StateObserver
import com.valtelin.pizza.R
import com.valtelin.pizza.presentation.ui.login.viewmodel.LoginViewModel
import com.valtelin.pizza.presentation.ui.registration.register.viewmodel.RegisterViewModel
import app.text.AllowedCharsFilter
import kotlinx.coroutines.launch
import app.callbacks2.DispatchingCallback
import app.chucker.ConnectivityObserver
import app.ui.listeners.ClickHandler
import app.passwordreset.ui.ConfirmPasswordWatcher
import app.passwordreset.ui.PasswordFieldWatcher
import app.passwordreset.ui.ResetPasswordBaseActivity
import analytics.AnalyticsLogger
import wf.RegisterListener
import app.login3.resetPassword
import app.databinding.RegisterFormBinding
import app.auth.result.ResetPasswordResult
import connectivity.ConnectivityViewModel

/**
 * Reset Password screen – intent se reset token aur email milta hai, user naya password + confirm password deta hai.
 */
class ResetPasswordActivity : ResetPasswordBaseActivity() , RegisterListener,
    View.OnFocusChangeListener {

    /**
     * Holds the form state that onResetPassword reads and that the layout binds to as viewModel.
     */
    private val registerViewModel by viewModels<RegisterViewModel>()
    /**
     * Owns the loading state and the reset request coroutine, separate from the form state.
     */
    private val loginViewModel by viewModels<LoginViewModel>()

    lateinit var binding: RegisterFormBinding
    /**
     * Built lazily from the application on first access, which happens when onCreate observes it.
     */
    val myViewModelFactory by lazy { application.let(::ConnectivityViewModel) }
    var toast: Toast? = null

    companion object {
        const val NO_FLAG: Int = 0
    }

    // Intent extras se reset token aur email nikalte hain.
    private val passwordResetToken by lazy {
        // Lazy so the intent is read only on first use. It yields null when the intent or the
        // extra is missing, and onResetPassword treats that as a reason to do nothing.
        intent?.getStringExtra("[EXTRA].EXTRA_PASSWORD_RESET_TOKEN")
    }

    private val passwordResetEmail by lazy {
        intent?.getStringExtra("[EXTRA].EXTRA_PASSWORD_RESET_EMAIL")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsLogger.logEvent(this, "reset_password_view_open")
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reset_password)
        binding.lifecycleOwner = this
        binding.presenter = this
        binding.viewModel= registerViewModel

        binding.logoView.setOnClickListener(ClickHandler(7, this))

        // Back press only finishes this screen and does not return any result.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    finish()
                }
            })

        binding.etPassword.addTextChangedListener(
            PasswordFieldWatcher(binding, this)
        )
        binding.etConfirmPassword.addTextChangedListener(
            ConfirmPasswordWatcher(binding, this)
        )

        // Both fields share this activity as listener, and onFocusChange tells them apart by view
        // id.
        binding.etPassword.onFocusChangeListener = this
        binding.etConfirmPassword.onFocusChangeListener = this

        // Assigning filters replaces any filters set by the layout, so the 50-character cap and
        // AllowedCharsFilter are the only input filters on both fields.
        binding.etConfirmPassword.filters = arrayOf(
            InputFilter.LengthFilter(50),
            AllowedCharsFilter()
        )
        binding.etPassword.filters = arrayOf(
            InputFilter.LengthFilter(50),
            AllowedCharsFilter()
        )
        myViewModelFactory.observe(this, ConnectivityObserver(18, this))

        registerViewModel.formState.observe(this, DispatchingCallback(24, this))
        // Receives the Loading value that onResetPassword sets before launching the request.
        loginViewModel.loadingState.observe(this, StateObserver(16, this))
    }

    /**
     * Jab user "Reset password" button tap karta hai:
     * - reset token aur email intent me hain ya nahi, check hota hai.
     * - registerViewModel.formState se current password + confirm password uthai jaati hai.
     * - loading state set karke reset request launch hoti hai.
     */
    /** The Java watchers' name for the form's view model. */
    fun getViewModel() = registerViewModel

    override fun onResetPassword() {
        // Returns before the analytics event, so taps without a token or email are not logged.
        if (passwordResetToken.isNullOrEmpty() || passwordResetEmail.isNullOrEmpty()) return
        AnalyticsLogger.logEvent(this, "reset_password_click")
        // Null until the form state has been set, in which case the tap does nothing.
        val currentForm = registerViewModel.formState.value ?: return
        val confirmPassword = currentForm.confirmPassword.orEmpty()
        // For example, password "abc1" with an empty confirmation returns here, and no loading
        // state is set.
        if (confirmPassword.isEmpty() || currentForm.password.orEmpty().isEmpty()) return
        // The checks above guarantee that these three values are non-null and non-empty.
        val password = currentForm.password!!
        val email = passwordResetEmail!!
        val resetToken = passwordResetToken!!
        // Set before launching so observers show loading before any result from resetPassword
        // arrives.
        loginViewModel.loadingState.value = ResetPasswordResult.Loading.INSTANCE
        loginViewModel.viewModelScope.launch {
            loginViewModel.resetPassword(email, resetToken, password, confirmPassword)
        }
    }

    // Password aur Confirm password fields ke focus change par local UI validation (error show/hide) handle hoti hai.
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (v?.id) {
            R.id.etPassword ->{
               // Validation runs only when a field loses focus, so a focused field keeps its
               // current error state.
               if (hasFocus) return
               val pw = binding.etPassword.text?.toString()
               if (!pw.isNullOrEmpty()) {
                   binding.passwordLayout.apply {
                       isErrorEnabled = false
                       error = null
                   }
               } else {
                   binding.passwordLayout.apply {
                       isErrorEnabled = true
                       error = getString(R.string.error_this_field_is_required)
                   }
               }
            }
            R.id.etConfirmPassword ->{
               if (hasFocus) return
               val confirm = binding.etConfirmPassword.text?.toString()
               if (confirm.isNullOrEmpty()) {
                   binding.emailLayout.apply {
                       isErrorEnabled = true
                       error = getString(R.string.error_this_field_is_required)
                   }
                   return
               }
               val password = binding.etPassword.text?.toString()
               // Exact string comparison: "Abc1" and "abc1" count as different and show the
               // mismatch error.
               if (password == confirm) {
                   binding.emailLayout.apply {
                       isErrorEnabled = false
                       error = null
                   }
               } else {
                   binding.emailLayout.apply {
                       isErrorEnabled = true
                       error = getString(R.string.error_password_didnt_match)
                   }
               }
            }
        }
    }
}

// The binding's names for the two password fields (the confirm field's layout is emailLayout).
val RegisterFormBinding.etPassword get() = passwordInput
val RegisterFormBinding.etConfirmPassword get() = emailInput
