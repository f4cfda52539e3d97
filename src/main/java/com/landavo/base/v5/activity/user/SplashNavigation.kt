/*
 * Extension members on Splash that read and write the default card in the ApplicationState
 * singleton and send the passenger on from the splash. One launcher goes to the booking tracking
 * screen and the other to the home screen. Both start the next activity and then finish the
 * splash, so pressing back never returns to it.
 */
package com.landavo.base.v5.activity.user

import android.content.Intent
import android.os.Bundle
import com.landavo.api.ro.CardToDisplay
import com.landavo.base.v5.activity.booking.WhereIsMyCabWithConfirmedActivity
import com.landavo.base.v5.activity.booking.homescreen.CenteredHomeScreen
import com.landavo.base.v5.retrofit.ApplicationState
import org.parceler.Parcels

/*
 * Where the start-up chain of SplashInitializeData sends the passenger, with the extras the
 * splash's own navigation gives those screens.
 */

/** The card the start-up chain found marked default: the app state's default card. */
var Splash.selectedCard: CardToDisplay?
    get() = ApplicationState.getInstance().defaultCard
    set(value) {
        // Writes go straight to the shared singleton, so any screen that reads defaultCard
        // afterwards sees this card.
        ApplicationState.getInstance().defaultCard = value
    }

/** Opens the tracking screen on the running booking the chain found (held in the app state). */
fun Splash.launchWhereIsMyCabWithDriver(bookingID: Long) {
    val booking = ApplicationState.getInstance().existingBooking
    val intent = Intent(this, WhereIsMyCabWithConfirmedActivity::class.java)
    val extras = Bundle()
    // The BOOKING extra is left out when the app state holds no running booking. The tracking
    // screen then gets only START_FROM.
    if (booking != null) {
        extras.putParcelable("BOOKING", Parcels.wrap(booking))
    }
    extras.putString("START_FROM", "SPLASH")
    intent.putExtras(extras)
    startActivity(intent)
    // Finishing here removes the splash from the back stack once the next screen has been
    // requested.
    finish()
}

/** Opens the home screen. */
fun Splash.goToCenter() {
    val intent = Intent(this, CenteredHomeScreen::class.java)
    intent.putExtra("comingFrom", "Splash")
    // With CLEAR_TOP, if a home screen is already in the task, the activities above it are cleared
    // rather than a second home screen being stacked.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    startActivity(intent)
    finish()
}
