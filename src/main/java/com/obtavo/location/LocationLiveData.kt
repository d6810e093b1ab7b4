package com.obtavo.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.os.Handler
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.LocationRequest
import com.obtavo.common.vo.Resource
import com.obtavo.common.vo.Status
import com.obtavo.common_ktx.isDifferentTo
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import kotlin.properties.Delegates

/**
 * TODO explain how disabling location services, permissions or going into Airplane Mode (etc) affects the LiveData
 */
class LocationLiveData @JvmOverloads constructor(
    context: Context,
    private val locationRequest: LocationRequest,
    receiveLocationUpdatesImmediately: Boolean = true
    ) : LiveData<Resource<Location>>(),
    ObtavoLocationListener{

    private val handler = Handler() // TODO: Is there a better way to do this? Why not use CountDownTimer?
    private var locationHelper: LocationHelper? = null

    var receiveLocationUpdates : Boolean by Delegates.observable(receiveLocationUpdatesImmediately) { _, oldValue, newValue ->
        if (newValue && !oldValue && hasActiveObservers()) {
            onActive()
        }
    }

    var runnable = Runnable {

        // Handle Location Timeout. Only interested in this if still Loading currently.
        if (value?.status == Status.LOADING) {
            postValue(Resource.error<Location>(TimeoutException()))
        }

    }

    init {

        // Listen only when Permission Granted
        if ((ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_COARSE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED)
            ||
            ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_FINE_LOCATION)
            == PackageManager.PERMISSION_GRANTED) {

            locationHelper = LocationHelper.Builder(context).
                locationRequest(locationRequest).
                continuous(true).
                observeLifeCycle(true).
                build(this)

        }

    }

    override fun onActive() {

        super.onActive()
        try {

            if (receiveLocationUpdates) {

                locationHelper?.attach()

            }

            postValue(Resource.loading())

            // Use a Handler to help Detect Location Timeout - defaults to 15 seconds
            handler.postDelayed(runnable, TimeUnit.SECONDS.toMillis(15))

        }
        catch (e: Exception) {
            postValue(Resource.error(e))
        }

    }

    override fun onInactive() {

        super.onInactive()

        locationHelper?.detach()

    }

    override fun locationChanged(location: Location?, error: Exception?) {
        // TODO: log error

        error?.printStackTrace()

        if (error != null) {
            postValue(Resource.error<Location>(error))
        }

        if (location isDifferentTo value?.data) {

            handler.removeCallbacks(runnable) // Despite being ContinuousEvent process — if we've got a new Location, then there was no Timeout.

            if (location != null) { // TODO Examine EUC Behaviour, heavy enough?
                postValue(Resource.success(location))
            }

        }

    }

    // TODO: Explain how LiveData delegates failures to the Owner, we expect that the owner of the ViewModel etc needs to request Permissions upon a failure
    // TODO: should the Builder get broken out into DI?
    fun notifyLocationPermissionsChanged(context: Context) {

        // Listen only when Permission Granted
        GoogleApiAvailability.getInstance().also { googleApi ->

            when (val availability = googleApi.isGooglePlayServicesAvailable(context)) {
                ConnectionResult.SUCCESS -> {

                    if ((ContextCompat.checkSelfPermission(context,
                            Manifest.permission.ACCESS_COARSE_LOCATION)
                                == PackageManager.PERMISSION_GRANTED)
                        ||
                        ContextCompat.checkSelfPermission(context,
                            Manifest.permission.ACCESS_FINE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED) {

                        locationHelper?.detach()

                        locationHelper = LocationHelper.Builder(context)
                            .locationRequest(locationRequest)
                            .continuous(true)
                            .observeLifeCycle(true)
                            .build(this)

                        if (hasActiveObservers()) { // Need to check if the Permissions Check fails after ON_STOP or something (e.g. Dialog comes up)
                            onActive()
                        }
                    }
                }
                else -> postValue(Resource.error(IllegalStateException(googleApi.getErrorString(availability))))
            }

        }

    }

}
