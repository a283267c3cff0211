package com.valtelin.pizza.presentation.ui.login.maintenance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import analytics.logEvent
import app.databinding.WebViewBinding
import com.valtelin.pizza.R

/**
 * The system-maintenance page Splash opens when the remote config turns maintenance on: the
 * arguments "title" (plain text) and "message" (HTML) are shown; back closes the app.
 */
class SystemMaintenanceFragment : Fragment() {

    private lateinit var binding: WebViewBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_system_maintenance, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireContext().logEvent("system_maintenance_view_open")
        val title = arguments?.getString("title")
        // Without a title from the config the layout's default heading stays.
        if (!title.isNullOrBlank()) {
            binding.contentText.text = title
        }
        binding.webView.loadDataWithBaseURL(null, arguments?.getString("message").orEmpty(), "text/html", "utf-8", null)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                requireActivity().finish()
            }
        })
    }
}
