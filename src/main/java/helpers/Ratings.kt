/*
 * Rating helpers: one records a booking id as rated in the app's preferences; the other finishes
 * the older rating screen by recording the booking and then starting the next step.
 */
package helpers

import android.content.Context
import com.landavo.api.newmodels.driver.GetDriverDetailsSilver
import com.landavo.api.ro.BccBooking
import com.landavo.base.v5.activity.booking.homescreen.CenteredHomeScreen
import com.landavo.base.v5.activity.ratings.TripRatings
import com.landavo.base.v5.activity.ratings.oldSaveRatingFlow
import prefs.SharedPref

/** Marks the booking rated in the app's preferences, so the passenger is not asked to rate it again. */
fun Context.markBookingRated(bookingId: Long) = SharedPref(this).setRatedBookingId(bookingId)

/**
 * The older rating screen's last step: the rating of this booking and driver is saved, and the
 * screen that follows it (thanks, the driver limit, or keeping the driver) opens.
 */
fun TripRatings.startSavedTripActivity(booking: BccBooking, driver: GetDriverDetailsSilver) {
    // Recorded before the next step starts, so the booking counts as rated even if that step
    // fails.
    sharedPref.setRatedBookingId(booking)
    // The booking and driver go into CenteredHomeScreen's shared fields before the flow runs,
    // replacing whatever those fields held.
    CenteredHomeScreen.bookingGlobal = booking
    CenteredHomeScreen.driverGlobal = driver
    oldSaveRatingFlow()
}
