/*
 * Collects the old, new and confirmed passwords in a data-bound form, shows per-field "required"
 * and mismatch errors, and on submit asks the account-details view model to post a change-password
 * OTP request. The result comes back through changePasswordResult, or through the companion entry,
 * into handleStateChange. That method shows a loading dialog, then either opens OTP verification
 * with the three passwords and the session user's mobile number, or dismisses the dialog and
 * reports the failure. Both the submit and the success branch read registerViewModel.formData, so
 * the text watchers must have filled it before the button is tapped.
 */
package com.valtelin.pizza.presentation.ui.account.password.change

import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.widget.addTextChangedListener
import androidx.databinding.DataBindingUtil
import analytics.AnalyticsLogger
import app.auth.result.LoginResult
import com.valtelin.pizza.R
import com.valtelin.pizza.presentation.ui.account.verification.otp.OtpVerificationActivity
import com.valtelin.pizza.presentation.ui.login.viewmodel.LoginViewModel
import com.valtelin.pizza.presentation.ui.registration.details.viewmodel.AccountDetailsViewModel
import com.valtelin.pizza.presentation.ui.registration.register.viewmodel.RegisterViewModel
import connectivity.ConnectivityViewModel
import app.databinding.RegisterFragmentBinding2 as ActivityChangePasswordBinding
import dialogs.DialogUtils
import retrofit2.HttpException as ServerError
import helpers.DialogHelper
import listeners.RegisterListener
import app.account.result.ChangePasswordOtpResult
import password.change.ui.ChangePasswordActivityBase
import password.change.ui.DismissDialogAction
import password.change.ui.ConfirmPasswordWatcher
import password.change.ui.NewPasswordWatcher
import password.change.ui.PasswordValidationWatcher
import formatting.PriceFormatter

class ChangePasswordActivity : ChangePasswordActivityBase(),
    RegisterListener,
    View.OnFocusChangeListener {

     /**
      * Left public because handleStateChange reads it through its context parameter; navigation on
      * success needs its session to hold LoginResult.Success.
      */
     val loginViewModel: LoginViewModel by viewModels()
    private val accountDetailsViewModel: AccountDetailsViewModel by viewModels()

    val registerViewModel: RegisterViewModel by viewModels()
    /**
     * Built with its constructor rather than by viewModels(), so it is a plain lazy instance of
     * this activity object and is not kept in the activity's ViewModelStore.
     */
    private val validatorViewModel: ConnectivityViewModel by lazy {
        ConnectivityViewModel(application)
    }

    /**
     * Assigned in onCreate; the listeners and the extension properties at the end of the file all
     * read it, so touching it before setContentView throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityChangePasswordBinding

    /**
     * Kept so that a new failure toast cancels the one still showing instead of queueing behind
     * it.
     */
    private var toast: Toast? = null

    companion object {
        /** The result observer's entry (DispatchingCallback kind 22). */
        @JvmStatic
        fun onChangePasswordResult(activity: ChangePasswordActivity, result: ChangePasswordOtpResult) =
            activity.handleStateChange(activity, result)
    }

    /**
     * If any of the three values is null or empty, nothing happens: no event is logged, no request
     * is sent and no error is shown. Both the button click and the data-binding listener can reach
     * this method.
     */
    override fun onUpdatePasswordClick() {
        registerViewModel.formData.value?.apply {
            if (!oldPassword.isNullOrEmpty() && !newPassword.isNullOrEmpty() && !confirmPassword.isNullOrEmpty())
                run {
                    AnalyticsLogger.logEvent(this@ChangePasswordActivity, "update_password_click")

                    // The answer arrives asynchronously on changePasswordResult, which is observed
                    // at the end of onCreate.
                    accountDetailsViewModel
                        .postChangePasswordOtp(
                            oldPassword = oldPassword!!,
                            newPassword = newPassword!!,
                            confirmPassword = confirmPassword!!
                        )

                }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AnalyticsLogger.logEvent(this@ChangePasswordActivity, "change_password_view_open")

        // Must run before any binding access below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_password)

        binding.lifecycleOwner = this@ChangePasswordActivity
        binding.listener = this@ChangePasswordActivity
        binding.viewModel = registerViewModel

        binding.btnUpdatePassword.setOnClickListener {
            onUpdatePasswordClick()
        }

        // Back finishes this screen directly, with no confirmation and no pending-request check.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })

        // Fills the session that handleStateChange checks on success; if it is not yet
        // LoginResult.Success when the result arrives, the dialog is dismissed but no navigation
        // happens.
        loginViewModel.loadSession()

        // Editing a field clears its "required" error once it has text again
        binding.etOldPassword.apply {
            // Emptying the field does not bring the error back; only losing focus in onFocusChange
            // sets it.
            addTextChangedListener {
                if (!it.isNullOrEmpty()) {
                    binding.etOldPasswordWrapper.isErrorEnabled = false
                    binding.etOldPasswordWrapper.error = null
                }
            }
        }

        binding.etPassword.apply {
            addTextChangedListener {
                if (!it.isNullOrEmpty()) {
                    binding.etNewPasswordWrapper.isErrorEnabled = false
                    binding.etNewPasswordWrapper.error = null
                }
            }
        }

        binding.etConfirmPassword.apply {
            addTextChangedListener {
                if (!it.isNullOrEmpty()) {
                    binding.etConfirmPasswordWrapper.isErrorEnabled = false
                    binding.etConfirmPasswordWrapper.error = null
                }
            }
        }

        // The form's values go to the view model's form (old, new and confirmed password).
        binding.etOldPassword.addTextChangedListener(NewPasswordWatcher(binding, this))
        binding.etPassword.addTextChangedListener(PasswordValidationWatcher(binding, this))
        binding.etConfirmPassword.addTextChangedListener(ConfirmPasswordWatcher(binding, this))

        binding.etOldPassword.onFocusChangeListener = this
        binding.etPassword.onFocusChangeListener = this
        binding.etConfirmPassword.onFocusChangeListener = this

        // Each field is capped at 50 characters and limited by DialogHelper.allowedCharsFilter.
        // Assigning filters replaces any filters the layout declared.
        binding.etOldPassword.filters = arrayOf(InputFilter.LengthFilter(50), DialogHelper.allowedCharsFilter)
        binding.etConfirmPassword.filters =
            arrayOf(InputFilter.LengthFilter(50), DialogHelper.allowedCharsFilter)
        binding.etPassword.filters = arrayOf(InputFilter.LengthFilter(50), DialogHelper.allowedCharsFilter)

        validatorViewModel.observe(this) { }

        registerViewModel.formData.observe(this) { }

        // Passes this activity as the context, which is the same path the companion entry takes.
        accountDetailsViewModel.changePasswordResult.observe(this) { handleStateChange(this, it) }
    }

    /**
     * Validation runs only when a field loses focus; gaining focus changes nothing, and a null
     * view or any other id falls through the when.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (v?.id) {
            R.id.etOldPassword -> {
                if (!hasFocus) {
                    val oldPasswordEntered = binding.etOldPassword.text.isNullOrEmpty().not()
                    if (!oldPasswordEntered) {
                        binding.etOldPasswordWrapper.isErrorEnabled = true
                        binding.etOldPasswordWrapper.error =
                            getString(R.string.error_this_field_is_required)
                    } else {
                        binding.etOldPasswordWrapper.isErrorEnabled = false
                        binding.etOldPasswordWrapper.error = null
                    }
                }
            }
            R.id.etPassword -> {
                if (!hasFocus) {
                    val passwordEntered = binding.etPassword.text.isNullOrEmpty().not()
                    if (!passwordEntered) {
                        binding.etNewPasswordWrapper.isErrorEnabled = true
                        binding.etNewPasswordWrapper.error =
                            getString(R.string.error_this_field_is_required)
                    } else {
                        binding.etNewPasswordWrapper.isErrorEnabled = false
                        binding.etNewPasswordWrapper.error = null
                    }
                }
            }
            R.id.etConfirmPassword -> {
                if (!hasFocus) {
                    val confirmPasswordEntered = binding.etConfirmPassword.text.isNullOrEmpty()
                        .not()
                    if (!confirmPasswordEntered) {
                        binding.etConfirmPasswordWrapper.isErrorEnabled = true
                        binding.etConfirmPasswordWrapper.error =
                            getString(R.string.error_this_field_is_required)
                    } else if (binding.etPassword.text?.toString() != binding.etConfirmPassword.text?.toString()) {
                        binding.etConfirmPasswordWrapper.isErrorEnabled = true
                        binding.etConfirmPasswordWrapper.error =
                            getString(R.string.error_password_didnt_match)
                    } else {
                        binding.etConfirmPasswordWrapper.isErrorEnabled = false
                        binding.etConfirmPasswordWrapper.error = null
                    }
                }
            }
        }
    }

    /**
     * Takes the activity explicitly so the static companion entry can call it. Result kinds other
     * than Loading, Success and Failure are ignored.
     */
    private fun handleStateChange(context: ChangePasswordActivity, state: ChangePasswordOtpResult) {
        when (state) {
            is ChangePasswordOtpResult.Loading -> {
                // The dialog is tracked as DialogUtils.loadingDialog, which both the Success and
                // the Failure branches dismiss.
                DialogUtils.showLoadingDialog(
                    context,
                    "Validating Entered Passwords, Please wait ..."
                )
            }
            is ChangePasswordOtpResult.Success -> {
                // Navigation needs both a successful session and three non-empty form values;
                // otherwise success only dismisses the dialog.
                if (context.loginViewModel.session.value is LoginResult.Success) {
                    context.registerViewModel.formData.value?.apply {
                        if (!oldPassword.isNullOrEmpty() && !newPassword.isNullOrEmpty() && !confirmPassword.isNullOrEmpty()) {
                            context.run {
                                startActivity(
                                    Intent(
                                        context,
                                        OtpVerificationActivity::class.java
                                    ).run {
                                        putExtra(
                                            "[EXTRA].EXTRA_IS_OTP_MOBILE",
                                            true
                                        )
                                        putExtra(
                                            "[EXTRA].EXTRA_OLD_PASSWORD",
                                            this@apply.oldPassword
                                        )
                                        putExtra(
                                            "[EXTRA].EXTRA_NEW_PASSWORD",
                                            this@apply.newPassword
                                        )
                                        putExtra(
                                            "[EXTRA].EXTRA_CONFIRM_PASSWORD",
                                            this@apply.confirmPassword
                                        )
                                        // The safe call on user makes this extra null when the
                                        // session has no user.
                                        putExtra(
                                            "[EXTRA].EXTRA_SELECTED_OTP_VERIFICATION",
                                            (context.loginViewModel.session.value as LoginResult.Success).data.user?.mobile_number
                                        )

                                        putExtra(
                                            "[EXTRA].EXTRA_OTP_VERIFICATION_ROUTE",
                                            OtpVerificationActivity.Route.FromChangePassword
                                        )

                                        // Returns the intent itself from run, so startActivity
                                        // receives the intent with all the extras on it.
                                        this
                                    },
                                    PriceFormatter.activityOptions(this)
                                )
                            }
                        }
                    }
                }
                // Runs after startActivity. Any exception from dismiss is printed and swallowed so
                // that the result handler does not crash.
                try {
                    DialogUtils.loadingDialog?.dismiss()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
            is ChangePasswordOtpResult.Failure -> {

                try {
                    DialogUtils.loadingDialog?.dismiss()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }

                // For a retrofit HttpException the server's message goes to an alert, with the
                // title defaulting to "Sorry"; any other throwable, such as an I/O error, goes to
                // a short toast.
                if (state.throwable is ServerError) {
                    val message = state.message
                    val title = state.title ?: "Sorry"

                    DialogHelper.showAlertDialog(
                        context,
                        title,
                        message,
                        DismissDialogAction.INSTANCE
                    )
                } else {
                    // Cancelling first keeps repeated failures from stacking toasts.
                    context.toast?.cancel()
                    context.toast = Toast.makeText(context, state.message, Toast.LENGTH_SHORT)
                    context.toast?.show()
                }
            }
            else -> {
            }
        }
    }
}

// The binding's names for this form's views.
private val ActivityChangePasswordBinding.btnUpdatePassword get() = submitButton
/**
 * onFocusChange matches views by R.id.etOldPassword, R.id.etPassword and R.id.etConfirmPassword,
 * so the views these properties return must carry those ids for focus validation to run. Note that
 * the confirm field is textInput1, not textInput3.
 */
private val ActivityChangePasswordBinding.etOldPassword get() = textInput2
private val ActivityChangePasswordBinding.etOldPasswordWrapper get() = textInputLayout2
private val ActivityChangePasswordBinding.etPassword get() = textInput3
private val ActivityChangePasswordBinding.etNewPasswordWrapper get() = textInputLayout3
private val ActivityChangePasswordBinding.etConfirmPassword get() = textInput1
private val ActivityChangePasswordBinding.etConfirmPasswordWrapper get() = textInputLayout1
