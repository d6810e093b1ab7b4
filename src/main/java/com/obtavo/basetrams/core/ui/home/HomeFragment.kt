/*
 * Hosts the journey-planner home screen and links a data-bound layout to a JourneyPlannerViewModel
 * scoped to this fragment. It turns view-model events into screens: location pickers, date and
 * time pickers, the results and travel-wizard destinations, and browser tabs. The view model is
 * set in onCreateView and must exist before the observers in onViewCreated and the lifecycle
 * callbacks run. The lifecycle callbacks toggle the view model's countTime flag, and a background
 * loop started in onResume keeps running only while that flag stays true. A priority message read
 * locally is filtered by its time window, then coloured for the current day or night mode.
 */
package com.obtavo.basetrams.core.ui.home

import android.app.Activity
import android.app.DatePickerDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.Toast
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.obtavo.basetrams.R
import com.obtavo.basetrams.autogen.repo.PriorityMessage
import com.obtavo.basetrams.autogen.sharedprefs.SharedPrefs
import com.obtavo.basetrams.core.ui.common.DatePickerFragment
import com.obtavo.basetrams.core.ui.common.TimePickerFragment
import com.obtavo.basetrams.core.ui.journeyplanner.locationpicker.LocationPickerActivity
import com.obtavo.basetrams.core.ui.journeyplanner.locationpicker.LocationResult
import com.obtavo.basetrams.databinding.FragmentHomeUpdateBinding
import com.obtavo.basetrams.journeyplanner.repository.JourneyPlannerRepo
import com.obtavo.common.vo.Resource
import com.obtavo.common.vo.Status
import com.obtavo.livedata_ktx.postValueIfMutable
import com.obtavo.livedata_ktx.setValueIfMutable
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.textColor
import org.jetbrains.anko.uiThread
import org.joda.time.DateTime

/**
 * Also receives the date picked in DatePickerFragment through onDateSet, then asks for the time of
 * day.
 */
class HomeFragment : Fragment(), DatePickerDialog.OnDateSetListener {
    private lateinit var binding: FragmentHomeUpdateBinding
    internal lateinit var viewModel: JourneyPlannerViewModel
    /**
     * The lambda reads viewModel only when a history row is clicked, so it can be built before the
     * lateinit view model is assigned.
     */
    private val adapter = SearchHistoryAdapter { viewModel.searchHistoryClicked(it) }
    /**
     * The last successful plan Resource already used for navigation; onViewCreated compares
     * against it by reference.
     */
    private var openedPlan: Resource<*>? = null

    companion object {
        /**
         * The origin and destination pickers share this code; the returned intent's extra tells
         * them apart.
         */
        private const val REQUEST_LOCATION_PICKER = 2
    }

    /**
     * Data binding needs the view model and the view lifecycle owner set before
     * executePendingBindings, so LiveData-backed views fill in on the first pass.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentHomeUpdateBinding.inflate(inflater, container, false)
        viewModel = ViewModelProviders.of(this).get(JourneyPlannerViewModel::class.java)
        binding.viewModel = viewModel
        binding.recyclerView.adapter = adapter
        binding.lifecycleOwner = viewLifecycleOwner
        binding.executePendingBindings()

        // Null when the fragment has no arguments; otherwise defaults to false when the key is
        // absent.
        val showIntentToTravelArgument = arguments?.getBoolean("showIntentToTravel", false)
        viewModel.showIntentToTravel.postValueIfMutable(showIntentToTravelArgument)

        // The link is read when the button is clicked, not when the view is bound, so it always
        // matches the latest posted priority message.
        binding.priorityMessageButton.onClick {
            val assetPriorityMessage = viewModel.priorityMessage.value
            val linkUrl = assetPriorityMessage?.linkUrl
            if (linkUrl != null) {
                try {
                    openCustomTabsUrlString(linkUrl)
                } catch (e: Exception) {
                    // Any failure to open a custom tab falls back to a plain VIEW intent, and a
                    // device with no matching activity is silently ignored.
                    val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(linkUrl))
                    try {
                        startActivity(browserIntent)
                    } catch (notFound: ActivityNotFoundException) {
                    }
                }
            }
        }
        return binding.root
    }

    /**
     * Clearing countTime makes the one-second loop from onResume leave on its next check.
     */
    override fun onPause() {
        super.onPause()
        viewModel.countTime = false
    }

    override fun onStart() {
        super.onStart()
        viewModel.countTime = true
    }

    /**
     * Runs each time the screen returns to the foreground, so the flags, the clock loop and the
     * priority message are all refreshed here.
     */
    override fun onResume() {
        super.onResume()
        // True only while the fixed timestamp still lies in the future.
        viewModel.showServiceDisruption.postValue(DateTime.parse("2021-06-07T00:01:00.000").isAfterNow)
        // The stored preference is the value that the intentToTravel observer writes back in
        // onViewCreated.
        viewModel.showIntentToTravel.postValue(SharedPrefs.getInstance(requireContext().applicationContext).getBoolean("key_show_intent_to_travel", false))
        viewModel.countTime = true
        // Polls once a second; the UI-thread closure runs only when no time is set or the set time
        // has already passed, so a future time picked by the user is kept.
        doAsync {
            while (viewModel.countTime) {
                val dateTime = viewModel.dateTime.value
                //if on same page and time has been manually set - it won't run again.
                if (dateTime == null || dateTime.isBeforeNow) {
                    uiThread(HomeFragmentOnResumeClosure1x1(this@HomeFragment))

                }
                Thread.sleep(1000)
            }
        }
        // The local-read result arrives through priorityMessageLocalCallComplete, which is
        // observed in onViewCreated.
        viewModel.refreshPriorityMessageFromApi()
    }

    override fun onStop() {
        super.onStop()
        viewModel.countTime = false
    }

    /**
     * onDestroy can run without onCreateView ever creating the view model, so the lateinit check
     * avoids an UninitializedPropertyAccessException.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (this::viewModel.isInitialized) {
            viewModel.countTime = false
        }
    }

    /**
     * Color.parseColor throws on null or malformed input, so any exception yields null. For
     * example, "#FF0000" parses to opaque red, while "zz" gives null and callers fall back to
     * theme colours.
     */
    fun getColourFromHex(hex: String?): Int? {
        var colour: Int? = null
        try {
            colour = Color.parseColor(hex)
        } catch (exception: Exception) {
        }
        return colour
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.source.observe(viewLifecycleOwner, Observer<Resource<*>> {
        })

        // The card is only ever made visible here; it starts in whatever state the layout
        // declares.
        viewModel.recentIsEmpty.observe(viewLifecycleOwner) { isEmpty ->
            if (!isEmpty) {
                binding.recentSearchCard.setVisibility(View.VISIBLE)
            }
        }


        // The message is posted on even when it will not be shown, because the link button's click
        // handler reads priorityMessage.
        viewModel.priorityMessageLocalCallComplete.observe(viewLifecycleOwner) {
            priorityMessage ->
            viewModel.priorityMessage.postValue(priorityMessage)
            if (priorityMessage != null){
                val startTime = priorityMessage.startTime
                val endTime = priorityMessage.endTime
                val nowTime = DateTime.now()
                // A message is displayed only with a non-blank body and when now is not before
                // startTime and not after endTime; a null bound leaves that side open. For
                // example, a start one hour ahead hides the message.
                var isMessageToDisplay = !priorityMessage.bodyHtml.isNullOrBlank()
                if (startTime != null && nowTime < startTime) isMessageToDisplay = false
                if (endTime != null && nowTime > endTime) isMessageToDisplay = false

                if (isMessageToDisplay){

                 binding.priorityMessageTitle.text = priorityMessage.title
                 // The button needs both a label and a target; if either is missing or blank, it
                 // is hidden.
                 if (priorityMessage.linkText.isNullOrBlank() || priorityMessage.linkUrl.isNullOrBlank()) {
                     binding.priorityMessageButton.visibility = View.GONE
                 } else {
                     binding.priorityMessageButton.visibility = View.VISIBLE
                     binding.priorityMessageButton.text = priorityMessage.linkText
                 }
                 setupPriorityMessageDynamicContent(priorityMessage)
                } else {
                    binding.priorityMessageCard.visibility = View.GONE
                    setupPriorityMessageDynamicContent(null)
                }

            } else {
                binding.priorityMessageCard.visibility = View.GONE
                setupPriorityMessageDynamicContent(null)
            }

        }

        // Each change of the intent-to-travel flag is saved, so the next onResume restores it.
        viewModel.intentToTravel.observe(viewLifecycleOwner, Observer {
            SharedPrefs.getInstance(requireContext().applicationContext).putBoolean("key_show_intent_to_travel", it)
        })

        viewModel.travelWizardJourney.observe(viewLifecycleOwner) {
            handleTravelWizardEvent()
        }

        viewModel.serviceDetailsJourney.observe(viewLifecycleOwner, Observer {
            openCustomTabsUrl(R.string.url_service_details)
        })

        // Whether the picker offers current location depends on the other end's label; the event
        // payload passes through to the picker unchanged.
        viewModel.showOriginPicker.observe(viewLifecycleOwner) {
            context?.let { context ->
                val showCurrentLocation = viewModel.destinationLabel.value == "My Location"
                val currentLocation = viewModel.originLabel.value ?: ""
                startActivityForResult(LocationPickerActivity.startIntent(context, false, it, showCurrentLocation, currentLocation), REQUEST_LOCATION_PICKER)
            }
        }

        viewModel.showDestinationPicker.observe(viewLifecycleOwner) {
            context?.let { context ->
                val showCurrentLocation = viewModel.originLabel.value == "My Location"
                val currentLocation = viewModel.destinationLabel.value ?: ""
                startActivityForResult(LocationPickerActivity.startIntent(context, true, it, showCurrentLocation, currentLocation), REQUEST_LOCATION_PICKER)
            }
        }

        // The double-bang throws if the event carries a null value.
        viewModel.showDatePicker.observe(viewLifecycleOwner) {
            DatePickerFragment.newInstance(DatePickerFragment.Arguments(it!!, false))
                .show(childFragmentManager, "DATE_PICKER")
        }

        viewModel.searchHistory.observe(viewLifecycleOwner) {
            adapter.update(it ?: emptyList())
        }

        // Every branch hides the progress bar; only a successful result with valid results
        // navigates, and all other successes or errors show a toast.
        viewModel.journeyPlannerRequest.observe(viewLifecycleOwner, Observer { resource ->
            val result = resource.data
            if (resource.status == Status.SUCCESS && result != null) {
                if (result.hasValidResults) {
                    // The plan stays in the view model, so a view made on the way back gets it again: open it once.
                    if (resource === openedPlan) return@Observer
                    openedPlan = resource
                    viewModel.progressBarVisibility.setValueIfMutable(false)
                    // The plan is passed to the results screen serialised as JSON with the
                    // repository's Gson instance, and the time as DateTime's string form, which is
                    // "null" when unset.
                    findNavController().navigate(
                        HomeFragmentDirections.actionFragmentJourneyPlannerToFragmentJourneyPlannerResults(
                             viewModel.originLabel.value ?: "",
                            viewModel.destinationLabel.value ?: "",
                            JourneyPlannerRepo.gsonDefault.toJson(result),
                            viewModel.dateTime.value.toString()
                        )
                    )
                } else {
                    viewModel.progressBarVisibility.setValueIfMutable(false)
                    Toast.makeText(context, "Failed to load any results", Toast.LENGTH_SHORT).show()
                }
            } else if(resource.status ==  Status.SUCCESS && result == null){
                viewModel.progressBarVisibility.setValueIfMutable(false)
                Toast.makeText(context, "Failed to load any results", Toast.LENGTH_SHORT).show()
            } else if (resource.status == Status.ERROR) {
                viewModel.progressBarVisibility.setValueIfMutable(false)
                Toast.makeText(context, "Failed to load any results", Toast.LENGTH_SHORT).show()
            } else {
                // Any status other than SUCCESS or ERROR also hides the progress bar, without a
                // toast.
                viewModel.progressBarVisibility.setValueIfMutable(false)
            }
        })
    }

    /**
     * Null hides the card. Otherwise the card is shown, and its colours and HTML body are applied.
     */
    private fun setupPriorityMessageDynamicContent(priorityMessage: PriorityMessage?){
        if (priorityMessage != null){
            binding.priorityMessageCard.visibility = View.VISIBLE

            // Each colour parses separately, so one malformed hex affects only its own slot.
            val darkBackgrounColour = getColourFromHex(priorityMessage.backgroundColourDark)
            val darkTextColour = getColourFromHex(priorityMessage.textColourDark)

            val lightBackgrounColour = getColourFromHex(priorityMessage.backgroundColourLight)
            val lightTextColour = getColourFromHex(priorityMessage.textColourLight)

            // Only the pair for the active mode is used; the other parsed pair is discarded.
            val useNightMode = isUsingNightModeResources()
            val backgroundColour = if (useNightMode) darkBackgrounColour else lightBackgrounColour
            val textColour = if (useNightMode) darkTextColour else lightTextColour

            // A missing or unparseable colour falls back to the theme's surface and on-surface
            // colours, each on its own.
            val resolvedBackgroundColour = backgroundColour ?: ContextCompat.getColor(requireContext().applicationContext, R.color.colorSurface)
            binding.priorityMessageCardInner.backgroundColor = resolvedBackgroundColour

            val resolvedTextColour = textColour ?: ContextCompat.getColor(requireContext().applicationContext, R.color.colorOnSurface)

            binding.priorityMessageTitle.textColor = resolvedTextColour


            // From API 24 the flagged overload is used, and legacy mode keeps the old paragraph
            // spacing; older devices use the deprecated one-argument form.
            val formattedBodyHtml = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(priorityMessage.bodyHtml, Html.FROM_HTML_MODE_LEGACY)
            } else {
                @Suppress("DEPRECATION")
                Html.fromHtml(priorityMessage.bodyHtml)
            }

            binding.priorityMessageContent.textColor = resolvedTextColour
            binding.priorityMessageContent.text = formattedBodyHtml

        } else {
            binding.priorityMessageCard.visibility =  View.GONE
        }



    }

    /**
     * Masks uiMode down to its night bits; only an explicit night value counts, so undefined or
     * unknown values fall to day colours.
     */
    private fun isUsingNightModeResources(): Boolean {
        return when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_YES -> true
            Configuration.UI_MODE_NIGHT_NO -> false
            Configuration.UI_MODE_NIGHT_UNDEFINED -> false
            else -> false
        }
    }


    /**
     * Cancelled results or a missing intent change nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_LOCATION_PICKER && resultCode == Activity.RESULT_OK && data != null) {
            val result = data.getParcelableExtra<LocationResult>("location_result")
            // A missing flag defaults to false, so the result is then treated as the origin.
            val forDestination = data.getBooleanExtra("result_for_destination", false)
            if (forDestination) {
                viewModel.selectedDestination(result)
            } else {
                viewModel.selectedOrigin(result)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * DatePicker months are zero-based, hence month plus one; for example, month 0 becomes January
     * (1).
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // Seeds the time picker with today's time of day on the chosen date.
        val initial = DateTime.now().withDate(year, month + 1, dayOfMonth)
        TimePickerFragment.newInstance(initial) { _, hours, minutes ->
            viewModel.dateTime.value = DateTime(year, month + 1, dayOfMonth, hours, minutes)
        }.show(childFragmentManager, "TIME_PICKER")
    }

    /**
     * Catches its own failures and shows a toast, unlike openCustomTabsUrlString.
     */
    private fun openCustomTabsUrl(urlRes: Int) {
        try {
            val customTabsIntent = CustomTabsIntent.Builder()
                .setToolbarColor(viewModel.browserToolbarColour.value ?: resources.getColor(R.color.bt_error_red))
                .build()
            customTabsIntent.launchUrl(requireContext(), Uri.parse(getString(urlRes)))
        } catch (exception: Exception) {
            context?.let { Toast.makeText(it, R.string.generic_error_unknown_error, Toast.LENGTH_LONG).show() }
        }
    }

    /**
     * Lets exceptions propagate, so the priority-message click handler can fall back to a plain
     * browser intent.
     */
    private fun openCustomTabsUrlString(urlString: String) {
        val customTabsIntent = CustomTabsIntent.Builder()
            .setToolbarColor(viewModel.browserToolbarColour.value ?: resources.getColor(R.color.bt_error_red))
            .build()
        customTabsIntent.launchUrl(requireContext(), Uri.parse(urlString))
    }

    /**
     * Builds the wizard URL by joining a base, a string resource, the stored user id and an isDark
     * flag, then opens it in the in-app web view.
     */
    private fun handleTravelWizardEvent() {
        val sharedPrefs = SharedPrefs.getInstance(requireActivity().applicationContext)
        // The id is empty if none was stored, so the URL then ends with only the isDark parameter.
        val uuid = sharedPrefs.getString("key_uuid", "")
        val configuration = context?.resources?.configuration
        // A detached fragment has a null context, which makes the comparison false and sends
        // "false".
        val isDark = if (configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
            "true"
        } else {
            "false"
        }
        findNavController().navigate(
            HomeFragmentDirections.actionFragmentJourneyPlannerToTravelWizardWebView(
                "https://app.tramapp.example/" + getString(R.string.intent_to_travel_visualisation_url) + uuid + "&isDark=$isDark",
                getString(R.string.intent_to_travel_visualisation_label)
            )
        )
    }

}
