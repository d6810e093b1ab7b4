/*
 * Displays a web page chosen by the previous screen inside a WebView. It reads the "url" and
 * "label" arguments straight from the fragment arguments. The label becomes the toolbar title and
 * decides whether zoom is enabled. The url is loaded, and an error page address from resources is
 * used when no url was passed.
 */
package com.obtavo.basetrams.wmm.ui.travelwizard

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebSettings
import androidx.fragment.app.Fragment
import com.obtavo.basetrams.databinding.FragmentTravelWizardWebViewBinding
import com.obtavo.basetrams.wmm.R
import com.obtavo.basetrams.wmm.ui.MainActivity

class TravelWizardWebView : Fragment() {
    private lateinit var binding: FragmentTravelWizardWebViewBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        (activity as MainActivity).setToolbarTitle(arguments?.getString("label"))
        binding = FragmentTravelWizardWebViewBinding.inflate(inflater, container, false)

        with(binding.webView) {
            setBackgroundColor(Color.TRANSPARENT)
            webViewClient = CustomWebView(context)

            val cookieManager = CookieManager.getInstance()
            cookieManager.acceptCookie()

            with(settings) {
                javaScriptEnabled = true
                // Pages are fetched from the network on every load rather than taken from the
                // WebView cache.
                cacheMode = WebSettings.LOAD_NO_CACHE
                // Zoom is enabled only when the label equals the visualisation label; pinch zoom
                // then works while the on-screen zoom buttons stay hidden.
                if (arguments?.getString("label") == resources.getString(R.string.intent_to_travel_visualisation_label)) {
                    builtInZoomControls = true
                    displayZoomControls = false
                }
            }
            loadUrl(
                arguments?.getString("url") ?: getString(R.string.intent_to_travel_error_page_url)
            )
        }
        return binding.root
    }
}
