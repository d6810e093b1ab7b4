/*
 * StopRepo is a singleton that serves stop and point-of-interest search from a local database and
 * a remote API, so init must run before any other member because baseUrl, database and context are
 * lateinit. findStopOrPointOfInterest chooses between the full stop list and a database text
 * search. It posts loading into its own LiveData and starts an IO coroutine that writes into that
 * LiveData, then returns the stop source switch-mapped through a closure that receives both.
 * fetchStopsAsync builds the stop list from the API, refreshing the zones table in the background,
 * or from a bundled asset when the request fails. update replaces the stored stops and keeps only
 * the search history that still resolves.
 */
package com.obtavo.galdalix.stopsearch

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.obtavo.common.vo.Resource
import com.obtavo.livedata_ktx.map
import com.obtavo.livedata_ktx.switchMap
import com.obtavo.galdalix.stopsearch.api.TfWM
import com.obtavo.galdalix.stopsearch.database.StopFinderDatabase
import com.obtavo.galdalix.stopsearch.database.table.JourneyPoint
import com.obtavo.galdalix.stopsearch.database.table.SearchHistory
import com.obtavo.galdalix.stopsearch.models.Address
import com.obtavo.galdalix.stopsearch.models.ISearchResult
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONArray
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object StopRepo {


	internal lateinit var baseUrl: String
	internal lateinit var database: StopFinderDatabase
	internal lateinit var context: Context

	/**
	 * Built once, on first access, from whatever baseUrl holds then; a later init with another URL
	 * does not rebuild it.
	 */
	internal val api: TfWM by lazy {
		// HEADERS level logs request and response headers but not bodies.
		val logger = HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.HEADERS)
		val client = OkHttpClient.Builder()
			.readTimeout(30, TimeUnit.SECONDS)
			.connectTimeout(30, TimeUnit.SECONDS)
			.addInterceptor(logger)
			.build()

		val retro = Retrofit.Builder()
		retro.baseUrl(baseUrl)
			.client(client)
			.addCallAdapterFactory(CoroutineCallAdapterFactory())
			.addConverterFactory(GsonConverterFactory.create())
			.build().create(TfWM::class.java)
	}

	fun init(context: Context, apiString: String) {
		this.baseUrl = apiString
		this.context = context
		database = StopFinderDatabase.getInstance(this.context)
	}

	private fun getStops(coroutineScope: CoroutineScope): LiveData<Resource<List<ISearchResult>>> {
		// Checked through the property reference so a missing init yields an error Resource rather
		// than an UninitializedPropertyAccessException.
		if (!StopRepo::database.isInitialized) {
			return MutableLiveData<Resource<List<ISearchResult>>>().apply { postValue(
				Resource.error(
					IllegalAccessException("Must call init before")
				)
			) }
		}

		return StopRepoGetStopsClosure3(coroutineScope).asLiveData().map(StopRepoGetStopsClosure4)
	}

	fun findStopOrPointOfInterest(
		context: Context,
		coroutineScope: CoroutineScope, query: String?
	): LiveData<Resource<List<ISearchResult>>> {
		// A null, empty or whitespace-only query lists all stops; otherwise the text is wrapped in
		// percent wildcards, so "new" becomes "%new%". That branch reads database directly and
		// throws if init has not run.
		val stopsLiveData = if (query.isNullOrBlank()) {
			getStops(coroutineScope)
		} else {
			database.stationLocationDao()
				.search("%$query%").map(StopRepoFindStopOrPointOfInterestAllStopsFiltersClosure)
		}

		/**
		 * Local live data object to update with results
		 */
		val resultsMapped = MutableLiveData<Resource<List<ISearchResult>>>()
		// Posted before the IO work is launched, so observers see the loading state first.
		resultsMapped.postValue(Resource.loading())


		// A null query reaches the closure as an empty string.
		coroutineScope.launch(
			Dispatchers.IO,
			block = StopRepoFindStopOrPointOfInterestClosure(context, query.orEmpty(), resultsMapped)
		)

		val finalResults: LiveData<Resource<List<ISearchResult>>> =
			stopsLiveData.switchMap(
				StopRepoFindStopOrPointOfInterestClosure2(stopsLiveData, resultsMapped)
			)

		return finalResults
	}

	/**
	 * Fetches the stops from the API, falling back to the bundled station data
	 * when the request fails.
	 */
	internal fun fetchStopsAsync(scope: CoroutineScope): Deferred<List<JourneyPoint>> {
		return scope.async {
			val journeyPointList = mutableListOf<JourneyPoint>()
			try {
				// Any failure of the request or the conversion lands in the catch and falls
				// through to the asset path.
				val response = api.getStationInformation().await()
				response.stations.map { journeyPointList.add(it.toJourneyPoint()) }
				// A child of the async block, so the Deferred does not complete until the zone
				// refresh finishes, even though the list is returned first.
				launch(Dispatchers.IO) {
					database.runInTransaction {
						Log.d("stopsearch", response.zones.toString())
						val mappedZones = response.zones.map { it.toZone() }
						Log.d("stopsearch", mappedZones.toString())
						database.zoneDao().apply {
							// Delete and insert share one transaction, so the zones table is never
							// left empty between them.
							deleteAll()
							insert(mappedZones)
						}
					}
				}
				return@async journeyPointList
			} catch (e: Exception) {
				Log.d("stopsearch", e.message.toString())
			}
			launch(Dispatchers.IO) {
				database.runInTransaction {
					// The asset is read only when the stop table is empty; otherwise the fallback
					// returns an empty list.
					if (database.stationLocationDao().getCount() == 0) {
						val json =
							context.assets.open("StationData.json").bufferedReader()
								.use { it.readText() }
						val jsonArray = JSONArray(json)
						for (i in 0 until jsonArray.length()) {
							val poi = jsonArray.getJSONObject(i)
							// The numeric Id is stored as text.
							val id = poi.getInt("Id").toString()
							val position = poi.getInt("Position")
							val name = poi.getString("Name")
							val lat = poi.getDouble("Latitude")
							val lng = poi.getDouble("Longitude")

							journeyPointList.add(
								JourneyPoint(
									id,
									position,
									name,
									null,
									true,
									lat,
									lng,
									null
								)
							)
						}
					}
				}
			}
			// The same list is filled by the child coroutine above, and because async waits for
			// its children, an await sees it complete.
			return@async journeyPointList
		}
	}

	fun getStationByIdLiveData(id: String) =
		database.stationLocationDao().getByIdLiveData(id)


	fun getAll() = database.stationLocationDao().all()

	/**
	 * Replaces the stored stops, keeping only the search history whose stops still exist.
	 */
	internal fun update(newStops: List<JourneyPoint>) {
		// Declared outside the transaction lambda so the lambda can assign it.
		var searchHistoryDetails: List<SearchHistory>? = null
		database.runInTransaction {
			// Snapshotted before the delete, since the history table is cleared below.
			searchHistoryDetails = database.searchHistoryDao().fetchAll().map { it }
			database.stationLocationDao().apply {
				deleteAll()
				insert(newStops)
			}
			// History is rebuilt from the snapshot, keeping an entry only if both ends exist in
			// the new stops; a trip from A to B is dropped when B is absent.
			database.searchHistoryDao().deleteAll()

			searchHistoryDetails?.forEach { details ->
				if (database.stationLocationDao().getById(details.originId).any()) {
					if (database.stationLocationDao().getById(details.destinationId).any()) {
						database.searchHistoryDao().insert(details)
					}
				}
			}
		}
	}
}
