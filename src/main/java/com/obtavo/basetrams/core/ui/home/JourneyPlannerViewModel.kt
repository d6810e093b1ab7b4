/*
 * Holds the journey planner screen's state as LiveData. The chosen origin, destination and date
 * feed derived labels and a search-enabled flag. When a search is requested, a journey request
 * produces loading, response and error outputs for the screen. Selections come in through
 * selectedOrigin, selectedDestination and swapSections, which write the private origin and
 * destination LiveData; findTrams fires a one-shot event that makes journeyPlannerRequest read,
 * validate and fetch with those values. SingleLiveEvent fields carry picker and navigation
 * requests to the view. Coroutines on the view model fetch intent-to-travel visibility, cache its
 * error pages in shared preferences and refresh the priority message.
 */
package com.obtavo.basetrams.core.ui.home

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.obtavo.basetrams.R
import com.obtavo.basetrams.autogen.repo.PriorityMessage
import com.obtavo.basetrams.autogen.repo.common.AutogenResult
import com.obtavo.basetrams.autogen.sharedprefs.SharedPrefs
import com.obtavo.basetrams.core.extension.resolveThemeAttribute
import com.obtavo.basetrams.core.ui.common.ScopedViewModel
import com.obtavo.basetrams.core.ui.journeyplanner.locationpicker.LocationResult
import com.obtavo.basetrams.core.utils.distinctUntilChanged
import com.obtavo.basetrams.journeyplanner.models.IJourneyLocation
import com.obtavo.basetrams.journeyplanner.models.Result
import com.obtavo.basetrams.journeyplanner.repository.JourneyPlannerRepo
import com.obtavo.common.vo.Resource
import com.obtavo.livedata.SingleLiveEvent
import com.obtavo.livedata_ktx.map
import com.obtavo.livedata_ktx.postValueIfMutable
import com.obtavo.livedata_ktx.switchMap
import com.obtavo.livedata_ktx.zip
import com.obtavo.galdalix.stopsearch.SearchHistoryRepo
import com.obtavo.galdalix.stopsearch.StopRepo
import com.obtavo.galdalix.stopsearch.models.ISearchResult
import com.obtavo.galdalix.stopsearch.models.SearchHistoryItem
import com.obtavo.viewmodel_ktx.getAppContext
import com.obtavo.viewmodel_ktx.getString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.DateTime

class JourneyPlannerViewModel(
    application: Application
) : ScopedViewModel(application) {

    init {
        fetchTravelIntentSettings()
    }

    /**
     * Resolved once from the theme's colorSurface attribute when the view model is built; nothing
     * here updates it afterwards.
     */
    val browserToolbarColour: LiveData<Int> = MutableLiveData<Int>().apply {
        value = getAppContext().resolveThemeAttribute(R.attr.colorSurface, true)
    }

    var countTime = true

    /**
     * Exposed read-only but backed by a MutableLiveData, which is what lets postValueIfMutable in
     * the journey request change it.
     */
    val progressBarVisibility: LiveData<Boolean> = MutableLiveData<Boolean>()

    val intentToTravel = MutableLiveData<Boolean>()
    val showIntentToTravel = MutableLiveData<Boolean>()
    val showServiceDisruption = MutableLiveData<Boolean>()
    val showPriorityMessage = MutableLiveData<Boolean>()
    val priorityMessage = MutableLiveData<PriorityMessage>()

    private val originResult = MutableLiveData<LocationResult>()
    private val destinationResult = MutableLiveData<LocationResult>()

    val dateTime = MutableLiveData<DateTime>()
    val dateTimeFormatted = dateTime.map(JourneyPlannerViewModelDateTimeFormattedClosure)

    val originLabel = originResult.map(JourneyPlannerViewModelOriginLabelClosure)
    val source = originLabel.switchMap { query ->
        StopRepo.findStopOrPointOfInterest(
            application, this, query
        )
    }
    val originFilled = originLabel.toString() != "null"

    val destinationLabel = destinationResult.map(JourneyPlannerViewModelDestinationLabelClosure)
    val destinationFilled = destinationLabel.toString() != "null"

    /**
     * True only when both names are non-null; for example, an origin set with the destination
     * still null gives false, so search stays disabled until both ends are picked.
     */
    val searchEnabled = originLabel.zip(destinationLabel).map(JourneyPlannerViewModelSearchEnabledClosure)

    val searchHistory = SearchHistoryRepo.getSearchHistory(3)
    val recentIsEmpty = searchHistory.map(JourneyPlannerViewModelRecentIsEmptyClosure)

    /**
     * Each picker event carries the opposite end's current selection, not the one being edited.
     */
    val showOriginPicker = SingleLiveEvent<LocationResult?>()
    val showDestinationPicker = SingleLiveEvent<LocationResult?>()
    val showDatePicker = SingleLiveEvent<DateTime>()

    private val requestJourney = SingleLiveEvent<Unit>()
    val travelWizardJourney = SingleLiveEvent<Boolean>()
    val serviceDetailsJourney = SingleLiveEvent<Boolean>()
    /**
     * Runs once per findTrams call and reads origin, destination and date at that moment instead
     * of observing them, so later edits take effect only on the next request. The checks go in
     * order (missing origin, missing destination, then same id), and the first that fails yields a
     * LiveData holding only an error resource.
     */
    val journeyPlannerRequest = requestJourney.switchMap {
        progressBarVisibility.postValueIfMutable(true)

        val originNow = originResult.value
        val destinationNow = destinationResult.value
        // With no date chosen the search uses the current time.
        val dateTimeNow = dateTime.value ?: DateTime.now()

        when {
            // postValue delivers the error after switchMap has attached to this LiveData, and the
            // progress bar is hidden at once since no work follows.
            originNow == null -> MutableLiveData<Resource<Result>>().apply {
                postValue(
                    Resource.error(
                        Exception(
                            getString(R.string.journey_planner_error_origin)
                        )
                    )
                )

                progressBarVisibility.postValueIfMutable(false)
            }
            destinationNow == null -> MutableLiveData<Resource<Result>>().apply {
                postValue(
                    Resource.error(
                        Exception(
                            getString(R.string.journey_planner_error_destination)
                        )
                    )
                )

                progressBarVisibility.postValueIfMutable(false)
            }
            // Picking the same stop for both ends gives equal ids, so this reports an error
            // instead of searching.
            originNow.id == destinationNow.id -> MutableLiveData<Resource<Result>>().apply {
                postValue(
                    Resource.error(
                        Exception(
                            getString(R.string.journey_planner_error_same_position)
                        )
                    )
                )

                progressBarVisibility.postValueIfMutable(false)
            }
            else -> {
                // The pair is recorded in search history only when both ends allow it and both
                // carry a search result; otherwise the journey is still fetched but not recorded.
                if (originNow.canBeSavedInHistory
                    && destinationNow.canBeSavedInHistory
                    && originNow.searchResult != null
                    && destinationNow.searchResult != null
                ) {
                    SearchHistoryRepo.updateSearchHistory(
                        this,
                        originNow.searchResult!!,
                        destinationNow.searchResult!!
                    )
                }

                JourneyPlannerRepo.getJourney(
                    origin = originNow as IJourneyLocation,
                    destination = destinationNow as IJourneyLocation,
                    dateTime = dateTimeNow
                )
            }
        }
    }.distinctUntilChanged()
    /**
     * True only while the current resource's status is LOADING.
     */
    val loading = journeyPlannerRequest.map(JourneyPlannerViewModelLoadingClosure)
    /**
     * Holds the result only on SUCCESS and null for any other status.
     */
    val response = journeyPlannerRequest.map(JourneyPlannerViewModelResponseClosure)
    val errorMessage = SingleLiveEvent<String?>()
    val priorityMessageLocalCallComplete = MutableLiveData<PriorityMessage?>()

    /**
     * Runs on the view model's scope: first the visibility fetch, then each missing error page
     * download in turn, light before dark.
     */
    private fun fetchTravelIntentSettings() {
        launch {
            val intentResult = async(block = JourneyPlannerViewModelFetchTravelIntentSettingsSettingsClosure1x1()).await()

            // On success both flags take the fetched show value, which is null if the result has
            // no data; on failure only intentToTravel becomes false and showIntentToTravel keeps
            // its previous value.
            if (intentResult.success) {
                val result = intentResult.data
                intentToTravel.postValue(result?.show)
                showIntentToTravel.postValue(result?.show)
            } else if (!intentResult.success) {
                intentToTravel.postValue(false)
            }

            // Each page is downloaded only when its key is absent from shared preferences, so a
            // cached page is not fetched again; the download runs on Dispatchers.IO because
            // Jsoup's get blocks.
            try {
                if (!SharedPrefs.getInstance(getApplication<Application>()).containsKey("key_intent_error_html_light")) {
                    withContext(
                        Dispatchers.IO,
                        JourneyPlannerViewModelFetchTravelIntentSettingsClosure1x1(this@JourneyPlannerViewModel)
                    )
                }
            } catch (error: Exception) {
                // A failed light download ends the coroutine, so the dark page is not attempted in
                // that run.
                return@launch
            }

            // A failure here is swallowed, and the key stays absent, so the download is tried
            // again when a new view model is created.
            try {
                if (!SharedPrefs.getInstance(getApplication<Application>()).containsKey("key_intent_error_html_dark")) {
                    withContext(
                        Dispatchers.IO,
                        JourneyPlannerViewModelFetchTravelIntentSettingsClosure1x2(this@JourneyPlannerViewModel)
                    )
                }
            } catch (e: Exception) { }
        }
    }

    /**
     * Must stay below journeyPlannerRequest and errorMessage, since property initialisers and init
     * blocks run in textual order and both are used here.
     */
    init {
        // postValue applies these later on the main thread, after which the labels become null and
        // searchEnabled false until a location is chosen.
        originResult.postValue(null)
        destinationResult.postValue(null)
        dateTime.postValue(DateTime.now())

        // Observed without a lifecycle so errorMessage follows every resource: the exception's
        // message, or null when a resource has no exception.
        journeyPlannerRequest.observeForever {
            errorMessage.value = it.exception?.message
        }
    }

    /**
     * Both values are read before either is written, so origin A and destination B become origin B
     * and destination A, and a null end swaps too. It uses setValue, so it must be called on the
     * main thread.
     */
    fun swapSections() {
        val origin = originResult.value
        val destination = destinationResult.value

        originResult.value = destination
        destinationResult.value = origin
    }

    fun showOriginPicker() {
        showOriginPicker.value = destinationResult.value
    }

    fun showDestinationPicker() {
        showDestinationPicker.value = originResult.value
    }

    fun showDatePicker() {
        showDatePicker.value = dateTime.value ?: DateTime.now()
    }

    /**
     * A null result, such as a cancelled pick, leaves the current origin unchanged;
     * selectedDestination does the same for the destination.
     */
    fun selectedOrigin(locationResult: LocationResult?) {
        locationResult?.let {
            originResult.value = it
        }
    }

    fun selectedDestination(locationResult: LocationResult?) {
        locationResult?.let {
            destinationResult.value = it
        }
    }

    /**
     * Only fires the event; validation and the fetch happen in journeyPlannerRequest.
     */
    fun findTrams() {
        requestJourney.call()
    }

    fun goToTravelWizard() {
        travelWizardJourney.call()
    }

    fun goToServiceDetails() {
        serviceDetailsJourney.call()
    }

    /**
     * Whether the API refresh succeeds, fails or throws, the locally stored priority message is
     * reloaded afterwards.
     */
    fun refreshPriorityMessageFromApi() {
        launch {
            try {
                val priorityMsgApi = async(block = JourneyPlannerViewModelRefreshPriorityMessageFromApiPriorityMessageFromApiClosure1x1()).await()

                if (priorityMsgApi.success) {
                    getPriorityMessageFromLocal()
                    AutogenResult<PriorityMessage>(true, null, null)
                } else {
                    getPriorityMessageFromLocal()
                    AutogenResult<PriorityMessage>(false, null, null)
                }
            } catch (error: Exception) {
                getPriorityMessageFromLocal()
                AutogenResult<PriorityMessage>(false, null, error)
            }
        }
    }

    private fun getPriorityMessageFromLocal() {
        launch {
            val priorityData = async(block = JourneyPlannerViewModelGetPriorityMessageFromLocalPriorityMessageFromLocalClosure1x1()).await()

            // A failed local read leaves priorityMessageLocalCallComplete at its previous value.
            if (priorityData.success) {
                priorityMessageLocalCallComplete.postValue(priorityData.data)
            }
        }
    }

    fun searchHistoryClicked(it: SearchHistoryItem) {
        dateTimeObserver?.let { dateTime.removeObserver(it) }
        // The cast throws ClassCastException if a history entry is not an ISearchResult; otherwise
        // each end is set just as a picker choice would set it.
        selectedOrigin(LocationResult(it.origin as ISearchResult))
        selectedDestination(LocationResult(it.destination as ISearchResult))
    }

    private var dateTimeObserver: Observer<DateTime>? = null

    private fun LocationResult?.getNameOr(stringRes: Int): String {
        return this?.name ?: getString(stringRes)
    }
}

/**
 * Observes without a lifecycle owner and detaches after a delivery for which canRemove returns
 * true; by default that is the first value. The wrapper is returned so the caller can remove it
 * earlier with removeObserver.
 */
fun <T> LiveData<T>.observeOnce(
    observer: Observer<T>,
    canRemove: (T) -> Boolean = { true }
): Observer<T> {
    val wrappedObserver = object : Observer<T> {
        override fun onChanged(t: T) {
            observer.onChanged(t)
            // The wrapped observer still receives the value that triggers removal; while canRemove
            // returns false, observation continues.
            if (canRemove(t)) removeObserver(this)
        }
    }
    observeForever(wrappedObserver)
    return wrappedObserver
}
