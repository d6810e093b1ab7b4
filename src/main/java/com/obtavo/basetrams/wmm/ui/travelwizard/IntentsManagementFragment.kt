/*
 * Shows the user's travel intents in a RecyclerView backed by IntentsManagementViewModel and turns
 * its LiveData into list updates and navigation. onCreateView inflates the binding, obtains the
 * view model, then wires the adapter and observers in that order, since both steps use the binding
 * and the view model. Data emissions feed the adapter, edit events build a portal URL and open a
 * web view, and back events pop the navigation stack. Each resume asks the view model to refresh
 * and redraws the list.
 */
package com.obtavo.basetrams.wmm.ui.travelwizard

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController

import com.obtavo.basetrams.autogen.sharedprefs.SharedPrefs
import com.obtavo.basetrams.core.ui.travelwizard.IntentsManagementViewModel
import com.obtavo.basetrams.core.ui.travelwizard.TravelIntentsAdapter
import com.obtavo.basetrams.databinding.FragmentIntentsManagementBinding
import com.obtavo.basetrams.wmm.R

import jp.wasabeef.recyclerview.animators.SlideInDownAnimator

class IntentsManagementFragment : Fragment() {
    private lateinit var binding: FragmentIntentsManagementBinding
    /**
     * Lazy and owned by the fragment rather than the view, so the same adapter instance is
     * reattached if the view is recreated.
     */
    private val adapter: TravelIntentsAdapter by lazy {
        TravelIntentsAdapter()
    }
    /**
     * Set in onCreateView; every use goes through ?. so any call made before then does nothing.
     */
    private var viewModel: IntentsManagementViewModel? =
        null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding= FragmentIntentsManagementBinding.inflate(inflater,container,false)
        // ViewModelProviders.of(this) scopes the view model to the fragment, so it survives view
        // recreation until the fragment's store is cleared.
        viewModel = ViewModelProviders.of(this).get(IntentsManagementViewModel::class.java)
        binding.viewModel=viewModel
        // The lifecycle owner lets LiveData expressions in the layout update while the view is
        // alive.
        binding.lifecycleOwner=viewLifecycleOwner
        initView()
        initObservers()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // refreshTicket runs on every resume, including the first one after creation;
        // notifyDataSetChanged redraws rows from whatever the adapter currently holds.
        viewModel?.refreshTicket()
        adapter.notifyDataSetChanged()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the store calls onCleared on the view models it holds.
        viewModelStore.clear()
    }

    private fun initView(){
        binding.recyclerView.adapter=adapter
        binding.recyclerView.itemAnimator=SlideInDownAnimator()
    }

    private fun initObservers(){
        viewModel?.journeyPoints?.observe(viewLifecycleOwner, Observer {
            // postValue posts the assignment to the main thread, so stops takes the new journey
            // points on a later main-loop pass.
            viewModel?.stops?.postValue(it)
        })

        // This observer and the next one do no work; they only keep their sources active while the
        // view is alive.
        viewModel?.dateHeaderToIntentPairs?.observe(viewLifecycleOwner, Observer {

        })
        viewModel?.intentsViewModels?.observe(viewLifecycleOwner, Observer {

        })
        viewModel?.data?.observe(viewLifecycleOwner, Observer {
            adapter.update(it)
        })
        // Observed with the fragment itself as owner, not viewLifecycleOwner. The URL joins the
        // portal base, the edit path string and the stored uuid, then intentId, userId (empty when
        // key_user_id is absent) and isDark, which is "true" only for night mode YES; for example,
        // id 7 and user 42 in dark mode end with "&intentId=7&userId=42&isDark=true".
        viewModel?.showIntentEditScreenEvent?.observe(this, Observer { selectedIntentId->
            val intentToTravelUrl = "https://portal.tramline.example/" + getString(R.string.intent_to_travel_edit_url) + SharedPrefs.getInstance(requireActivity().applicationContext).getString("key_uuid","") + "&intentId=" + selectedIntentId + "&userId=" + (if (SharedPrefs.getInstance(requireActivity().applicationContext).containsKey("key_user_id"))SharedPrefs.getInstance(requireActivity().applicationContext).getInt("key_user_id",0).toString() else "")+ "&isDark=" + when (context?.resources?.configuration?.uiMode?.and(
                Configuration.UI_MODE_NIGHT_MASK)) {
                Configuration.UI_MODE_NIGHT_YES -> "true"
                Configuration.UI_MODE_NIGHT_NO -> {
                    "false"
                }
                else ->{"false"}
            }
            // The URL and the title "Edit" are passed to the web view destination as navigation
            // arguments.
            findNavController().navigate(IntentsManagementFragmentDirections.actionIntentManagementFragmentToTravelWizardWebView(intentToTravelUrl,"Edit"))

        })
        viewModel?.popBackStackEvent?.observe(viewLifecycleOwner, Observer {
            // Pops the current destination off the navigation stack whenever the view model
            // signals it.
            findNavController().popBackStack()
        })

    }
}
