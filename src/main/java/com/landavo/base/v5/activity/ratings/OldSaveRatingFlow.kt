/*
 * Saves a driver rating for the current booking, then picks the screen that follows. The driver
 * score is selectedQuestionIdx plus one, or 1 when nothing is selected. After saveRating
 * completes, three conditions together open LimitDriverPopup: a registered preferred driver, a
 * selected index of 3 or more, and either at least ten city drivers or no driver found. Otherwise,
 * index 2 just finishes, index 3 or more with a found driver finishes, and any other case opens
 * PreferredDriver with the global driver's details.
 */
package com.landavo.base.v5.activity.ratings

import android.content.Intent
import android.view.View

import com.landavo.api.newmodels.passenger.SearchMultipleDrivers
import com.landavo.api.ro.BookingRating
import com.landavo.base.v5.R
import com.landavo.base.v5.activity.booking.homescreen.CenteredHomeScreen
import com.landavo.base.v5.activity.survey.ThankyouPopup
import com.landavo.base.v5.chastel.replaceDriver.LimitDriverPopup
import com.landavo.base.v5.chastel.saveDrivers.PreferredDriver
import app.booking.ExtraKeys as BundleKey
import com.landavo.base.v5.retrofit.booking.BookingApiFacade
import app.util.ViewBitmapUtils

fun TripRatings.oldSaveRatingFlow () {

    // Stores the id of the booking held in bookingRated as rated before the rating request is
    // sent.
    sharedPref.setRatedBookingId(sharedPref.bookingRated.bookingID)

    // Create the ratings model
    val rate = BookingRating()
    rate.bookingID =  CenteredHomeScreen.bookingGlobal.bookingID
    rate.carRating = 1
    // For example, selected index 3 gives a driver rating of 4, and no selection gives 1.
    rate.driverRating =  (selectedQuestionIdx?.let { it + 1 } ?: kotlin.run { 1 })
    rate.comments = ""

    CenteredHomeScreen.bookingGlobal.bookingID.toString()

    val showThankYou = {
        hideBusyDots()
        ViewBitmapUtils.INSTANCE.captureView(findViewById<View>(android.R.id.content))
        val thank = Intent(this, ThankyouPopup::class.java)
        startActivity(thank)
        finish()
    }

    BookingApiFacade.getInstance().saveRating(rate) {

        // Tag1 on the save-driver view holds whether a preferred driver is registered, and a
        // missing tag counts as false.
        var preferredDriverRegistered = activity_trip_ratings_save_driver.getTag(R.string.tag1) as Boolean?
        if(preferredDriverRegistered == null) {
            preferredDriverRegistered = false
        }
        // For example, 12 city drivers with the tag set to true passes this check even when
        // driverFound is true.
        if ((CenteredHomeScreen.currentCityDriverCount >= 10 || !driverFound) && preferredDriverRegistered) {
            if (selectedQuestionIdx!! >= 3) {
                // Show the driver limit popup
                hideBusyDots()
                ViewBitmapUtils.INSTANCE.captureView(findViewById<View>(android.R.id.content))
                val thank = Intent(this, LimitDriverPopup::class.java)
                val drivers = SearchMultipleDrivers()

                // driverId is copied only when it is non-empty; otherwise the
                // SearchMultipleDrivers default is kept.
                if(gotDriver!!.driverId.isEmpty() == false) {
                    drivers.driverId = gotDriver!!.driverId
                }
                drivers.dispatchDriverNumber  = gotDriver!!.dispatchDriverNumber
                drivers.disName = gotDriver!!.displayName
                drivers.driverCity = gotDriver!!.driverCity
                drivers.imageUrl = gotDriver!!.imageUrl

                // The driver search object is saved to shared preferences before the popup starts.
                sharedPref.saveSearchObject(drivers)
                startActivity(thank)
                finish()
                // Returning here skips the preferred-driver branch below.
                return@saveRating
            }
        }
        // A selected index of exactly 2 only finishes the activity.
        if (selectedQuestionIdx == null || selectedQuestionIdx != 2) {
            // For example, index 0 or 1 leads to PreferredDriver, while index 4 with driverFound
            // true just finishes.
            if (selectedQuestionIdx!! >= 3 && driverFound) {
                finish()
            } else {
                hideBusyDots()
                ViewBitmapUtils.INSTANCE.captureView(findViewById<View>(android.R.id.content))
                val thank = Intent(this@oldSaveRatingFlow, PreferredDriver::class.java)
                // The rating is passed as a string, and the booking id goes under the summary key.
                thank.putExtra(BundleKey.BOOKING_CHASTEL_DRIVER_RATINGS.key, rate.driverRating.toString())
                thank.putExtra(BundleKey.BOOKING_CHASTEL_DRIVER_NAME.key, CenteredHomeScreen.driverGlobal.disName)
                thank.putExtra(BundleKey.BOOKING_CHASTEL_DRIVER_IMAGE.key, CenteredHomeScreen.driverGlobal.imageUrl)
                thank.putExtra(BundleKey.BOOKING_CHASTEL_DRIVER_DISPATCH_NUMBER.key, CenteredHomeScreen.driverGlobal.dispatchDriverNumber)
                thank.putExtra(BundleKey.BOOKING_CHASTEL_SUMMARY.key, rate.bookingID)
                startActivity(thank)
                // The slide-up transition is applied after startActivity and before finish.
                overridePendingTransition(R.anim.slide_in_up, R.anim.stay)
                finish()
            }
        } else {
            finish()
        }
    }



}
