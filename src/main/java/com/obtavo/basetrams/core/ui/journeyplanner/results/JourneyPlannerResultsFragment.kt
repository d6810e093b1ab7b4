/*
 * Shows journey planner results as a list of route options under a small map of the first route,
 * and can load more routes. onCreateView decodes the Result JSON from the arguments and fills the
 * adapter. It gives the view model the last shown route's endpoints and departure time, starts the
 * MapView, and observes the view model's request and loading LiveData. Each successful load
 * appends routes to both result and the adapter. onMapReady draws the first route's three legs and
 * sets up tap-to-expand and shrink. The lifecycle overrides forward each callback to the MapView
 * while mMap is set.
 */
package com.obtavo.basetrams.core.ui.journeyplanner.results

import android.animation.LayoutTransition
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PatternItem
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.RoundCap
import com.obtavo.basetrams.MainDirections
import com.obtavo.basetrams.R
import com.obtavo.basetrams.databinding.FragmentJourneyPlannerResultsBinding
import com.obtavo.basetrams.journeyplanner.models.Result
import com.obtavo.basetrams.journeyplanner.models.Route
import com.obtavo.basetrams.journeyplanner.repository.JourneyPlannerRepo
import com.obtavo.common.vo.Resource
import com.obtavo.common.vo.Status

class JourneyPlannerResultsFragment : Fragment(), OnMapReadyCallback {

    private lateinit var binding: FragmentJourneyPlannerResultsBinding

    /**
     * Set in onCreateView from the "resultGson" argument and grown by each loaded batch; the
     * adapter callbacks and onMapReady both read it.
     */
    private lateinit var result: Result
    private lateinit var viewModel: JourneyPlannerResultsViewModel
    /**
     * Passed unchanged to both navigation targets; null when the argument is absent.
     */
    private var requestedDate: String? = null

    /**
     * Kept apart from binding so that lifecycle forwarding stops once onDestroyView sets it to
     * null.
     */
    private var mMap: MapView? = null

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (mMap != null) {
            mMap!!.onSaveInstanceState(outState)
        }
    }

    /**
     * The first callback navigates to ticket categories with the departure time of the first route
     * in result.routes, whichever item was tapped, and does nothing if there are no routes or that
     * time is null. The second finds the route by id, serialises it with the same Gson used to
     * decode the arguments, and passes the JSON to the bottom sheet; an unknown id does nothing.
     */
    private val adapter = JourneyResultsAdapter({
        result.routes.firstOrNull()?.departureTime?.let { dateTime ->
            findNavController().navigate(
                MainDirections.actionGlobalFragmentTicketCategories(
                    dateTime,
                    requestedDate
                )
            )
        }
    },
        { routeId ->
            result.routes.firstOrNull { route -> route.id == routeId }?.let { route ->
                findNavController().navigate(
                    JourneyPlannerResultsFragmentDirections
                        .actionFragmentJourneyPlannerResultsToRouteDetailsBottomSheetFragment(
                            JourneyPlannerRepo.gsonDefault.toJson(route),
                            requestedDate
                        )
                )
            }
        })

    companion object {
        const val JOURNEY_DETAILS_BOTTOM_SHEET_FRAGMENT_TAG =
            "journey_details_bottom_sheet_fragment_tag"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentJourneyPlannerResultsBinding.inflate(inflater, container, false)
        viewModel = ViewModelProviders.of(this).get(JourneyPlannerResultsViewModel::class.java)
        binding.viewModel = viewModel
        // All setup below runs only when arguments exist; without them the bare view is returned
        // and result stays uninitialised.
        arguments?.let { arguments ->
            binding.recyclerView.layoutManager = LinearLayoutManager(context)

            val heightPixels = resources.getDimensionPixelSize(R.dimen.map_view_height)

            // The map height is set in code from map_view_height; the shrink handler restores the
            // same value.
            binding.map.layoutParams = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                heightPixels
            )
            binding.recyclerView.setHasFixedSize(false)
            binding.recyclerView.adapter = adapter

            result = JourneyPlannerRepo.gsonDefault.fromJson(
                arguments.getString("resultGson"),
                Result::class.java
            )

            requestedDate = arguments.getString("requestedDate")

            // The list shows filteredResults, while the map and the adapter callbacks read
            // result.routes.
            var routesToDisplay = result.filteredResults

            // Reading index 0 requires at least one filtered route. A leading entry whose first
            // stop is "Origin" is dropped: with 4 filtered routes where the first is "Origin",
            // subList(1, 4) shows 3.
            if (routesToDisplay[0].firstStopName == "Origin") {
                routesToDisplay = routesToDisplay.subList(1, routesToDisplay.size)
            }

            adapter.clearList()
            adapter.addList(
                routesToDisplay.map { route: Route -> JourneyOptionViewModel(route) })
            adapter.notifyDataSetChanged()


            // The last shown route provides the origin (its first pre-tram point), the destination
            // (its last post-tram point) and the view model's requestTime.
            val origin = routesToDisplay[routesToDisplay.size - 1].preTramJourneyPoints[0]
            val destination =
                routesToDisplay[routesToDisplay.size - 1].postTramJourneyPoints[routesToDisplay[routesToDisplay.size - 1].postTramJourneyPoints.size - 1]


            viewModel.origin = origin
            viewModel.destination = destination
            viewModel.requestTime = routesToDisplay[routesToDisplay.size - 1].departureTime



            // onCreate must come before getMapAsync; savedInstanceState restores what
            // onSaveInstanceState saved into it.
            mMap = binding.map
            mMap?.onCreate(savedInstanceState)
            mMap?.getMapAsync(this)



            viewModel.journeyPlannerRequest.observe(viewLifecycleOwner) {
                val journeyPlannerRequest = it.data
                if (it.status == Status.SUCCESS && journeyPlannerRequest != null) {
                    if (journeyPlannerRequest.hasValidResults) {
                        // With more than four routes, indices 2 to 4 are taken: 7 routes give
                        // routes 2, 3 and 4. Otherwise filteredResults is used.
                        val modResults = if (journeyPlannerRequest.routes.size > 4) journeyPlannerRequest.routes.subList(2,5) else journeyPlannerRequest.filteredResults
                        // Appending to result.routes lets the route-details callback find the new
                        // routes by id.
                        result = result.copy(routes = result.routes + modResults)

                        adapter.addList(modResults.map { route -> JourneyOptionViewModel(route) })
                        adapter.notifyDataSetChanged()

                        // Moves requestTime on to the departure time of the last newly added
                        // route.
                        viewModel.requestTime = modResults[modResults.size-1].departureTime
                    } else {
                        Toast.makeText(
                            context,
                            "Failed to load any results",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else if (it.status == Status.SUCCESS && journeyPlannerRequest == null) {
                    // Only SUCCESS shows a toast; other statuses do nothing here.
                    Toast.makeText(context, "Failed to load any results", Toast.LENGTH_SHORT)
                        .show()
                }

            }

            viewModel.loading.observe(viewLifecycleOwner) { loading ->
                if (loading) {
                    binding.progressBar.visibility = View.VISIBLE
                    // Posted so the scroll runs after layout, when the now-visible progress bar is
                    // included in the scroll range.
                    binding.scrollView.post {
                        binding.scrollView.fullScroll(View.FOCUS_DOWN)
                    }
                    binding.loadMoreButton.visibility = View.GONE
                } else {
                    binding.progressBar.visibility = View.GONE
                    binding.loadMoreButton.visibility = View.VISIBLE
                }
            }
        }
        return binding.root
    }

    /**
     * Each lifecycle override forwards to the MapView, which needs these calls when it is used
     * directly in a layout.
     */
    override fun onResume() {
        super.onResume()
        mMap?.onResume()
    }

    override fun onPause() {
        super.onPause()
        mMap?.onPause()
    }

    override fun onStart() {
        super.onStart()
        mMap?.onStart()
    }

    override fun onStop() {
        super.onStop()
        mMap?.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mMap?.onDestroy()
        mMap = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // After onDestroyView has cleared mMap, this call does nothing.
        mMap?.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mMap?.onLowMemory()
    }

    /**
     * Frames the camera on stages[1] of the first route, so that route needs at least two stages,
     * then draws its pre-tram, tram and post-tram points.
     */
    override fun onMapReady(googleMap: GoogleMap) {

        val widthPixels = resources.displayMetrics.widthPixels

        val heightPixels = resources.getDimensionPixelSize(R.dimen.map_view_height)

        // Padding is 15% of screen width: a 1080 px wide screen gives 162 px.
        val defaultPadding = (widthPixels * 0.15).toInt()

        val builder = LatLngBounds.Builder()

        builder.include(
            LatLng(
                result.routes[0].stages[1].originLocation.first,
                result.routes[0].stages[1].originLocation.second
            )
        )
        builder.include(
            LatLng(
                result.routes[0].stages[1].destinationLocation.first,
                result.routes[0].stages[1].destinationLocation.second
            )
        )
        val bounds = builder.build()
        // Passing an explicit width and height lets the bounds update work before the map is laid
        // out; any exception is printed and the camera stays put.
        try {
            googleMap.animateCamera(
                CameraUpdateFactory.newLatLngBounds(
                    bounds,
                    widthPixels,
                    heightPixels,
                    defaultPadding
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }


        val firstJourneyPlannerPath = PolylineOptions()
        val tramPath = PolylineOptions()
        val lastPath = PolylineOptions()

        try {
            // The night bits of uiMode choose between the dark and normal raw style resources.
            val nightModeFlags: Int =
                resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            if (nightModeFlags == Configuration.UI_MODE_NIGHT_YES) {
                googleMap.setMapStyle(
                    context?.let {
                        MapStyleOptions.loadRawResourceStyle(
                            it, R.raw.style_json
                        )
                    }
                )
            } else {
                googleMap.setMapStyle(
                    context?.let {
                        MapStyleOptions.loadRawResourceStyle(
                            it, R.raw.style_json_normal
                        )
                    }
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Markers go on the first and last tram points of the first route.
        googleMap.addMarker(
            MarkerOptions()
                .position(
                    LatLng(
                        result.routes[0].tramJourneyPoints[0].first,
                        result.routes[0].tramJourneyPoints[0].second
                    )
                )
        )

        googleMap.addMarker(
            MarkerOptions()
                .position(
                    LatLng(
                        result.routes[0].tramJourneyPoints[result.routes[0].tramJourneyPoints.size - 1].first,
                        result.routes[0].tramJourneyPoints[result.routes[0].tramJourneyPoints.size - 1].second,
                    )
                )
        )

        // The pre-tram and post-tram legs use this gap-dash-gap pattern, while the tram leg is
        // solid with round caps.
        val pattern: List<PatternItem> = listOf(
            Gap(20F), Dash(20F), Gap(20F)
        )
        // Styling is set again for every point, with the same values each time, so the result
        // matches setting it once.
        for (point in result.routes[0].preTramJourneyPoints) {
            firstJourneyPlannerPath
                .add(LatLng(point.first, point.second))
                .color(Color.BLUE)
                .width(15F)
                .pattern(pattern)

        }

        for (point in result.routes[0].tramJourneyPoints) {
            tramPath
                .add(LatLng(point.first, point.second))
                .color(Color.BLUE)
                .width(15F)
                .startCap(RoundCap())
                .endCap(RoundCap())
        }

        for (point in result.routes[0].postTramJourneyPoints) {
            lastPath
                .add(LatLng(point.first, point.second))
                .color(Color.BLUE)
                .width(15F)
                .pattern(pattern)

        }

        // Returning true consumes marker taps, so the map's default marker handling does not run.
        googleMap.setOnMarkerClickListener { true }

        googleMap.addPolyline(
            firstJourneyPlannerPath
        )
        googleMap.addPolyline(
            tramPath
        )

        googleMap.addPolyline(
            lastPath
        )

        // Gestures stay off while the map is small and are turned on only when it is expanded.
        googleMap.uiSettings.setAllGesturesEnabled(false)

        // Tapping the map expands it to full screen and enables gestures
        googleMap.setOnMapClickListener {
            // Hiding the list and showing the shrink button leaves the map alone on screen.
            binding.recyclerView.visibility = View.GONE
            binding.shrinkMap.visibility = View.VISIBLE

            binding.map.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
            binding.map.layoutParams = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            // Reframes the same bounds using the full display height, since the map now fills the
            // screen.
            googleMap.moveCamera(
                CameraUpdateFactory.newLatLngBounds(
                    bounds,
                    widthPixels,
                    resources.displayMetrics.heightPixels,
                    defaultPadding
                )
            )

            googleMap.uiSettings.setAllGesturesEnabled(true)

            // Swapped for a no-op so taps on the expanded map do not run the expansion again.
            googleMap.setOnMapClickListener {

            }
        }

        // Undoes the expansion: hides itself, turns gestures off, shows the list and restores the
        // default map height.
        binding.shrinkMap.setOnClickListener {
            it.visibility = View.GONE
            googleMap.uiSettings.setAllGesturesEnabled(false)
            binding.recyclerView.visibility = View.VISIBLE

            val defaultHeight = resources.getDimensionPixelSize(R.dimen.map_view_height)

            binding.map.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)

            binding.map.layoutParams = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                defaultHeight
            )

            // Uses the original small-map height captured in onMapReady.
            googleMap.moveCamera(
                CameraUpdateFactory.newLatLngBounds(
                    bounds,
                    widthPixels,
                    heightPixels,
                    defaultPadding
                )
            )
            // Scrolls back to the top so the shrunken map is in view.
            binding.scrollView.smoothScrollTo(0,0)

            // Installs the same expansion handler as the first one, including its no-op swap, so
            // expand and shrink can repeat any number of times.
            googleMap.setOnMapClickListener {
                binding.recyclerView.visibility = View.GONE
                binding.shrinkMap.visibility = View.VISIBLE

                binding.map.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
                binding.map.layoutParams = ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )

                googleMap.moveCamera(
                    CameraUpdateFactory.newLatLngBounds(
                        bounds,
                        widthPixels,
                        resources.displayMetrics.heightPixels,
                        defaultPadding
                    )
                )

                googleMap.uiSettings.setAllGesturesEnabled(true)

                googleMap.setOnMapClickListener {

                }
            }
        }
    }

}
