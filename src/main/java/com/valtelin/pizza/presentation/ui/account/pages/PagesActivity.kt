/*
 * Shows one of four informational pages, chosen by a PageType passed in the launching intent.
 * onCreate reads that choice, binds it to the layout and starts the matching load: FAQ and About
 * Us through loader objects handed the view model, terms and privacy through the view model's own
 * fetch methods. It then observes connectivity and all four page states; an absent or unrecognised
 * extra starts no load.
 */
package com.valtelin.pizza.presentation.ui.account.pages

import analytics.logEvent
import android.os.Build
import android.os.Bundle
import android.webkit.WebChromeClient
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import app.login2.LoginHostActivity as BaseActivity
import base.ConnectionObserver
import base.PageStateObserver
import com.valtelin.pizza.R
import com.valtelin.pizza.presentation.ui.account.pages.viewmodel.PagesViewModel
import connectivity.ConnectivityViewModel
import app.databinding.PagesBinding
import kotlinx.coroutines.launch
import app.ui.listeners.ClickHandler
import app.pages.async.AboutUsPagesLoader
import app.pages.async.FaqPageLoader
import observers.AboutUsObserver
import pages.state.AboutUsState
import pages.state.FaqState

class PagesActivity : BaseActivity() {

    lateinit var toast: Toast
    lateinit var binding: PagesBinding

    /** The connectivity view model, for base.ConnectionObserver. */
    val connectivity get() = cacheFactory

    val viewModel: PagesViewModel by viewModels()

    /**
     * Built on first use directly from the application, not through a ViewModelProvider, so each
     * activity instance gets its own connectivity model.
     */
    private val cacheFactory by lazy {
        ConnectivityViewModel(application)
    }

    /**
     * Read once, on first access; null when the extra is absent or not a PageType. Below API 33
     * the untyped getter plus a safe cast is used, from 33 on the typed overload.
     */
    private val selectedPage by lazy {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("[EXTRA].EXTRA_SELECTED_PAGE") as? PageType ?: return@lazy null
        } else {
            intent.getSerializableExtra("[EXTRA].EXTRA_SELECTED_PAGE", PageType::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logEvent(this, "pages_view_open")
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pages)
        binding.lifecycleOwner = this
        binding.handler = selectedPage
        binding.imageView.setOnClickListener(ClickHandler(5, this))

        // Enabled from the start, so every back press reaches this callback and closes the screen.
        onBackPressedDispatcher.addCallback(this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    finish()
                }
            })

        // FAQ and About Us are reset to Idle here before their loader starts, while the terms and
        // privacy methods do that reset themselves. With no selection nothing loads and every
        // state keeps its initial value.
        when (selectedPage) {
            PageType.Faq -> {
                viewModel.faqState.value = FaqState.Idle.instance
                viewModel.viewModelScope.launch { FaqPageLoader(viewModel).load() }
            }

            PageType.AboutUs -> {
                viewModel.aboutUsState.value = AboutUsState.Idle.instance
                viewModel.viewModelScope.launch { AboutUsPagesLoader(viewModel).load() }
            }

            PageType.TermsAndCondition -> {
                viewModel.getTermsAndConditionPagesAsync()
            }

            PageType.DataPrivacyPolicy -> {
                viewModel.getDataPrivacyPolicyAsync()
            }

            else -> {}
        }

        binding.webView.apply {
            settings.javaScriptEnabled = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            webChromeClient = WebChromeClient()
        }

        // All four states are observed whatever the page, so only the one loaded above moves past
        // its initial value.
        cacheFactory.observe(this, ConnectionObserver(this, 0))
        viewModel.faqState.observe(this, PageStateObserver(this, 0))
        viewModel.aboutUsState.observe(this, AboutUsObserver(16, this))
        viewModel.termsState.observe(this, ConnectionObserver(this, 1))
        viewModel.dataPrivacyState.observe(this, PageStateObserver(this, 1))
    }

    companion object {
        const val NO_SELECTION = 0
    }

    /**
     * Enum constants are Serializable, which lets a PageType travel in the intent extra read by
     * selectedPage; pageName is exposed both as a JVM field and through getPageName.
     */
    enum class PageType(@JvmField val pageName: String) : PageHandler {
        Faq("FAQ's"),
        AboutUs("About Us"),
        TermsAndCondition("Terms and Conditions"),
        DataPrivacyPolicy("Data Privacy Policy"),
        ;

        override fun getPageName(): String = pageName
    }
}

/**
 * Reads the generated field but writes through setHandler, so the generated setter runs and the
 * bound views update.
 */
private var PagesBinding.handler: PageHandler?
    get() = mHandler
    set(value) = setHandler(value)
