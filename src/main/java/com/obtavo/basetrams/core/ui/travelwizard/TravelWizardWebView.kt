/*
 * Shows a web page inside a fragment. onCreateView sets the activity toolbar title from the
 * "label" argument, configures a JavaScript-enabled WebView that bypasses the cache and uses a
 * CustomWebView client, then loads the "url" argument. Both arguments are read under the keys that
 * TravelWizardWebViewArgs.toBundle writes.
 */
package com.obtavo.basetrams.core.ui.travelwizard

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView

import androidx.fragment.app.Fragment

import com.obtavo.basetrams.R
import com.obtavo.basetrams.core.ui.MainActivity
import com.obtavo.basetrams.databinding.FragmentTravelWizardWebViewBinding

class TravelWizardWebView : Fragment() {
    private lateinit var binding: FragmentTravelWizardWebViewBinding

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        (activity as MainActivity).setToolbarTitle(arguments?.getString("label"))

        binding = FragmentTravelWizardWebViewBinding.inflate(inflater, container, false)
        // Colour 0 is fully transparent, so whatever lies behind the WebView shows until the page
        // draws.
        binding.webView.setBackgroundColor(0)
        val webView: WebView = binding.webView
        webView.setWebViewClient(CustomWebView(webView.context))
        CookieManager.getInstance().acceptCookie()

        val webSettings: WebSettings = webView.settings
        webSettings.javaScriptEnabled = true
        // Each load goes to the network instead of the cache.
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE

        // Only the visualisation page gets pinch zoom, and its on-screen zoom buttons stay hidden.
        if (arguments?.getString("label") == webView.resources.getString(R.string.intent_to_travel_visualisation_label)) {
            webSettings.builtInZoomControls = true
            webSettings.displayZoomControls = false
        }

        binding.webView.loadUrl(arguments?.getString("url") ?: "")

        return binding.root
    }
}
