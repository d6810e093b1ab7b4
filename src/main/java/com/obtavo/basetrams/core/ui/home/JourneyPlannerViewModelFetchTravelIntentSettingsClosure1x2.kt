/*
 * Fetches an error page with Jsoup and stores its HTML under key_intent_error_html_dark, the key
 * the view model checks first. Exceptions propagate, and the view model catches and ignores them
 * for this page.
 */
package com.obtavo.basetrams.core.ui.home

import com.obtavo.basetrams.R
import com.obtavo.basetrams.autogen.sharedprefs.SharedPrefs
import com.obtavo.viewmodel_ktx.getString

import kotlinx.coroutines.CoroutineScope

import org.jsoup.Jsoup

internal class JourneyPlannerViewModelFetchTravelIntentSettingsClosure1x2(
    private val viewModel: JourneyPlannerViewModel
) : suspend (CoroutineScope) -> Unit {
    // Downloads the dark variant of the intent-to-travel error page and caches its HTML
    override suspend fun invoke(scope: CoroutineScope) {
        // The URL is chosen as for the light page, system property first and string resource
        // second, but with isDark=true appended.
        val htmlString =
            Jsoup.connect("${System.getProperty("trams.travelwizard.error.url", viewModel.getString(R.string.intent_to_travel_error_page_url))}?isDark=true")
                .get()
                .html()
        SharedPrefs.getInstance(viewModel.getApplication()).putString(
            key = "key_intent_error_html_dark",
            value = htmlString
        )
    }
}
