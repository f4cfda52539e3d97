/*
 * Wraps receiver-style extension functions as plain functions. It also gives a fare Location
 * lowercase latitude and longitude properties.
 */
package com.landavo.base.v5.activity.multistops

import android.app.Activity
import android.content.Context
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.libraries.places.api.net.PlacesClient
import com.landavo.api.newmodels.getaddress.BccAddress

// The multi-stop helpers of MultiStopsActivityKt in the form the stop screens call them, with the
// activity, context or point as the first argument.

fun startAddStop(
    activity: Activity,
    index: Int,
    stopAddress: BccAddress?,
    pickupAddress: BccAddress?,
    type: AddStopActivity.ADD_STOP_TYPE,
    code: Int,
) = activity.startAddStop(index, stopAddress, pickupAddress, type, code)

/**
 * Each of these only moves the receiver into the first parameter; the behaviour is that of the
 * extension it calls.
 */
fun showKeyboard(activity: Activity) = activity.showKeyboard()

fun getPlacesClient(context: Context): PlacesClient = context.getPlacesClient()

fun boundsAround(center: LatLng, sizeInMeters: Double): LatLngBounds = center.boundsAround(sizeInMeters)

/** A fare location's point, as the stop screens read it. */
val com.landavo.base.v5.retrofit.booking.Location.latitude: Double
    get() = Latitude

/**
 * Reads the capitalised Longitude of the same Location, as latitude does with Latitude.
 */
val com.landavo.base.v5.retrofit.booking.Location.longitude: Double
    get() = Longitude
