/*
 * Wraps the fused location provider so a listener receives either one location or continuous
 * updates, each with an optional error. The Builder collects options, and build rejects continuous
 * mode without a LocationRequest. Construction starts work at once: continuous mode without
 * lifecycle observation registers updates, and one-shot mode reads the last known location. With
 * lifecycle observation, the owner calls attach to start updates and detach to stop them. Context,
 * looper and listener are held weakly, and destroy clears the listener and looper references.
 */
package com.obtavo.location

import android.content.Context
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import java.io.IOException
import java.lang.ref.WeakReference

/**
 * Extends LocationCallback so this instance is itself the callback passed to
 * requestLocationUpdates and removeLocationUpdates.
 */
class LocationHelper private constructor(builder: Builder, listener: ObtavoLocationListener) :
    LocationCallback() {

    /**
     * Defaults are one-shot mode with lifecycle observation on, and no request or looper.
     */
    class Builder(internal val context: Context) {
        internal var locationRequest: LocationRequest? = null
        internal var continuous = false
        internal var observeLifeCycle = true
        internal var looper: Looper? = null

        fun continuous(value: Boolean): Builder {
            continuous = value
            return this
        }

        fun observeLifeCycle(value: Boolean) : Builder {
            observeLifeCycle = value
            return this
        }

        fun locationRequest(value: LocationRequest): Builder {
            locationRequest = value
            return this
        }

        /**
         * For example, continuous(true) without locationRequest throws here, while one-shot mode
         * needs no request because only update registration uses it.
         */
        fun build(listener: ObtavoLocationListener): LocationHelper {
            if (continuous && locationRequest == null) {
                throw IllegalStateException("A LocationRequest must be provided for continuous Location Events")
            } else {
                return LocationHelper(this, listener)
            }
        }

    }

    private val locationRequest = builder.locationRequest
    private val context = WeakReference(builder.context)

    internal val listener = WeakReference(listener)
    internal val locationProvider = LocationServices.getFusedLocationProviderClient(builder.context)

    private val continuous = builder.continuous
    private val looper = WeakReference(builder.looper)

    /**
     * True only for continuous mode with lifecycle observation; attach and detach do nothing
     * otherwise.
     */
    private val attachListener = continuous && builder.observeLifeCycle

    init {

        if(continuous && ! builder.observeLifeCycle) {
            locationProvider.requestLocationUpdates(locationRequest, this, looper.get())
        } else if (! continuous) { // TODO: do we need to wait for some of the properties set by a Builder?

            // Uses the constructor parameter rather than the weak reference, and forwards the
            // task's result and exception unchanged.
            locationProvider.lastLocation?.addOnCompleteListener { task ->
                listener.locationChanged(task.result, task.exception)
            }

        }

    }

    /**
     * Airplane mode and provider checks throw synchronously, availability is checked
     * asynchronously, and nothing happens if the context is gone.
     */
    @Throws(IOException::class)
    fun attach() {

        if (! attachListener) {
            return
        }

        context.get()?.let { notNullContext ->

            if (isAirplaneModeEnabled(notNullContext)) {
                throw LocationDisabledException("Airplane mode enabled") // todo better exception
            }

            if (! isAnyProviderEnabled(notNullContext)) {
                throw LocationDisabledException("No location provider enabled") // todo better exception
            }

            locationProvider.locationAvailability.addOnCompleteListener { task ->

                if (task.result.isLocationAvailable) {
                    locationProvider.requestLocationUpdates(locationRequest, this, looper.get())
                }
                else {
                    // Unavailable location is reported as a null location with a
                    // LocationDisabledException that has no message.
                    listener.get()?.locationChanged(_location = null, _error = LocationDisabledException())
                }


            }

        }

    }

    fun detach() {
        if (! attachListener) {
            return
        }
        locationProvider.removeLocationUpdates(this)
    }

    /**
     * Only drops the listener and looper references; registered updates stay until detach removes
     * them.
     */
    fun destroy() {

        listener.clear()
        looper.clear()

    }

    fun refresh() {

        if (continuous) {
            return
        }

        // Works only in one-shot mode, and reads the last location only when the provider reports
        // it available.
        locationProvider.locationAvailability.addOnCompleteListener { task  ->

            if (task.result.isLocationAvailable) {

                locationProvider.lastLocation?.addOnCompleteListener { completeTask ->
                    listener.get()?.locationChanged(completeTask.result, completeTask.exception)
                }

            }
            else {
                listener.get()?.locationChanged(_location = null, _error = LocationDisabledException())
            }

        }

    }

    override fun onLocationResult(locationResult: LocationResult?) {
        // Forwards the newest location in the batch with no error; a null result gives a null
        // location.
        listener.get()?.locationChanged(locationResult?.lastLocation, null)
    }

    private fun isAirplaneModeEnabled(context: Context): Boolean {
        // Any nonzero setting means airplane mode is on, and a missing setting counts as off.
        return Settings.Global.getInt(context.contentResolver, Settings.Global.AIRPLANE_MODE_ON, 0) != 0
    }

    private fun isAnyProviderEnabled(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }
}
