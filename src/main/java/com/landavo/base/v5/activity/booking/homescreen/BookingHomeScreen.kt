/*
 * Thin top-level entry points that pass each call unchanged to AddressUpdater or
 * BookingHomeScreenKt2, plus extension helpers for fare ids and display text. JvmName and
 * JvmMultifileClass merge these functions with the accessibility file's into one Java class,
 * BookingHomeScreenKt. Java callers therefore see a single static facade, while the logic lives in
 * the helpers the calls are forwarded to.
 */
@file:JvmName("BookingHomeScreenKt")
@file:JvmMultifileClass

package com.landavo.base.v5.activity.booking.homescreen

import android.content.Intent
import com.google.android.gms.maps.model.LatLng
import com.landavo.api.global.CarType
import com.landavo.api.newmodels.BccFareV4
import com.landavo.api.newmodels.EstimateFare
import com.landavo.api.newmodels.getaddress.BccAddress

/**
 * The home screen's steps on its booking panel, under the names the activity and the map call
 * (AddressUpdater, BookingHomeScreenKt2 and PriceFormatter do the work). Part of
 * BookingHomeScreenKt, with isAccessibilityEnabled in BookingHomeScreenAccessibility.kt.
 */
fun showAddresses(fragment: HomeFragment, addresses: List<BccAddress>) =
    AddressUpdater.showAddresses(fragment, addresses)

/**
 * The address may be null, and it is passed to AddressUpdater as it is.
 */
fun showPickupAddress(fragment: HomeFragment, address: BccAddress?) =
    AddressUpdater.showPickupAddress(fragment, address)

fun reverseGeocodeLocation(fragment: HomeFragment, latLng: LatLng) =
    AddressUpdater.reverseGeocodeLocation(fragment, latLng)

fun resetMapView(fragment: HomeFragment) = AddressUpdater.resetMapView(fragment)

/** Acts on the reason a finished booking flow left in the extras (rating, survey, no job ...). */
fun postBookingCheck(fragment: HomeFragment, extras: android.os.Bundle?) =
    BookingHomeScreenKt2.postBookingCheck(fragment, extras)

/**
 * The same check as postBookingCheck, but the extras come from the intent. An intent with no
 * extras passes null through to the check.
 */
fun checkPostBookingExtras(fragment: HomeFragment, intent: Intent) =
    BookingHomeScreenKt2.postBookingCheck(fragment, intent.extras)

/** Pickup and destinations changed: the route, the map and the fares follow. */
fun refreshPrices(fragment: HomeFragment) = BookingHomeScreenKt2.refreshMapState(fragment)

/** The fixed fare's id for the car type, empty when there is none (sent with the booking). */
internal fun Map<String, EstimateFare>.fixedFareIdOf(carType: CarType): String = fixedEstimateID(carType)

/** The price shown for the car type: the fixed fare or the metered range. */
internal fun BccFareV4.fareDisplayText(carType: CarType): String? = fareForVehicle(carType)
