/*
 * Extension functions on Splash that run the startup sequence and route the user from the
 * initialization result. Network errors, new-version prompts, failed authentication and active
 * bookings each end the flow on their own screen or dialog. A completed booking or success goes on
 * to a chain of calls: fetchPreferredDrivers, then fetchCardList from its callback, then
 * goToCenter from that callback. Each step starts the next whether or not its request succeeded.
 * Results are shared through static fields on CenteredHomeScreen and through
 * SharedPreferencesHelper, which the later screens read.
 */
package com.landavo.base.v5.activity.user

import android.content.DialogInterface
import android.content.Intent
import android.util.Log
import com.landavo.api.global.CardType
import com.landavo.api.global.SecurityOption
import com.landavo.api.newmodels.driver.GetDriverDetailsSilver
import com.landavo.api.ro.CardToDisplay
import com.landavo.base.v5.R
import com.landavo.base.v5.activity.booking.homescreen.CenteredHomeScreen
import com.landavo.base.v5.activity.illustration.IllustrationActivity
import com.landavo.base.v5.activity.illustration.IllustrationCategory
import com.landavo.base.v5.facade.CabsApiFacade
import app.booking.ExtraKeys as BundleKey
import com.landavo.base.v5.global.GPayConstants
import com.landavo.base.v5.global.RequestCodes
import com.landavo.base.v5.lib.PopupDialogManager
import com.landavo.base.v5.lib.SharedPreferencesHelper
import com.landavo.base.v5.logic.INITIALIZATION_STATUS
import com.landavo.base.v5.logic.SplashApiFacade
import com.landavo.base.v5.retrofit.ApplicationState
import com.landavo.base.v5.retrofit.RestApiOKResponse
import com.landavo.base.v5.retrofit.RestApiResponse
import com.landavo.base.v5.retrofit.driver.DriverApiFacade
import com.landavo.base.v5.retrofit.payment.PaymentApiFacade
import java.io.Serializable

/**
 * Asks SplashApiFacade to initialise and branches on the returned status; the FAILED status leaves
 * the splash as it is.
 */
fun Splash.startInitialization() {
    // The let receiver is the Splash itself, so context is this activity.
    let popup@{ context -> val popupDialogManager = PopupDialogManager(context)

        val sp = SharedPreferencesHelper(context)

        SplashApiFacade.getInstance().initialise( { result ->

            when (result.response) {
                INITIALIZATION_STATUS.NETWORK_ERROR -> {
                    val illustration = Intent(
                        this@startInitialization,
                        IllustrationActivity::class.java
                    )
                    illustration.putExtra(
                        BundleKey.ILLUSTRATION_TYPE.key,
                        IllustrationCategory.NETWORK_DOWN as Serializable
                    )
                    // The illustration result comes back to this activity under the
                    // ILLUSTRATION_NETWORK_DOWN request code.
                    startActivityForResult(illustration, RequestCodes.ILLUSTRATION_NETWORK_DOWN.value)
                    return@initialise
                }

                INITIALIZATION_STATUS.NEW_APP_VERSION_DETECTED -> {
                    // The first button's listener is empty. The second button hides the dialog and
                    // restarts the whole initialization.
                    popupDialogManager
                        .showChoiceMessage(
                            getString(R.string.act_splash_update_new_version_header),
                            getString(R.string.act_splash_update_new_version_label),
                            getString(R.string.act_splash_update_new_version_button1),
                            getString(R.string.act_splash_update_new_version_button2),
                            DialogInterface.OnClickListener { dialogInterface, i ->
                            }, DialogInterface.OnClickListener { dialog, which ->
                                popupDialogManager.hideChoiceMessage()
                                startInitialization()
                            })

                    return@initialise
                }

                INITIALIZATION_STATUS.AUTHENTICATION_FAILED -> {
                    showLoginPanel()
                    return@initialise
                }

                INITIALIZATION_STATUS.WITH_ACTIVE_BOOKING -> {
                    // The booking is kept both in the static global and in preferences before the
                    // tracking screen opens. The !! assumes ApplicationState holds a booking for
                    // this status.
                    CenteredHomeScreen.bookingGlobal =
                        ApplicationState.getInstance().existingBooking
                    sp.setCurrentActiveBooking(ApplicationState.getInstance().existingBooking)
                    launchWhereIsMyCabWithDriver(ApplicationState.getInstance()
                        .existingBooking!!.bookingID)
                    return@initialise
                }

                INITIALIZATION_STATUS.WITH_COMPLETED_BOOKING -> {
                    val existing = ApplicationState.getInstance().existingBooking

                    // This request is asynchronous and is not awaited: driverGlobal is set only on
                    // an OK response, possibly after the preferred-driver chain has already moved
                    // on.
                    DriverApiFacade.getInstance()
                        .getDriverDetails(existing!!.bookingID.toString()
                        ) { it:RestApiResponse<GetDriverDetailsSilver> ->
                            if (it is RestApiOKResponse) {
                                CenteredHomeScreen.driverGlobal = it.response
                            }
                        }

                    // The value returned by this second driver-details request is not used here.
                    CabsApiFacade.instance()
                        .getDriverDetails(existing.bookingID)
                    CenteredHomeScreen
                        .bookingGlobal = existing
                    // Sets a flag in preferences so a rating popup is shown for the completed
                    // booking.
                    sp.setShowRatingPopup(true)
                    fetchPreferredDrivers()
                }

                INITIALIZATION_STATUS.SUCCESS -> {
                    fetchPreferredDrivers()
                }

                INITIALIZATION_STATUS.FAILED -> {}
            }
       }, null)
    }
}

fun Splash.fetchPreferredDrivers( ) {
    let splash@{ context -> val sp = SharedPreferencesHelper(context)
        // The value -2 marks that no preferred driver matched yet. The first match of the current
        // fleet sets it to 0. Cached drivers are reset before the request so a failed fetch leaves
        // none.
        CenteredHomeScreen.default_driver = -2
        sp.clearDefaultDriver()
        CenteredHomeScreen.localDrivers.clear()
        sp.clearPreferredDriverList()
        DriverApiFacade.getInstance().getPreferredDriverList( {
            if (it is RestApiOKResponse) {
                // The !! assumes an OK response always carries a body.
                val list =it.response!!.getDrivers()

                sp.clearPreferredDriverList()
                sp.savePreferredDriverList(list)
                if (CenteredHomeScreen.localDrivers.size > 0) {
                    CenteredHomeScreen.localDrivers.clear()
                }
                // Filtering reads the stored copy back from preferences rather than the list just
                // received. For example, with drivers in fleets 5, 7 and 5 and fleetID 5, the
                // first and third are kept and default_driver becomes 0.
                if (sp.getPreferredDriversList() != null && sp
                        .getPreferredDriversList()!!.size > 0
                ) {
                    // Keep only the preferred drivers that belong to the current fleet
                    for (k in 0 until sp.getPreferredDriversList()!!.size) {
                        if (CenteredHomeScreen.fleetID == sp
                                .getPreferredDriversList()!![k]!!.master_fleet_id!!.toInt()
                        ) {
                            CenteredHomeScreen.localDrivers.add(
                                sp.getPreferredDriversList()!![k]!!
                            )
                            if (CenteredHomeScreen.default_driver == -2) {
                                CenteredHomeScreen.default_driver = 0
                            }
                        }
                    }
                }

            }
            // The card-list fetch follows whether or not the driver request succeeded.
            fetchCardList()
         })
    }
}
/**
 * Builds the global payment list and picks selectedCard from the server cards. Card types are
 * parsed after injectCashAndGPay has run, which is enough because that function only reads
 * isDefault. The same card objects sit in both lists, so the parsed types show in the global list
 * too.
 */
fun Splash.fetchCardList() {
    let splash@{ context ->
        PaymentApiFacade.getInstance().fetchCardList {
            if (it is RestApiOKResponse) {
                var cardList = it.response!!
                if (CenteredHomeScreen.globalCardListWithGPay.size > 0)
                    CenteredHomeScreen.globalCardListWithGPay.clear()
                CenteredHomeScreen.globalCardListWithGPay = injectCashAndGPay(cardList)

                for (card in cardList) {
                    card.securityOption = SecurityOption.fromDisplay(card.securityOptionStr)
                    card.cardType = CardType.fromValue(card.cardTypeStr)

                    // If several server cards are default and usable, the last one in the list
                    // becomes selectedCard.
                    if (card.cardType != CardType.CASH && card.cardType != CardType.GPAY && !card.isBlocked) {
                        if (card.isDefault) {
                            selectedCard = card
                            Log.i("ZZZZZZ", "selectedCard === " + selectedCard)
                        }
                    }

                }

            }
            // goToCenter runs even when the card fetch failed, leaving the global list unchanged.
            goToCenter()
        }
    }
}


/**
 * Orders the payment options so the default one is first. Cash starts as default. GPay, when
 * available, goes first only if preferences mark it default, otherwise it is appended. Each
 * default server card is inserted at index 0 and clears the Cash and GPay defaults, and other
 * cards are appended. For example, with server cards A (default) and B, and GPay available but not
 * default, the result is [A, Cash, GPay, B] with Cash no longer default.
 */
fun Splash.injectCashAndGPay(list: ArrayList<CardToDisplay>): ArrayList<CardToDisplay> {
    let splash@{ context ->
        val newCardList = ArrayList<CardToDisplay>()

        val cashCard = CardToDisplay()
        cashCard!!.cardType = CardType.CASH
        cashCard!!.cardName = "Paying the Driver Directly"
        cashCard!!.cardNumberDisplay = "Cash/ETFPOS"
        cashCard!!.isDefault = true
        newCardList.add(0, cashCard)

        var gPayCard: CardToDisplay? = null
        if (GPayConstants.isGPayAvailable(context)) {
            gPayCard = CardToDisplay()
            gPayCard?.cardType = CardType.GPAY
            gPayCard?.cardName = "Paying with Google Pay"
            gPayCard?.cardNumberDisplay = "Google Pay"
            gPayCard?.isDefault = (SharedPreferencesHelper(context).isGPayDefault())

            // A default GPay takes index 0 and removes Cash's default flag.
            if (gPayCard?.isDefault!!) {
                cashCard?.isDefault = false
                newCardList.add(0, gPayCard!!)
            } else {
                newCardList.add(gPayCard)
            }
        }

        for (card in list) {
            if (card.isDefault) {
                cashCard?.isDefault = false
                if (gPayCard != null) {
                    gPayCard?.isDefault = false
                }
                newCardList.add(0, card)
            } else {
                newCardList.add(card)
            }
        }
        return newCardList
    }
}
