/*
 * Shows one planned journey as a header and a vertical list of steps, with a button that moves on
 * to ticket categories. The route travels as JSON in the arguments: newInstance writes it, and
 * onCreateView parses it back. onCreateView must therefore run before onViewCreated reads route.
 * onViewCreated turns each stage into a walking or tram step and appends a final step. It hands
 * the same stage list to RouteDetailsItemDecoration, which matches adapter positions to stages
 * when drawing the connecting line.
 */
package com.obtavo.basetrams.core.ui.journeyplanner.routedetails

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.obtavo.basetrams.MainDirections
import com.obtavo.basetrams.R
import com.obtavo.basetrams.databinding.FragmentRouteDetailsSheetBinding
import com.obtavo.basetrams.journeyplanner.models.Route
import com.obtavo.basetrams.journeyplanner.repository.JourneyPlannerRepo

class RouteDetailsFragment : Fragment() {

    private val adapter = RouteDetailsAdapter()
    private lateinit var binding: FragmentRouteDetailsSheetBinding
    var count: Int = 0
    private lateinit var route: Route
    private var requestedDate: String? = null

    companion object {
        private const val ARG_JOURNEY = "journey"

        fun newInstance(route: Route): RouteDetailsFragment {
            val fragment = RouteDetailsFragment()
            val args = Bundle()
            // The shared Gson instance is used both here and in onCreateView, so serialization and
            // parsing stay symmetric.
            args.putString(ARG_JOURNEY, JourneyPlannerRepo.gsonDefault.toJson(route))
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflating through a clone wrapped in AppTheme makes the layout resolve its theme
        // attributes against that style.
        val contextThemeWrapper = ContextThemeWrapper(activity, R.style.AppTheme)
        val clonedInflater = inflater.cloneInContext(contextThemeWrapper)
        binding = FragmentRouteDetailsSheetBinding.inflate(
            clonedInflater,
            null,
            false
        )

        val savedArgs = arguments ?: Bundle()
        route = JourneyPlannerRepo.gsonDefault.fromJson(savedArgs.getString(ARG_JOURNEY) ?: "", Route::class.java)
        // Optional date, used only when navigating to ticket categories; it stays null when the
        // arguments hold no such key.
        requestedDate = arguments?.getString("requestedDate")
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The " (Metro Stop)" suffix is removed for display, so "Central (Metro Stop)" shows as
        // "Central". The unchanged names go to the walking steps, which strip the suffix
        // themselves.
        binding.fromContent.text = route.firstStopName.replace(" (Metro Stop)", "")
        binding.toContent.text = route.lastStopName.replace(" (Metro Stop)", "")
        binding.durationContent.text = "${route.totalDuration} min"
        val departureStopName = route.firstStopName
        val arrivalStopName = route.lastStopName

        binding.purchaseButton.setOnClickListener {
            findNavController().navigate(
                MainDirections.actionGlobalFragmentTicketCategories(
                    route.departureTime,
                    requestedDate
                )
            )
        }

        val routeStages = route.stages

        // There is one item per stage, in stage order, so adapter position i matches
        // routeStages[i] for the decoration. A stage is dropped only when the fragment has no
        // context.
        val stopItems: MutableList<BaseJourneyStep> = routeStages.mapNotNull {
            val c = context ?: return@mapNotNull null
            if (it.isWalking) WalkingJourneyStep(
                context = c,
                routeStage = it,
                firstStopName = departureStopName,
                lastStopName = arrivalStopName,
                allStages = routeStages
            )
            else TramJourneyStep(
                context = c,
                routeStage = it,
                hasTramChange = false
            )
        }.toMutableList()

        // last() needs at least one stage. This step sits one position past the stages, where the
        // decoration finds no stage.
        context?.let { stopItems.add(FinalJourneyStep(it, routeStages.last(), route.lastStopName)) }

        binding.routeDetails.adapter = adapter
        context?.let { binding.routeDetails.addItemDecoration(RouteDetailsItemDecoration(routeStages)) }
        adapter.update(stopItems)
    }
}
