/*
 * Supplies the travel wizard screen's view by inflating its generated view binding in onCreateView
 * and returning the binding root. The binding is a lateinit field that is assigned only there, so
 * reading it before onCreateView runs throws.
 */
package com.obtavo.basetrams.core.ui.travelwizard

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.obtavo.basetrams.autogen.sharedprefs.SharedPrefs
import com.obtavo.basetrams.databinding.FragmentTravelWizardBinding

class TravelWizardFragment : Fragment() {
    private lateinit var binding: FragmentTravelWizardBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val sharedPrefs: SharedPrefs = SharedPrefs.getInstance(requireActivity().applicationContext)

        sharedPrefs.getString("key_uuid", "")
        if (sharedPrefs.containsKey("key_user_id")) {
            sharedPrefs.getInt("key_user_id", 0)
        }
        when (context?.resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)) {
            Configuration.UI_MODE_NIGHT_YES -> {
            }
            Configuration.UI_MODE_NIGHT_NO -> {
            }
            Configuration.UI_MODE_NIGHT_UNDEFINED -> {
            }
        }
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself; attaching it here as well would conflict with that.
        binding = FragmentTravelWizardBinding.inflate(inflater, container, false)
        return binding.root
    }
}
