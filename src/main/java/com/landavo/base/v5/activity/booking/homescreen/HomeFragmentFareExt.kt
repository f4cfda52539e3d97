/*
 * Turns a fare response into text on the price panel, and also sends the request that fetches that
 * response. fareEstimate builds a request from the pickup and stop locations. On success it stores
 * the reply in bccFare, draws the route and calls updatePriceFor; error replies and stream errors
 * call clearPrice instead. updatePriceFor reads bccFare, picks an estimate through fareFor and
 * fareForVehicle, and then shows either a fixed price with a lock icon or a metered range. The
 * fragment fields bccFare, previousPaymentSystemAvailableFlag and shouldDisplayCNPNotAvailable
 * carry state between calls.
 */
package com.landavo.base.v5.activity.booking.homescreen

import android.view.View
import androidx.core.content.ContextCompat
import com.landavo.api.global.CardType
import com.landavo.api.global.CarType
import com.landavo.api.newmodels.BccFareV4
import com.landavo.api.newmodels.EstimateFare
import com.landavo.api.newmodels.getaddress.BccAddress
import com.landavo.base.v5.R
import com.landavo.base.v5.analytics.AnalyticsEvent as AdjustEventNames
import com.landavo.base.v5.analytics.AppEventLogger
import com.landavo.base.v5.base.capabilities.AppState
import app.booking.Brand as BuildFlavor
import com.landavo.base.v5.global.Utilities
import com.landavo.base.v5.retrofit.RestApi418FailedReason
import com.landavo.base.v5.retrofit.RestApiOKResponse
import com.landavo.base.v5.retrofit.booking.FleetHint
import com.landavo.base.v5.retrofit.booking.Location
import com.fullstory.instrumentation.InstrumentInjector
import com.google.maps.android.PolyUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Builds the HomeFragment price display — fare estimate, metered range, fixed fare labels — and
 * handles fare recalculation + the "cash not permitted" interstitial.
 */

/** Estimate id for [carType], or an empty string when there's no matching fare. */
internal fun Map<String, EstimateFare>.fixedEstimateID(carType: CarType): String {
    return fareFor(carType)?.id.orEmpty()
}

/**
 * Picks the estimate for carType from a map keyed by vehicle display names. It starts from the
 * default type's entry, falling back to the sedan entry, and the branches below either keep that
 * fare or replace it. SEDAN, ANY, PARCELS, and SILVER_SERVICE without a "SilverService" key keep
 * the starting fare. Every other type overwrites it, so MAXI returns null when there is no "Maxi"
 * key even if a sedan fare exists.
 */
internal fun Map<String, EstimateFare>.fareFor(carType: CarType): EstimateFare? {
    // The default comes from the build brand, not from the map: LUXURY only when the
    // SILVER_SERVICE brand value equals "bcc" ignoring case, otherwise SEDAN.
    val defaultCarType = if ("bcc".equals(BuildFlavor.SILVER_SERVICE.value, ignoreCase = true)) {
        CarType.LUXURY
    } else {
        CarType.SEDAN
    }

    var fare: EstimateFare? = null

    this[defaultCarType.display]?.let {
        fare = it
    }

    // This fallback runs only when the default type has no entry; when the default is already
    // SEDAN it repeats the same lookup.
    if (fare == null) {
        this[CarType.SEDAN.display]?.let {
            fare = it
        }
    }

    when (carType) {
        CarType.ONE_WHEELCHAIR, CarType.TWO_WHEELCHAIRS -> {
            fare = this["WheelChair"]
            if (fare == null) {
                fare = this[CarType.SEDAN.display]
            }
        }
        CarType.MAXI -> {
            fare = this["Maxi"]
        }
        CarType.WAGON -> {
            fare = this[CarType.WAGON.display]

            if (fare == null) {
                fare = this[CarType.SEDAN.display]
            }
        }
        CarType.SILVER_SERVICE -> {
            this["SilverService"]?.let {
                fare = it
            }
        }
        CarType.SEDAN,
        CarType.ANY,
        CarType.PARCELS -> {
        }
        else -> {
            fare = this[CarType.SEDAN.display]
        }
    }

    return fare
}

/**
 * Returns the panel text for carType, or null when there is no estimate list, no matching
 * estimate, or no amount for the chosen mode. The fixed total is used only when payments are
 * available, fixed fares are enabled in AppState and the user is not on a taxi subsidy card.
 * Otherwise the metered range is used, and updatePriceFor must test the same condition to choose
 * the matching label and icon.
 */
internal fun BccFareV4.fareForVehicle(carType: CarType, isTSSUser: Boolean = false): String? {
    val estimatedFare = estimateFareList?.fareFor(carType) ?: return null
    val fixedFare = estimatedFare.fixedFare
    val meteredFare = estimatedFare.meteredFare

    var fareText: String? = null

    if (isPaymentSystemAvailable && AppState.fixedFareEnabled() && !isTSSUser) {
        // currencyFormat prints a total of 7.5 as "$7.50" and any total of zero or below as
        // "$0.00".
        fareText = fixedFare?.totalAmount?.let {
            it.currencyFormat()
        }
    } else {
        // Yields null when meteredFare or its minAmount is null, as the fixed-fare branch does for
        // a missing fare. For a 25 to 32 range this yields "$25-$32".
        if (meteredFare?.minAmount != null)
            fareText = "$${meteredFare?.minAmount!!}-$${meteredFare.maxAmount}"
    }
    return fareText
}

/**
 * Spoken form of the metered range for the estimate that fareForVehicle would pick. It returns
 * null when the estimate or its metered fare is missing, and it never looks at the fixed fare.
 */
internal fun BccFareV4.meteredFareAccessibility(carType: CarType): String? {
    val estimatedFare = estimateFareList?.fareFor(carType)
    val meteredFare = estimatedFare?.meteredFare
    return meteredFare?.run {
        "$${minAmount} to $${maxAmount}"
    }
}

/** Clears the displayed fare and resets the price panel + promo UI. */
internal fun HomeFragment.clearPrice() {
    // Dropping bccFare makes a later updatePriceFor fall back to the default panel values until a
    // new estimate arrives.
    bccFare = null
    oneTapBinding.fareEstimateTextView.text = ""
    // "$-" is the same placeholder that farePanelDefaultValues sets and that the fare analytics
    // log when no fare is found.
    oneTapBinding.fareTextViewPanel.text = "$-"
    oneTapBinding.fareTextViewPanel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
    oneTapBinding.fareTextViewPanel.compoundDrawablePadding = 0
    priceAccessibilityText.clear()
    displayPromoCode()
}

/**
 * Updates the fare panel for the selected vehicle and re-labels the payment card for the current
 * fare.
 */
internal fun HomeFragment.updatePriceFor(vehicle: VehicleType) {
    // Cleared first because the branches below only append to it; otherwise text from earlier
    // calls would pile up.
    priceAccessibilityText.clear()

    bccFare?.let {

        // A change in payment availability since the last call arms the cash-not-permitted
        // illustration, so it is shown once per change; the flag is reset right after the cash
        // screen is opened below.
        if (previousPaymentSystemAvailableFlag != it.isPaymentSystemAvailable) {
            shouldDisplayCNPNotAvailable = true
            previousPaymentSystemAvailableFlag = it.isPaymentSystemAvailable
        }

        // Taxi subsidy cards can't hail, so hide the hail button
        if (AppState.isTaxiSubsidyFor(pickupAddress, selectedCard)) {
            homeFragmentListener?.hailButton?.visibility = View.GONE
            oneTapBinding.activityBookingCard.text = getString(R.string.tss_payment_display)
            InstrumentInjector.Resources_setImageResource(oneTapBinding.activityBookingImage, Utilities.getCardResourceIDSmall(CardType.TSS))
            oneTapBinding.activityBookingCard.setTextColor(ContextCompat.getColor(requireContext(), R.color.dim_grey))
            showPaymentChevron(true)

            val label = getString(R.string.tss_payment_display)
            paymentOptionAccessibility(label)
        } else if (!it.isPaymentSystemAvailable && shouldShowPaymentNotAvailableScreen && isAdded) {
            initiateCashScreen(shouldDisplayCNPNotAvailable, true)
            shouldDisplayCNPNotAvailable = false
        }

        // The subsidy state is read back from the card label set above or on an earlier call. A
        // card showing the cash label compares unequal here, so it is treated as non-subsidy.
        val isTSSUser = oneTapBinding.activityBookingCard.text == getString(R.string.tss_payment_display)
        val fare = it.fareForVehicle(vehicle.carType, isTSSUser)
        if (!fare.isNullOrEmpty()) {
            oneTapBinding.fareTextViewPanel.text = fare
            // Repeats the condition fareForVehicle used, so a fixed total gets the fixed-price
            // label and lock icon, and a metered range gets the estimate label.
            if (it.isPaymentSystemAvailable && AppState.fixedFareEnabled() && !isTSSUser) {
                oneTapBinding.fareEstimateTextView.text = getString(R.string.fix_price)
                priceAccessibilityText.append(getString(R.string.fix_price))
                if (AppState.promoDetail?.code.isNullOrEmpty()) {
                    priceAccessibilityText.append(" ${fare}")
                }
                oneTapBinding.fareTextViewPanel.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_lock, 0, 0, 0)
                requireContext().resources?.let { resources ->
                    oneTapBinding.fareTextViewPanel.compoundDrawablePadding = resources.getDimensionPixelSize(R.dimen.cabs_spacing_smallest)
                }
            } else {
                oneTapBinding.fareEstimateTextView.text = getString(R.string.fare_estimate)
                priceAccessibilityText.append(getString(R.string.fare_estimate))
                oneTapBinding.fareTextViewPanel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                oneTapBinding.fareTextViewPanel.compoundDrawablePadding = 0
                // Hidden only in the metered case; the fixed-price branch leaves the container's
                // visibility as it was.
                oneTapBinding.rlPromoCodeContainer.visibility = View.INVISIBLE
            }
        } else {
            // An empty or null fare text, for example MAXI with no "Maxi" estimate, resets the
            // panel to its placeholder.
            farePanelDefaultValues()
        }
    }

    // Covers the case where no estimate has arrived yet or clearPrice has removed it.
    if (bccFare == null) {
        farePanelDefaultValues()
    }

    displayPromoCode()
}

/**
 * Switches the payment option to cash/EFTPOS and disables card selection, optionally showing the
 * illustration screen.
 */
internal fun HomeFragment.initiateCashScreen(shouldDisplayCashScreen: Boolean, isTemporarilyUnavailable: Boolean = false) {
    oneTapBinding.activityBookingCard.text = getString(R.string.label_cash_eftpos)
    oneTapBinding.activityBookingCard.setTextColor(ContextCompat.getColor(requireContext(), R.color.dim_grey))
    showPaymentChevron(false)
    InstrumentInjector.Resources_setImageResource(oneTapBinding.activityBookingImage, Utilities.getCardResourceIDSmall(CardType.CASH))

    if (shouldDisplayCashScreen) {
        showIllustrationActivity(isTemporarilyUnavailable)
    }

    // All four payment views are disabled so no card can be picked; nothing in this file enables
    // them again.
    oneTapBinding.activityBookingCard.isEnabled = false
    oneTapBinding.activityBookingImage.isEnabled = false
    oneTapBinding.activityBookingSelectCard.isEnabled = false
    oneTapBinding.llPaymentOption.isEnabled = false

    val label = getString(R.string.label_cash_eftpos)
    paymentOptionAccessibility(label)
}

/**
 * Placeholder state for a missing fare. Unlike clearPrice it keeps bccFare, the accessibility text
 * and the promo UI unchanged.
 */
internal fun HomeFragment.farePanelDefaultValues() {
    oneTapBinding.fareTextViewPanel.text = "$-"
    oneTapBinding.fareEstimateTextView.text = ""
    oneTapBinding.fareTextViewPanel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
    oneTapBinding.fareTextViewPanel.compoundDrawablePadding = 0
}

/**
 * Formats in the default time zone and locale, with a space between date and time and a numeric
 * offset such as +1000 from the Z pattern. A new formatter is built on every call.
 */
internal fun Date.toISOString(): String {
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSZ")
    return simpleDateFormat.format(this)
}

/**
 * Copies the geo point's coordinates and the place id; used for the pickup and for every stop in
 * the fare request.
 */
internal fun BccAddress.getLocation(): Location {
    return Location(geoPoint.latitude, geoPoint.longitude, placeid)
}

/**
 * Zero and negative amounts both print as "$0.00". Other amounts get two decimals, using the
 * default locale's decimal separator.
 */
internal fun Double.currencyFormat(): String {
    if (this <= 0.0) {
        return "$0.00"
    }
    return String.format("$%.2f", this)
}

/** Requests the fare estimate for the currently selected locations / promo code. */
internal fun HomeFragment.fareEstimate() {
    // Without a pickup and at least one stop no request is sent; the panel is simply redrawn from
    // whatever bccFare already holds.
    if (pickupAddress == null || stops.isEmpty()) {
        updatePriceFor(selectedVehicle)
        return
    }

    val coordinates = ArrayList<Location>()
    pickupAddress?.let { coordinates.add(it.getLocation()) }
    stops.forEach { stop -> coordinates.add(stop.getLocation()) }

    // Construct fleet hint
    val fleetHint = FleetHint(pickupAddress!!.suburb.id, pickupAddress!!.fleetId)

    // The code is sent only when the last stored reply said payments are available, so a request
    // made while bccFare is null goes without a promo code.
    val promoCode = if (bccFare?.isPaymentSystemAvailable == true) AppState.promoDetail?.code else null
    val requestParameter = mapOf(
        "fleet_hint_id" to fleetHint,
        "locations_id" to coordinates,
        "time_id" to selectedTime?.toISOString(),
        "discount_code_id" to promoCode
    )

    // A new CompositeDisposable holds only this subscription and is not stored, so nothing here
    // cancels the request.
    val disposable = CompositeDisposable()
    disposable.add(
        fareUseCase.execute(requestParameter)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { restApiResponse ->
                    when (restApiResponse) {
                        is RestApiOKResponse -> {
                            restApiResponse.response?.let {
                                // Stored before updatePriceFor is called below, because that
                                // method reads bccFare.
                                bccFare = it
                                it.route?.run {
                                    polyLine?.let {
                                        if (it.isNotEmpty()) {
                                            // The route arrives as an encoded polyline; an empty
                                            // string, or one that decodes to no points, draws
                                            // nothing.
                                            val polyLine = PolyUtil.decode(it)
                                            if (polyLine.isNotEmpty()) {
                                                homeFragmentListener?.mapFragment?.drawPolyline(coordinates, polyLine)
                                            }
                                        }
                                    }
                                }

                                // Logging Analytics
                                val fareAmount = it.fareForVehicle(selectedVehicle.carType) ?: "$-"
                                // fareForVehicle is called with isTSSUser at its default of false,
                                // so the logged amount can be the fixed total even when the panel
                                // shows a metered range for a subsidy card.
                                eventLogger.setValueForKey(fareAmount, AppEventLogger.kFareAmount, AppEventLogger.kEventFareEstimate)
                                eventLogger.setValueForKey(it.estimateFareList?.fareFor(selectedVehicle.carType)?.id, AppEventLogger.kFarePartitionKey, AppEventLogger.kEventFareEstimate)
                                AppEventLogger.logEventWithName(AppEventLogger.kEventFareEstimate, eventLogger.logParameters(AppEventLogger.kEventFareEstimate))

                                // Log for Adjust
                                AppEventLogger.logAdjustEvents(AdjustEventNames.FARE_ESTIMATE)
                                updatePriceFor(selectedVehicle)

                                // Only an explicit false counts as a rejection; a missing
                                // acceptance is ignored. This dialog's callback only redraws the
                                // promo UI, while the 418 dialog below re-runs the whole estimate.
                                if (it.discountCodeAcceptance?.isSuccess == false) {
                                    val message = it.discountCodeAcceptance?.error?.detail?.message
                                    if (!message.isNullOrEmpty()) {
                                        displayPromoErrorDialog(message) { displayPromoCode() }
                                        // Reads through bccFare, which was set to this same reply
                                        // above.
                                        val promoCodeErrorCode = bccFare?.discountCodeAcceptance?.error?.detail?.errorID
                                        HomeFragment.PromoCodeErrorCode.errorCode(promoCodeErrorCode)?.let { errorCode ->
                                            AppEventLogger.logEventWithName(AppEventLogger.kEventFailBookingWithPromo, hashMapOf(AppEventLogger.kFailPromoBookingReason to errorCode.failReason))
                                        }
                                    }
                                }
                            }
                        }
                        is RestApi418FailedReason -> {
                            // A 418 reply's non-empty message opens a dialog whose callback calls
                            // fareEstimate again; the price is cleared whether or not a message
                            // came.
                            restApiResponse.message?.let {
                                if (it.isNotEmpty()) {
                                    displayPromoErrorDialog(it) { fareEstimate() }
                                }
                            }

                            clearPrice()
                        }
                        else -> {
                            clearPrice()
                        }
                    }
                },
                {
                    // Any stream error clears the price; an IllegalArgumentException also calls
                    // AppState.updateTripID.
                    InstrumentInjector.log_w("HomeFragment", it)
                    clearPrice()
                    if (it is IllegalArgumentException) {
                        AppState.updateTripID()
                    }
                }
            )
    )
}
