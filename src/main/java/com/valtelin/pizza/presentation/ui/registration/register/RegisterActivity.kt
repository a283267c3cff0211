/*
 * Hosts the registration screen: it inflates the register layout through data binding and, while
 * the activity is active, observes a connectivity view model that is created on first use.
 */
package com.valtelin.pizza.presentation.ui.registration.register

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.registration.injection.RegisterInjectActivity
import com.valtelin.pizza.R
import connectivity.ConnectivityViewModel
import app.databinding.PlainDataBinding

class RegisterActivity : RegisterInjectActivity() {
    companion object{
        const val DEFAULT_FLAG = 0x00000000
    }
     /**
      * Built with its constructor rather than a ViewModelProvider, so each new activity instance
      * creates its own on first access in onCreate.
      */
     private val viewModel by lazy {
        ConnectivityViewModel(application)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<PlainDataBinding>(
            this, R.layout.activity_register)

        // Observe connectivity changes while the screen is active
        viewModel.observe(this) { }
    }
}
