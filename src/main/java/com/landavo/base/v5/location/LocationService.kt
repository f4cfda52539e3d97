/*
 * Callers subscribe to position fixes with one start call that registers a LatLng handler, and a
 * stop call ends the stream.
 */
package com.landavo.base.v5.location

import android.app.Activity
import com.google.android.libraries.maps.model.LatLng

/**
 * The device's position as the booking logic follows it (LocationServiceFacade, over the fused
 * location provider): updates go to one handler until stopped.
 */
interface LocationService {
    fun startLocationUpdates(activity: Activity, handler: (LatLng) -> Unit)

    fun stopLocationUpdates()
}
