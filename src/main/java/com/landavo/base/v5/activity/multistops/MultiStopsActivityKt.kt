/*
 * Helpers for the multi-stop screens: a Places client set up on demand, launching AddStopActivity
 * for a result with its stop arguments, raising the soft keyboard, and building square map bounds
 * around a point. Each is an extension, so it runs on whichever Context, Activity or LatLng it is
 * called on.
 */
@file:JvmName("MultiStopsActivityKt")

package com.landavo.base.v5.activity.multistops

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import com.landavo.api.newmodels.getaddress.BccAddress
import com.landavo.base.v5.getaddress.GetAddressActivity
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.net.PlacesClient
import geo.GeoMath
import java.util.Locale
import kotlin.math.sqrt
import org.parceler.Parcels

private var placesClient: PlacesClient? = null
fun Context.getPlacesClient(): PlacesClient {
    // Places is set up only when this check fails; the client is stored on
    // GetAddressActivity.placesClient and that field is what gets returned, so the !! throws if it
    // is still null.
    if (placesClient == null || !Places.isInitialized()) {
        // The Places API key is read from the manifest meta-data
        val apiKey = this.applicationContext.packageManager.getApplicationInfo(
            this.applicationContext.packageName,
            PackageManager.GET_META_DATA
        ).metaData.get("com.landavo.base.v5.key").toString()

        // Initialises with the application context and English locale; if the meta-data key is
        // absent, get returns null and toString turns it into the text "null" rather than failing.
        Places.initialize(this.applicationContext, apiKey, Locale.ENGLISH)
        GetAddressActivity.placesClient = Places.createClient(this.applicationContext)
    }
    return GetAddressActivity.placesClient!!
}
fun Activity.startAddStop(
    index: Int,
    stopAddress: BccAddress?,
    pickupAddress: BccAddress?,
    type: AddStopActivity.ADD_STOP_TYPE,
    code: Int,
) {
    val addStopIntent = Intent(
        this,
        AddStopActivity::class.java
    )

    val addStopStartArgs = Bundle()
    // AddStopActivity reads these four keys; the type and both possibly null addresses go through
    // Parcels.wrap, and the reply comes back to onActivityResult with the given code.
    addStopStartArgs.putInt("STOP_INDEX", index)
    addStopStartArgs.putParcelable("STOP_TYPE", Parcels.wrap(type))
    addStopStartArgs.putParcelable("STOP_ADDRESS", Parcels.wrap(stopAddress))
    addStopStartArgs.putParcelable("PICKUP_ADDRESS", Parcels.wrap(pickupAddress))
    addStopIntent.putExtras(addStopStartArgs)
    this.startActivityForResult(addStopIntent, code)

}

fun Activity.showKeyboard() {
    val view = this.currentFocus
    // Does nothing when no view has focus, since the keyboard needs a target view.
    view?.let { v ->
        val imm = getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager
        imm.showSoftInput(v, InputMethodManager.SHOW_FORCED)
    }
}

// Square bounds centred on this point: corners lie on the diagonal at 225° (south-west) and 45° (north-east)
fun LatLng.boundsAround(sizeInMeters: Double): LatLngBounds {
    // Stepping √2·size along the diagonal puts each corner about size metres from the centre on
    // both axes: size 100 gives a 141.4 m step and a box about 200 m across.
    val southwest: LatLng =
        GeoMath.computeOffset(this, sqrt(2.0) * sizeInMeters, 225.0)
    val northeast: LatLng =
        GeoMath.computeOffset(this, sizeInMeters * sqrt(2.0), 45.0)
    return LatLngBounds(southwest, northeast)
}
