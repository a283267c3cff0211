/*
 * A contact form of four text fields, each given a text watcher, a length cap and a shared
 * character filter. reset acts as the submit action. It trims each field and marks only the first
 * empty one with a required-field error. Once all four hold text, it resets the view model's state
 * and launches submitContactUs in the view model's coroutine scope. Results and connectivity reach
 * the screen through the UI-state and connectivity observers set up at the end of onCreate.
 */
package com.valtelin.pizza.presentation.ui.account.contact

import android.os.Bundle
import android.text.InputFilter
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import app.callbacks2.DispatchingCallback
import app.chucker.UiStateObserver
import app.databinding.CheckoutFormBinding
import app.ui.actions.ActionClickListener
import com.valtelin.pizza.R
import com.valtelin.pizza.presentation.ui.account.contact.viewmodel.ContactUsViewModel
import connectivity.ConnectivityViewModel
import account.contact.inject.ContactUsActivityBase
import contactus.DetailsErrorWatcher
import contactus.EmailErrorWatcher
import contactus.FullNameErrorWatcher
import contactus.SubjectErrorWatcher
import kotlinx.coroutines.launch
import navigation.NavigationCallback
import statistics.sendStatistics
import textinput.InputFilters

/**
 * NavigationCallback's reset is the entry point that this screen uses to submit the form.
 */
class ContactUsActivity : ContactUsActivityBase(), NavigationCallback {

    companion object {
        const val UNSET_VALUE = 0
    }

    lateinit var binding: CheckoutFormBinding

    private var toast: Toast? = null

    private val viewModel by viewModels<ContactUsViewModel>()

    /**
     * Built lazily and directly, not through viewModels(); the observe call at the end of onCreate
     * creates it.
     */
    @JvmField val viewModelFactory = lazy {
        ConnectivityViewModel(this.application)
    }

    override fun reset() {
        sendStatistics("submit_contact_us_click")

        // Values are trimmed, so a field holding only spaces counts as empty, and null text counts
        // as empty too.
        val address = binding.etFullName.text?.toString()?.trim()
        val phone = binding.etEmail.text?.toString()?.trim()
        val note = binding.etSubject.text?.toString()?.trim()
        val name = binding.etDetails.text?.toString()?.trim()

        // Fields are checked in order and the method returns at the first empty one. A second
        // empty field is not marked until a later submit.
        if (address.isNullOrEmpty()) {
            binding.addressLayout.isErrorEnabled = true
            binding.addressLayout.error = getString(R.string.error_this_field_is_required)
            return
        }

        if (phone.isNullOrEmpty()) {
            binding.phoneLayout.isErrorEnabled = true
            binding.phoneLayout.error = getString(R.string.error_this_field_is_required)
            return
        }

        if (note.isNullOrEmpty()) {
            binding.notesLayout.isErrorEnabled = true
            binding.notesLayout.error = getString(R.string.error_this_field_is_required)
            return
        }

        if (name.isNullOrEmpty()) {
            binding.nameLayout.isErrorEnabled = true
            binding.nameLayout.error = getString(R.string.error_this_field_is_required)
            return
        }
        // Runs before the launch, so it always precedes submitContactUs.
        viewModel.resetState()

        // Launched in viewModelScope rather than the activity's scope, so a configuration change
        // does not cancel the submission. It is cancelled only when the view model is cleared.
        viewModel.viewModelScope.launch {
            // The isNullOrEmpty checks above smart-cast each value to a non-null String for these
            // arguments.
            viewModel.submitContactUs(
                address = address,
                phone = phone,
                note = note,
                name = name
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sendStatistics("contact_us_view_open")

        binding = DataBindingUtil.setContentView(this, R.layout.activity_contact_us)
        binding.lifecycleOwner = this

        // The layout's presenter variable is this activity.
        binding.presenter = this

        binding.mapImage.setOnClickListener(
            ActionClickListener(3, this)
        )
        // Back simply finishes, without setting a result.
        this.onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                this@ContactUsActivity.finish()
            }
        })

        binding.etFullName.addTextChangedListener(
            FullNameErrorWatcher(this)
        )
        binding.etEmail.addTextChangedListener(
            EmailErrorWatcher(this)
        )
        binding.etSubject.addTextChangedListener(
            SubjectErrorWatcher(this)
        )
        binding.etDetails.addTextChangedListener(
            DetailsErrorWatcher(this)
        )
        // Assigning filters replaces any set in the layout. This field is capped at 50 characters
        // and also passes through the shared charFilter.
        binding.etFullName.filters = arrayOf(
            InputFilter.LengthFilter(50),
            InputFilters.charFilter
        )
        binding.etEmail.filters = arrayOf(
            InputFilter.LengthFilter(50),
            InputFilters.charFilter
        )
        binding.etSubject.filters = arrayOf(
            InputFilter.LengthFilter(50),
            InputFilters.charFilter
        )
        // The details field allows 200 characters, four times the cap on the other three.
        binding.etDetails.filters = arrayOf(
            InputFilter.LengthFilter(200),
            InputFilters.charFilter
        )

        // Reading the lazy's value creates the ConnectivityViewModel and subscribes this callback
        // to its ConnectivityState updates.
        viewModelFactory.observe(this, DispatchingCallback(18, this))
        viewModel.uiState.observe(this, UiStateObserver(12, this))
    }
}

// The layout's field ids under the names the binding gives their views (tilFullName is addressLayout ...).
private val CheckoutFormBinding.etFullName get() = addressInput
private val CheckoutFormBinding.etEmail get() = phoneInput
private val CheckoutFormBinding.etSubject get() = notesInput
private val CheckoutFormBinding.etDetails get() = nameInput

private fun Lazy<ConnectivityViewModel>.observe(owner: androidx.lifecycle.LifecycleOwner, observer: androidx.lifecycle.Observer<in network.ConnectivityState>) =
    value.observe(owner, observer)
