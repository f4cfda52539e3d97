/*
 * Wraps the fused location provider as a shared singleton that streams position updates to one
 * handler. startLocationUpdates stores the handler, builds a high-accuracy request at one-second
 * intervals, passes it to the settings client's check, and then registers the shared callback from
 * the UI thread. Each result is turned into a LatLng, cached, and passed to the handler, and
 * getLastLocation reads that cache. stopLocationUpdates unregisters the callback and drops the
 * client, so updates resume only after another start. The app field must be injected before
 * startLocationUpdates runs.
 */
package com.landavo.base.v5.location

import android.app.Activity
import android.app.Application
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.libraries.maps.model.LatLng
import javax.inject.Inject

class LocationServiceFacade : LocationService {
    @Inject
    lateinit var app : Application

    private val UPDATE_INTERVAL = 1000L
    private val FASTEST_INTERVAL = 1000L

    private var client: FusedLocationProviderClient? = null
    private lateinit var mLocationRequest: LocationRequest

    private var handler: ((LatLng) -> Unit)? = null

    private var currentLocation: LatLng? = null

    private val callBack = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            // A result with no last location returns early, so the cached position stays as it was
            // and the handler is not called.
            currentLocation = locationResult.lastLocation?.let { LatLng(it.latitude, it.longitude) } ?: return
            handler?.invoke(currentLocation!!)
        }

    }

    override fun startLocationUpdates(activity: Activity, handler: (LatLng) -> Unit) {
        this.handler = handler

        mLocationRequest = LocationRequest().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            interval = UPDATE_INTERVAL
            fastestInterval = FASTEST_INTERVAL
        }

        val builder = LocationSettingsRequest.Builder().apply {
            addLocationRequest(mLocationRequest)
        }

        val settingsClient = LocationServices.getSettingsClient(app)
        settingsClient.checkLocationSettings(builder.build())

        client = LocationServices.getFusedLocationProviderClient(app)

        // Looper.myLooper() is evaluated inside this block, so callbacks are delivered on the main
        // looper rather than on the caller's thread.
        activity.runOnUiThread {
            client?.requestLocationUpdates(
                    mLocationRequest,
                    callBack, Looper.myLooper())
        }

    }

    // Falls back to a fixed default position until the first update arrives
    fun getLastLocation() : LatLng = when (currentLocation) {
        null -> LatLng(-26.698347, 135.832865)
        else -> currentLocation!!
    }

    override fun stopLocationUpdates() {
        // When no client exists, such as before any start or on a second stop, nothing happens.
        client?.run {
            removeLocationUpdates(callBack)
            client = null
        }
    }

    companion object {
        /**
         * Created lazily on first access; the injector still has to fill in app on this shared
         * object.
         */
        val instance: LocationService by lazy { HOLDER.instance }
    }

    private object HOLDER {
        val instance = LocationServiceFacade()
    }
}
