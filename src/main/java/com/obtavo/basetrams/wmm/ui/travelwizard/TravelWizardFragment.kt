/*
 * Shows the travel wizard menu and sends each button to a destination. When the view is created it
 * reads the stored identifiers and the current night mode once. Each click handler captures those
 * values to build a web address and a label for the web view screen, while one button opens intent
 * management instead. Because the values are fixed at view creation, a change to the stored user
 * or theme is not seen until the view is rebuilt.
 */
package com.obtavo.basetrams.wmm.ui.travelwizard

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.obtavo.basetrams.autogen.sharedprefs.SharedPrefs
import com.obtavo.basetrams.databinding.FragmentTravelWizardBinding
import com.obtavo.basetrams.wmm.R

class TravelWizardFragment : Fragment() {

    private lateinit var binding: FragmentTravelWizardBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val sharedPrefs = SharedPrefs.getInstance(requireActivity().applicationContext)
        val baseUrl = "https://app.tramservice.example/"
        val uuid = sharedPrefs.getString("key_uuid", "")
        // userId is an Int when the key exists and a String otherwise, so its type is Any and it
        // is used only inside string templates; a stored id of 42 adds userId=42 to the query.
        val userId = if (sharedPrefs.containsKey("key_user_id")) sharedPrefs.getInt(
            "key_user_id", 0
        ) else ""

        // The mask keeps only the night-mode bits of uiMode. If the fragment has no context, the
        // chain yields null, which never equals UI_MODE_NIGHT_YES, so isDark falls back to
        // "false".
        val currentNightMode =
            context?.resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)
        val isDark = if (currentNightMode == Configuration.UI_MODE_NIGHT_YES) "true" else "false"

        binding = FragmentTravelWizardBinding.inflate(inflater, container, false)

        binding.adhocTravelWizardButton.setOnClickListener {
            // The address is baseUrl, then a path from string resources, then the uuid appended
            // directly, then the userId and isDark query parameters.
            val url =
                "$baseUrl${getString(R.string.intent_to_travel_adhoc_url)}$uuid&userId=$userId&isDark=$isDark"
            val label = getString(R.string.intent_to_travel_adhoc_label)
            findNavController().navigate(
                TravelWizardFragmentDirections.actionTravelWizardFragmentToTravelWizardWebView(
                    url,
                    label
                )
            )
        }

        binding.regularTravelWizardButton.setOnClickListener {
            val url =
                "$baseUrl${getString(R.string.intent_to_travel_regular_url)}$uuid&userId=$userId&isDark=$isDark"
            val label = getString(R.string.intent_to_travel_regular_label)
            findNavController().navigate(
                TravelWizardFragmentDirections.actionTravelWizardFragmentToTravelWizardWebView(
                    url,
                    label
                )
            )
        }

        binding.travelVisualisationButton.setOnClickListener {
            val url =
                "$baseUrl${getString(R.string.intent_to_travel_visualisation_url)}$uuid&isDark=$isDark"
            val label = getString(R.string.intent_to_travel_visualisation_label)
            findNavController().navigate(
                TravelWizardFragmentDirections.actionTravelWizardFragmentToTravelWizardWebView(
                    url,
                    label
                )
            )
        }

        binding.intentManagementButton.setOnClickListener {
            findNavController().navigate(TravelWizardFragmentDirections.actionTravelWizardFragmentToIntentManagementFragment())
        }
        return binding.root
    }
}
