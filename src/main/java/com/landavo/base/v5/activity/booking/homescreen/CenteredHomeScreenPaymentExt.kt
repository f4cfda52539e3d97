/*
 * Fetches the features enabled for a suburb and brings the booking screen's payment row into line
 * with them. checkPaymentAvailability calls AppApiFacade.checkSuburbById. On an OK response it
 * resets the shared companion flags and the instance's isPaymentAvailable, sets them again from
 * the returned feature strings, and mirrors payment availability into
 * WhereIsMyCabWithConfirmedActivity. It then picks what the payment row shows (Taxi Subsidy, Add
 * payment or Cash) and either locks the selector or wires it to getCardfromPaymentListScreen. That
 * function records the current method through getSelectedCard and opens PaymentCardListActivity
 * for a result. setFareOrGuarantee is called at several points so the fare label follows
 * fixedFareEnabled.
 */
package com.landavo.base.v5.activity.booking.homescreen

import android.content.Intent
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.landavo.api.global.CardType
import com.landavo.base.v5.R
import com.landavo.base.v5.activity.booking.WhereIsMyCabWithConfirmedActivity
import com.landavo.base.v5.activity.payment.cardlist.PaymentCardListActivity
import com.landavo.base.v5.chastel.PaymentDialog
import app.booking.ExtraKeys as BundleKey
import com.landavo.base.v5.global.RequestCodes
import com.landavo.base.v5.retrofit.RestApiOKResponse
import com.landavo.base.v5.retrofit.RestApiResponse
import com.landavo.base.v5.retrofit.app.AppApiFacade

/**
 * Only a RestApiOKResponse triggers any work; any other response type leaves the flags and views
 * as they were.
 */
fun CenteredHomeScreen.checkPaymentAvailability(suburbId: Int) {
    AppApiFacade.getInstance().checkSuburbById(suburbId) { _response ->
        if (_response is RestApiOKResponse<*>) {
            // Availability is cleared and pushed to WhereIsMyCabWithConfirmedActivity before
            // parsing, so if the parsing below throws, the code after the try block still treats
            // payment as unavailable.
            isPaymentAvailable = false
            WhereIsMyCabWithConfirmedActivity.setIsPaymentAvailable(isPaymentAvailable)
            try {
                // The body is expected to be a list of feature names; a body that is not an
                // ArrayList throws here and skips the whole loop.
                val appFeatures = _response.response as ArrayList<String>
                Log.i("ZZZZZ", "appFeatures.size = ${appFeatures.size}")
                // These companion flags are shared by every CenteredHomeScreen instance; resetting
                // them first means a feature missing from this suburb's list ends up false instead
                // of keeping the value from an earlier check.
                CenteredHomeScreen.fixedFareEnabled = false
                CenteredHomeScreen.InAppPaymentOnly = false
                CenteredHomeScreen.paymentPreAuthOptIn = false
                isPaymentAvailable = false
                WhereIsMyCabWithConfirmedActivity.setIsPaymentAvailable(isPaymentAvailable)
                // Each feature string runs down the if/else chain and only the first matching
                // branch applies; for example, "myDriverPaymentV2" contains "myDriver", so it sets
                // only the driver flag and never payment availability.
                for (appFeature in appFeatures) {
                    Log.i("ZZZZZ", "appFeature.name = $appFeature")
                    if (appFeature.equals("myDriver", ignoreCase = true) || appFeature.contains("myDriver")) {
                        CenteredHomeScreen.driverFeatureIsAvailable = true
                        Log.i("ZZZZZ", "CenteredHomeScreen.localDrivers.size = ${CenteredHomeScreen.localDrivers.size}")
                        // Runs once for every entry that matches, so duplicate myDriver entries
                        // call it more than once.
                        checkDriverPresent()
                    } else if (appFeature.equals("PaymentV2", ignoreCase = true)) {
                        isPaymentAvailable = true
                        WhereIsMyCabWithConfirmedActivity.setIsPaymentAvailable(isPaymentAvailable)
                    } else if (appFeature.equals("FixedFare", ignoreCase = true)) {
                        CenteredHomeScreen.fixedFareEnabled = true
                        // fixedFareEnabled is now true, so the label switches to the fixed-price
                        // text unless the fare panel still shows "$-".
                        setFareOrGuarantee()
                        // The preference is written before the activity starts, so the
                        // PaymentDialog shows at most once across launches of the screen.
                        if (!sharedPreferencesHelper.isWhatsNewShown()
                            && CenteredHomeScreen.fixedFareEnabled
                        ) {
                            sharedPreferencesHelper.setWhatsNewShown(true)
                            val intent = Intent(this, PaymentDialog::class.java)
                            intent.putExtra("addressEnterManually", sharedPreferencesHelper.addressEnterManually())
                            startActivity(intent)
                            overridePendingTransition(R.anim.slide_in_up, R.anim.stay)
                        }

                        // No card chosen and no subsidy default: prompt the user to add a payment method
                        if(selectedCard == null && !sharedPreferencesHelper.isTssCashDefault()){
                            selectedCard = null
                            // Posted with runOnUiThread, so the view changes run on the main
                            // thread whatever thread the callback arrives on.
                            runOnUiThread {
                                activity_booking_card.text = "Add payment"
                                activity_booking_card.setTextColor(
                                    ContextCompat.getColor(
                                        this@checkPaymentAvailability,
                                        R.color.dim_grey
                                    )
                                )
                                activity_booking_image.setImageResource(R.drawable.icon_payment_cash_new)
                                icon_chevron_small_new.visibility = View.INVISIBLE

                            }
                        } else if (selectedCard == null && !sharedPreferencesHelper.isTssCashDefault()) {
                            if (fareEstimateLabel != null) {
                                fareEstimateLabel.text = ""
                                lock_image.visibility = View.GONE
                                setFareOrGuarantee()
                            }
                            sharedPreferencesHelper.setPropertyTssCashDefault(true)
                            selectedCard = null
                            activity_booking_card.setTextColor(
                                ContextCompat.getColor(
                                    this@checkPaymentAvailability,
                                    R.color.dim_grey
                                )
                            )
                            activity_booking_card.text = "Taxi Subsidy"
                            activity_booking_image.setImageResource(R.drawable.tss_small)
                            icon_chevron_small_new.visibility = View.VISIBLE
                        }
                    } else if (appFeature.equals("InAppPaymentOnly", ignoreCase = true)) {
                        CenteredHomeScreen.InAppPaymentOnly = true
                    } else if (appFeature.toLowerCase().contains("PreAuth".toLowerCase())) {
                        CenteredHomeScreen.paymentPreAuthOptIn = true
                    }
                }
                // Runs after the loop so the label matches the final fixedFareEnabled, which
                // resets it to the estimate label when no FixedFare entry arrived.
                setFareOrGuarantee()



            } catch (ex: Exception) {

            }
            // Set once the response has been handled, whether or not the feature list parsed.
            appFeatureReady = true

            // In in-app-only mode cash cannot be used. With no card selected, an enabled scheme,
            // and either the current state in TaxiSubsidySchemeState or a non-empty national list,
            // Taxi Subsidy becomes the default. A null or cash card turns into Add payment, and
            // any other selected card is left alone.
            if (CenteredHomeScreen.InAppPaymentOnly) {
                if (selectedCard == null && WhereIsMyCabWithConfirmedActivity.isSchemeEnabled() && (CenteredHomeScreen.TaxiSubsidySchemeState.contains(
                        CenteredHomeScreen.state
                    ) || CenteredHomeScreen.TaxiSubsidySchemeNational.isNotEmpty())
                ) {

                    // Taxi subsidy scheme applies: make it the default payment
                    if (fareEstimateLabel != null) {
                        fareEstimateLabel.text = ""
                        lock_image.visibility = View.GONE
                        setFareOrGuarantee()
                    }
                    sharedPreferencesHelper.setPropertyTssCashDefault(true)
                    selectedCard = null
                    activity_booking_card.setTextColor(
                        ContextCompat.getColor(
                            this@checkPaymentAvailability,
                            R.color.dim_grey
                        )
                    )
                    activity_booking_card.text = "Taxi Subsidy"
                    activity_booking_image.setImageResource(R.drawable.tss_small)
                    icon_chevron_small_new.visibility = View.VISIBLE
                } else if (selectedCard == null ||
                    selectedCard!!.cardType == CardType.CASH
                ) {
                    // Cash is not allowed here: prompt the user to add a payment method
                    selectedCard = null
                    runOnUiThread {
                        activity_booking_card.text = "Add payment"
                        activity_booking_card.setTextColor(
                            ContextCompat.getColor(
                                this@checkPaymentAvailability,
                                R.color.dim_grey
                            )
                        )
                        activity_booking_image.setImageResource(R.drawable.icon_payment_cash_new)
                        icon_chevron_small_new.visibility = View.INVISIBLE
                    }
                }

            } else {
                //initialise icon_chevron_small_new
                icon_chevron_small_new = findViewById(R.id.icon_chevron_small_new)
                // Outside in-app-only mode the payment row is only rewritten when no card is
                // selected and the subsidy scheme is off.
                if (selectedCard == null && !WhereIsMyCabWithConfirmedActivity.isSchemeEnabled()) {
                    if (CenteredHomeScreen.fixedFareEnabled) {
                        if (selectedCard == null && WhereIsMyCabWithConfirmedActivity.isSchemeEnabled() && (CenteredHomeScreen.TaxiSubsidySchemeState.contains(
                                CenteredHomeScreen.state
                            ) || CenteredHomeScreen.TaxiSubsidySchemeNational.isNotEmpty())
                        ) {

                            if (fareEstimateLabel != null) {
                                fareEstimateLabel.text = ""
                                lock_image.visibility = View.GONE
                                setFareOrGuarantee()
                            }
                            sharedPreferencesHelper.setPropertyTssCashDefault(true)
                            selectedCard = null
                            activity_booking_card.setTextColor(
                                ContextCompat.getColor(
                                    this@checkPaymentAvailability,
                                    R.color.dim_grey
                                )
                            )
                            activity_booking_card.text = "Taxi Subsidy"
                            activity_booking_image.setImageResource(R.drawable.tss_small)
                            icon_chevron_small_new.visibility = View.VISIBLE
                        } else  if (!WhereIsMyCabWithConfirmedActivity.isSchemeEnabled()) {
                            // With fixed fares on, the user is asked to add a payment method, and
                            // the chevron is hidden as on the other Add payment paths.
                            fareEstimateLabel.setText(R.string.fix_price)
                            activity_booking_card.text = "Add payment"
                            activity_booking_card.setTextColor(
                                ContextCompat.getColor(
                                    this@checkPaymentAvailability,
                                    R.color.dim_grey
                                )
                            )
                            activity_booking_image.setImageResource(R.drawable.icon_payment_cash_new)
                            icon_chevron_small_new.visibility = View.INVISIBLE
                        }
                    } else {
                        // Without fixed fares, cash becomes the shown choice and the chevron stays
                        // visible, so the row still reads as changeable.
                        if (fareEstimateLabel != null) {
                            lock_image.visibility = View.GONE
                            setFareOrGuarantee()
                        }
                        selectedCard = null
                        activity_booking_card.setTextColor(
                            ContextCompat.getColor(
                                this@checkPaymentAvailability,
                                R.color.dim_grey
                            )
                        )
                        activity_booking_card.text = "Cash/ETFPOS"
                        activity_booking_image.setImageResource(R.drawable.icon_payment_cash_new)
                        icon_chevron_small_new.visibility = View.VISIBLE
                    }
                }

            }

            // The PaymentV2 feature was absent or the parsing failed. showPaymentPopup keeps the
            // error from showing again on later checks until a check with payment available resets
            // it.
            if (!isPaymentAvailable) {
                if (!CenteredHomeScreen.showPaymentPopup) {
                    CenteredHomeScreen.showPaymentPopup = true
                    popupDialogManager.showErrorMessage(
                        DIALOG_TITLE_ERROR,
                        getString(R.string.error_app_payment_not_supported),
                        null
                    )
                }

                // Only the cash default stays set, so getSelectedCard reports "CASH" while no card
                // is selected.
                sharedPreferencesHelper.setPropertyGPayDefault(false)
                sharedPreferencesHelper.setPropertyTssCashDefault(false)
                sharedPreferencesHelper.setPropertyCashDefault(true)
                // The row, its image and its container are all disabled and made unclickable, and
                // the tap handler is removed, so a tap no longer opens the card picker.
                activity_booking_select_card.isClickable = false
                activity_booking_select_card.isEnabled = false

                // Make cash/EFTPOS the selected option and lock the payment selector
                activity_booking_card.setTextColor(
                    ContextCompat.getColor(
                        this@checkPaymentAvailability,
                        R.color.dim_grey
                    )
                )
                activity_booking_card.text = "Cash/ETFPOS"
                activity_booking_image.setImageResource(R.drawable.icon_payment_cash_new)
                icon_chevron_small_new = findViewById(R.id.icon_chevron_small_new)
                icon_chevron_small_new.visibility = View.INVISIBLE
                activity_booking_card.isEnabled = false
                activity_booking_image.isEnabled = false
                activity_booking_select_card.isEnabled = false
                activity_booking_card.setClickable(false)
                activity_booking_image.setClickable(false)
                activity_booking_select_card.setClickable(false)
                activity_booking_select_card.setOnClickListener(null)
            } else {
                // Clearing the flag lets the error popup show again if a later check loses payment
                // support.
                CenteredHomeScreen.showPaymentPopup = false
                activity_booking_card?.let { it.isEnabled = true }
                activity_booking_image.isEnabled = true
                activity_booking_select_card.isEnabled = true
                activity_booking_card.setClickable(true)
                activity_booking_image.setClickable(true)
                activity_booking_select_card.setClickable(true)
                activity_booking_select_card.isClickable = true
                activity_booking_select_card.isEnabled = true
                showPayment()
                // Every tap opens the card picker through getCardfromPaymentListScreen.
                activity_booking_select_card.setOnClickListener {
                    getCardfromPaymentListScreen()
                }
            }

            if (CenteredHomeScreen.InAppPaymentOnly) {
                if (!runOnce) {
                    runOnce = true

                }
            }
        }
    }

}

/**
 * The "$-" check comes first: while the panel shows "$-", the label is hidden and the lock removed
 * even when fixed fares are on. Otherwise fixedFareEnabled picks between the fix_price label with
 * the lock shown and the fare_estimate_range_label with the lock gone.
 */
fun CenteredHomeScreen.setFareOrGuarantee() {
    if(fareTextView_panel.text.contains("$-")){
        fareEstimateLabel.setText("Fare Estimate")
        fareEstimateLabel.visibility = View.INVISIBLE
        fareTextView_panel.setText("$-")
        lock_image.visibility = View.GONE
    }else if (CenteredHomeScreen.fixedFareEnabled) {
        fareEstimateLabel.setText(R.string.fix_price)
        fareEstimateLabel.visibility = View.VISIBLE
        lock_image.visibility = View.VISIBLE
    } else {
        fareEstimateLabel.setText(R.string.fare_estimate_range_label)
        fareEstimateLabel.visibility = View.VISIBLE
        lock_image.visibility = View.GONE
    }
}


/*
 * Method for user change payment method
 */
fun CenteredHomeScreen.getCardfromPaymentListScreen() {
    // Open the card list screen (PaymentCardListActivity)
    CenteredHomeScreen.userChangePaymentMethod = true
    // Both companion values are set before the picker starts, so they are already in place when
    // the SELECT_CARD result comes back.
    CenteredHomeScreen.oldCardID = getSelectedCard()
    val PaymentListIntent = Intent(this, PaymentCardListActivity::class.java)
    // The picker is opened with SHOW_CASH_OPTION and DONT_UPDATE_DEFAULT on and MY_CARDS off, and
    // its result arrives under RequestCodes.SELECT_CARD.
    PaymentListIntent.putExtra(BundleKey.MY_CARDS.key, false)
    PaymentListIntent.putExtra(BundleKey.SHOW_CASH_OPTION.key, true)
    PaymentListIntent.putExtra(BundleKey.DONT_UPDATE_DEFAULT.key, true)
    startActivityForResult(
        PaymentListIntent,
        RequestCodes.SELECT_CARD.value
    )
    overridePendingTransition(R.anim.slide_in_up, R.anim.stay)
}

/**
 * A selected card wins and gives its cardType as text. With no card, the GPay default is checked
 * before the cash default, so if both are set the result is "GPAY". The subsidy default has no
 * case of its own, so with only that default set the initial value is returned.
 */
fun CenteredHomeScreen.getSelectedCard(): String { //To check which card is currently selected by user
    var OldPaymentMethod = ""
    if (selectedCard != null) {
        OldPaymentMethod =
            selectedCard!!.cardType.toString()
    } else if (selectedCard == null) {
        if (sharedPreferencesHelper.isGPayDefault()) {
            OldPaymentMethod = "GPAY"
        } else if (sharedPreferencesHelper.isCashDefault()) {
            OldPaymentMethod = "CASH"
        }
    }
    return OldPaymentMethod
}
