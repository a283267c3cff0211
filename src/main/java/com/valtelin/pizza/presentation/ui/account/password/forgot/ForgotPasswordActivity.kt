package com.valtelin.pizza.presentation.ui.account.password.forgot

import android.os.Bundle
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import b0.StateObserver
import com.valtelin.pizza.R
import com.valtelin.pizza.presentation.ui.login.viewmodel.LoginViewModel
import kotlinx.coroutines.launch
import app.callbacks2.DispatchingCallback
import app.ui.listeners.ClickHandler
import forgotpassword.EmailTextWatcher
import forgotpassword.ForgotPasswordBaseActivity
import app.listener.ActionListener
import analytics.AnalyticsLogger
import app.databinding.InputFieldBinding
import app.auth.result.ForgotPasswordResult
import connectivity.ConnectivityViewModel
import app.login3.forgotPasswordLink

/**
 * Forgot Password – user yahan email daalkar reset link mangata hai.
 */
class ForgotPasswordActivity : ForgotPasswordBaseActivity(), ActionListener {

    companion object {
        const val NO_FLAG: Int = 0
    }

    lateinit  var binding: InputFieldBinding
    private val viewModel by viewModels<LoginViewModel>()
    @JvmField val applicationFactory: Lazy<ConnectivityViewModel> = lazy { application.let(::ConnectivityViewModel) }
    var toast: Toast? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsLogger.logEvent(this, "forgot_password_view_open")
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password)
        binding.lifecycleOwner = this
        binding.item = this
        binding.icon.setOnClickListener(ClickHandler(6, this))
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    finish()
                }
            })

        binding.etEmailAddress.addTextChangedListener(EmailTextWatcher(this))
        applicationFactory.value.observe(this, DispatchingCallback(23, this))
        viewModel.forgotPasswordState.observe(this, StateObserver(15, this))
    }

    /**
     * Email enter karne ke baad yeh run karta hai: loading state set hoti hai aur reset link ki request launch hoti hai.
     */
    override fun onAction() {
        AnalyticsLogger.logEvent(this, "send_reset_link_click")
        // Null text becomes an empty string and surrounding spaces are dropped; an empty email is
        // still sent, with no check here.
        val emailValue = binding.etEmailAddress.text?.toString()?.trim().orEmpty()
        // Loading is set before the coroutine starts, so forgotPasswordState observers see it ahead of any
        // result.
        viewModel.forgotPasswordState.value = ForgotPasswordResult.Loading.INSTANCE
        // Runs in viewModelScope, so the request outlives this activity and is cancelled only when
        // the view model is cleared.
        viewModel.viewModelScope.launch {
            viewModel.forgotPasswordLink(emailValue)
        }
    }
}

// The binding's name for the e-mail field.
val InputFieldBinding.etEmailAddress get() = inputText
