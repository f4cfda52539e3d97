/*
 * Extension functions on HomeFragment carry a ride request from the submit action to the server
 * and then to the trip screen. submitBooking checks serviceability and, on the first pass, may
 * hand off to Google Pay or stop when checkCardBookingStatus rejects the card; otherwise it shows
 * a progress dialog and builds a BccBooking from fragment and HomeBookingState data. The booking
 * then goes either to 3DS verification on the map host or to cancelExistingAndBook, which uses the
 * shared pending-sync flag and fetchLatestBookingId to cancel an active booking first.
 * saveBookingRequest posts the booking, handles each response type, and on success logs analytics,
 * loads the booking detail and calls openBookingScreen.
 */
@file:JvmName("HomeBookingKt")
package com.landavo.base.v5.activity.booking.homescreen

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import cache.CacheStore
import app.payment.GooglePayHelper
import com.landavo.api.global.CarType
import com.landavo.api.global.CardType
import com.landavo.api.global.DispatchStatus
import com.landavo.api.global.LocationType
import com.landavo.api.global.SecurityOption
import com.landavo.api.global.TimeMode
import com.landavo.api.ro.BccBooking
import com.landavo.api.ro.BccLocation
import com.landavo.api.ro.CardToDisplay
import com.landavo.api.ro.doesLimitAmountPerTrip
import com.landavo.api.ro.isExpiredAtTime
import com.landavo.base.v5.activity.booking.NewDispatchActivity
import com.landavo.base.v5.activity.booking.WhereIsMyCabWithConfirmedActivity
import com.landavo.base.v5.analytics.AnalyticsEvent
import com.landavo.base.v5.analytics.AnalyticsTracker
import com.landavo.base.v5.dialog.ErrorDialog
import com.landavo.base.v5.dialog.ProgressDialog
import com.landavo.base.v5.dialog.ToastDialog
import com.landavo.base.v5.retrofit.RestApi403FailedResponse
import com.landavo.base.v5.retrofit.RestApi409FailedResponse
import com.landavo.base.v5.retrofit.RestApi418FailedReason
import com.landavo.base.v5.retrofit.RestApiOKResponse
import com.landavo.base.v5.retrofit.payment.PaymentApiFacade
import com.cabs.R
import dispatch.activeBookingStatuses
import app.booking.ActivityRequestCode as RequestCode
import googlepay.isGooglePayAvailable
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.GregorianCalendar
import java.util.HashMap
import kotlin.math.floor
import org.parceler.Parcels
import com.landavo.base.v5.activity.booking.homescreen.HomeBookingState as BookingState
import app.dialog.DelayUtils
/**
 * Books directly unless HomeBookingState has a pending sync, which saveBookingRequest sets after a
 * 403. In that case the latest active booking is cancelled before the new one is saved. If the
 * cancel fails, only the progress dialog is dismissed: no booking is saved and no message is
 * shown.
 */
internal fun HomeFragment.cancelExistingAndBook(booking: BccBooking, analyticsParams: HashMap<String, Any?>) {
    if (!BookingState.isPendingSync) {
        saveBookingRequest(booking, analyticsParams)
        return
    }

    // A sync is pending: cancel the latest active booking before saving the new one
    fetchLatestBookingId { bookingId ->
        if (bookingId > 0L) {
            bookingApi().cancel(bookingId) { response ->
                if (response is RestApiOKResponse) {
                    // Cancel succeeded — now save the new booking
                    saveBookingRequest(booking, analyticsParams)
                } else {
                    // Cancel failed — don't book
                    progressDialog()?.dismiss()
                }
            }
        } else {
            // fetchLatestBookingId passes -1 when the status call failed or no booking was active,
            // so the new booking is saved without cancelling anything.
            saveBookingRequest(booking, analyticsParams)
        }
    }
}

/**
 * The checks run in a set order. With no card to display, the result is VALID. A DIGITALPASS with
 * no remaining trips is CARD_EXPIRED before any limit is checked. For DIGITALPASS or
 * DIGITALFASTCARD products with a per-trip limit, the method returns from the limit branch and
 * never reaches the expiry-date check. Amounts are compared against maxAmount * 100, so a
 * maxAmount of 50 gives a threshold of 5000.
 */
internal fun HomeFragment.checkCardBookingStatus(): PaymentCheckResult {
    val bookingState = BookingState
    val cardToDisplay = bookingState.cardToDisplay ?: return PaymentCheckResult.VALID

    if (cardToDisplay.cardType == CardType.DIGITALPASS &&
        cardToDisplay.digitalProduct.rules.remainingTrips <= 0
    ) return PaymentCheckResult.CARD_EXPIRED

    if (cardToDisplay.cardType == CardType.DIGITALPASS ||
        cardToDisplay.cardType == CardType.DIGITALFASTCARD
    ) {
        val digitalProduct = cardToDisplay.digitalProduct
        if (digitalProduct.doesLimitAmountPerTrip) {
            // If there is no fare response, or no estimate for the selected car type, both limit
            // checks are skipped and the result is VALID.
            fareResponse()?.estimateFareList?.let { estimates ->
                findEstimateFare(estimates, this.selectedVehicle().carType)?.let { fare ->
                    if (bookingState.hasPendingPayment() &&
                        fare.fixedFare?.totalAmount != null &&
                        fare.fixedFare?.totalAmount!! > cardToDisplay.digitalProduct.rules.maxAmount * 100
                    ) return PaymentCheckResult.PRICE_EXCEED_LIMIT

                    // The metered minimum is checked even without a pending payment, while the
                    // fixed fare above is checked only with one. A missing minAmount counts as 0
                    // and so never exceeds the limit.
                    if ((fare.meteredFare?.minAmount ?: 0) > cardToDisplay.digitalProduct.rules.maxAmount * 100)
                        return PaymentCheckResult.PRICE_EXCEED_LIMIT
                }
            }
            return PaymentCheckResult.VALID
        }
    }

    // A scheduled booking is checked against its scheduled time, so a card that expires before the
    // ride is rejected. ASAP bookings, or a specific-time mode with no time set, are checked
    // against the current time.
    val dateToCheck = if (this.timeMode() == TimeMode.SPECIFIC_TIME && this.scheduledTime() != null) {
        this.scheduledTime()!!
    } else {
        Date()
    }

    return if (cardToDisplay.isCardExpiredAt(dateToCheck)) {
        PaymentCheckResult.CARD_EXPIRED
    } else {
        PaymentCheckResult.VALID
    }
}

/**
 * Calls completion with the ID of the first booking in the response whose status is in
 * activeBookingStatuses(). It passes -1 when the call fails, the list is null or empty, or no
 * booking is active.
 */
internal fun HomeFragment.fetchLatestBookingId(completion: (Long) -> Unit) {
    bookingApi().latestBookingStatus { response ->
        val existingId = if (response is RestApiOKResponse) {
            response.response?.firstOrNull { bsAPI -> bsAPI.status in activeBookingStatuses() }
                ?.bookingID
        } else null
        completion(existingId ?: -1L)
    }
}

/**
 * On the FIRST pass the Google Pay and card checks run and the card comes from booking state. On
 * the SECOND pass those checks are skipped and dataSecondCard is used as the card ID. An
 * unserviceable pickup or an empty vehicle-type list skips the whole booking and shows the dialog
 * at the end.
 */
internal fun HomeFragment.submitBooking(pass: OrderStep, dataSecondCard: String?) {
    val analyticsParams: HashMap<String, Any?> = HashMap()
    // A null address, suburb or flag counts as serviceable. Only an explicit false blocks the
    // booking.
    if (this.pickupAddress()?.suburb?.isServiceable != false &&
        !BookingState.vehicleTypes.isNullOrEmpty()
    ) {
        val isPaymentSystemAvailable = this.fareResponse()?.isPaymentSystemAvailable == true
        // The pickup is subsidy-eligible when its suburb's state appears in subsidyNote() or the
        // state flag is set. Subsidy bookings skip Google Pay and are sent with an empty card ID
        // and IsTSS set.
        val isSubsidyEligible = BookingState.subsidyNote().contains(this.pickupAddress()?.suburb?.state) || BookingState.isSubsidyEligible

        if (pass == OrderStep.FIRST) {
            // Returns before any progress dialog is shown or any booking is built.
            if (!isSubsidyEligible && requireContext().isGooglePayAvailable && this.userSession().isLoggedIn() && isPaymentSystemAvailable) {
                GooglePayHelper.startGooglePay(this, RequestCode.GPAY_POPUP.value)
                return
            }

            // Both rejections show a 5-second toast, turn the payment method text red and stop
            // before any request is sent.
            when (checkCardBookingStatus()) {
                PaymentCheckResult.CARD_EXPIRED -> {
                    val errorMessage = "Your card will expire before your scheduled booking. Please use a different card."
                    val errorDialog = ToastDialog.create(errorMessage)
                    errorDialog.show(requireActivity(), 5000)
                    binding().paymentMethodText.setTextColor(ContextCompat.getColor(requireContext(), R.color.red))
                    return
                }
                PaymentCheckResult.PRICE_EXCEED_LIMIT -> {
                    val errorMessage = "The price exceeds your per trip limit. Please select another payment method."
                    val errorDialog = ToastDialog.create(errorMessage)
                    errorDialog.show(requireActivity(), 5000)
                    binding().paymentMethodText.setTextColor(ContextCompat.getColor(requireContext(), R.color.red))
                    return
                }
                else -> {}
            }
        }

        // The dialog is shown before the asynchronous device-data call. It is dismissed later in
        // the response callbacks, not in this method.
        setProgressDialog(ProgressDialog.ProgressDialogFactory.create(
            "Requesting",
        ))
        progressDialog()?.showIn(requireActivity())

        // The booking is built inside this callback because deviceData must be set on it.
        paymentApi().withDeviceData(requireActivity() as AppCompatActivity) { deviceData ->
            val user = this.userSession().user
            val booking = BccBooking()
            booking.contactName = user.firstName
            booking.contactPhone = user.contactPhone
            // Card ID rules: for subsidy bookings it is "". On the SECOND pass it is
            // dataSecondCard if the payment system is available, otherwise "". On the FIRST pass
            // it is the displayed card's ID only for corporate users with the payment system
            // available, otherwise "". An empty ID is reported to analytics as cash below.
            var cardID: String? = ""
            if (isSubsidyEligible) {
                booking.paymentCardId = ""
                booking.IsTSS = true
            } else {
                if (pass == OrderStep.SECOND) {
                    if (isPaymentSystemAvailable) {
                        cardID = dataSecondCard
                    }
                    booking.paymentCardId = cardID
                } else {
                    if (isPaymentSystemAvailable) {
                        if (BookingState.isCorporate) {
                            cardID = BookingState.cardToDisplay?.cardId
                        }
                    }
                    booking.paymentCardId = cardID
                }
            }
            booking.deviceData = deviceData

            // The lists are cleared so the booking carries exactly one pickup and one drop-off per
            // destination, each with the user's contact details.
            booking.puLocations.clear()
            val pickupLocation = BccLocation()
            pickupLocation.customerName = user.firstName + " " + user.lastName
            pickupLocation.customerEmail = user.contactEmail
            pickupLocation.customerPhone = user.contactPhone
            pickupLocation.locationType = LocationType.PICKUP
            pickupLocation.address = this.pickupAddress()
            // The remark is set only when non-empty, so a null or "" remark leaves the location's
            // default.
            if (this.pickupRemark()?.isNotEmpty() == true) {
                pickupLocation.remark = this.pickupRemark()
            }
            booking.puLocations.add(pickupLocation)

            booking.destLocations.clear()
            for (dest in this.destinations()) {
                val dropoffLocation = BccLocation()
                dropoffLocation.locationType = LocationType.DROP_OFF
                dropoffLocation.address = dest
                dropoffLocation.customerName = user.firstName + " " + user.lastName
                dropoffLocation.customerEmail = user.contactEmail
                dropoffLocation.customerPhone = user.contactPhone
                booking.destLocations.add(dropoffLocation)
            }

            booking.timeMode = this.timeMode()
            // The pickup time defaults to now and is replaced only for SPECIFIC_TIME with a
            // scheduled time set.
            booking.pickupTime = GregorianCalendar()
            if (this.timeMode() == TimeMode.SPECIFIC_TIME && this.scheduledTime() != null) {
                booking.pickupTime.time = this.scheduledTime()
            }

            booking.carType = this.selectedVehicle().carType
            booking.buildFlavour = "bcc"
            if (this.selectedVehicle().carType == CarType.MAXI) {
                // pickupLocation is already in puLocations, and the list holds the same object, so
                // setting pax here still reaches the booking.
                pickupLocation.pax = this.paxCount()
            }

            // A driver number is requested only when booking is allowed, the ride is scheduled,
            // and the selected driver is not the picker's placeholder entry. Otherwise it stays
            // "".
            booking.reqDriverNo = ""
            if (BookingState.isBookingAllowed()) {
                if (this.timeMode() == TimeMode.SPECIFIC_TIME) {
                    this.selectedDriverDetails()?.let {
                        if (it.preferred_driver_id != PickerBottomSheet.placeholderDriver.preferred_driver_id) {
                            booking.reqDriverNo = it.dispatch_driver_number
                        }
                    }
                }
            }

            booking.referralId = this.referralId()
            booking.paymentPreAuthOptIn = BookingState.isCardChargeable(this.selectedCard())

            // fixedFareId becomes "" when the payment system is unavailable. If there is no fare
            // response it is not assigned at all.
            var fixedFareID: String? = ""
            this.fareResponse()?.let { fareRes ->
                if (isPaymentSystemAvailable) {
                    fixedFareID = fareRes.estimateFareList?.fixedFareIdOf(this.selectedVehicle().carType)
                }
                booking.fixedFareId = fixedFareID

                // "$-" is tracked when no fare text exists for the selected car type.
                val subTotal = fareRes.fareDisplayText(this.selectedVehicle().carType) ?: "$-"
                this.analytics().trackString(subTotal, AnalyticsTracker.fareKey, AnalyticsTracker.screenName)
            }

            BookingState.setAutoAssign(false)
            this.analytics().trackInt(
                if (booking.timeMode == TimeMode.NEXT_AVAILABLE) 1 else 0,
                "asap_booking",
                AnalyticsTracker.screenName,
            )
            // ASAP is recorded as 1 for NEXT_AVAILABLE and 0 otherwise, both to the tracker and to
            // analyticsParams. analyticsParams travels on to logBookingAnalytics.
            analyticsParams["asap_booking"] = if (booking.timeMode == TimeMode.NEXT_AVAILABLE) 1 else 0
            this.analytics().trackString(booking.carType.toString(), "car_type", AnalyticsTracker.screenName)
            // The payment type is "cash" for a null or empty card ID. Otherwise it is the selected
            // card's type in lower case, with "americanexpress" shortened to "amex".
            if (booking.paymentCardId.isNullOrEmpty()) {
                this.analytics().trackString("cash", AnalyticsTracker.paymentTypeKey, AnalyticsTracker.screenName)
                analyticsParams[AnalyticsTracker.paymentTypeKey] = "cash"
            } else {
                var type = this.selectedCard()?.cardType.toString().lowercase()
                if (type == "americanexpress") {
                    type = "amex"
                }
                this.analytics().trackString(type, AnalyticsTracker.paymentTypeKey, AnalyticsTracker.screenName)
                analyticsParams[AnalyticsTracker.paymentTypeKey] = type
            }

            // The zoom is floored before tracking, so 14.7 is reported as "14.0".
            this.mapHost()?.mapFragment()?.getMap()?.let { googleMap ->
                this.analytics().trackString(
                    floor(googleMap.cameraPosition.zoom.toDouble()).toString(),
                    "map_zoom",
                    AnalyticsTracker.screenName,
                )
            }

            // saveBookingRequest calls BookingState.generateTripId() once the save responds.
            booking.googleTripID = BookingState.getUniqueTripID()

            if (!BookingState.getPromoDetail()?.code.isNullOrEmpty()) {
                this.analytics().trackString(
                    BookingState.getPromoDetail()?.code,
                    AnalyticsTracker.promoKey,
                    AnalyticsTracker.screenName,
                )
            }

            // The 3DS route applies when the selected card requires it, except on a SECOND pass by
            // a logged-in user. A blank card ID books directly. With the payment system available
            // and a pending payment, the vaulted card's nonce and the fixed-fare total (possibly
            // null) go to verify3DSAndBook. If the nonce fetch fails, the card error is shown. All
            // other cases book directly.
            val cardToDisplay = this.selectedCard()
            if (cardToDisplay != null && cardToDisplay.shouldInitiate3DSForBooking() &&
                (pass != OrderStep.SECOND || !this.userSession().isLoggedIn())
            ) {
                if (booking.paymentCardId.isNullOrBlank()) {
                    this.cancelExistingAndBook(booking, analyticsParams)
                } else if (isPaymentSystemAvailable && BookingState.hasPendingPayment()) {
                    paymentApi().getVaultedCardPayment(booking.paymentCardId) { response ->
                        if (response is RestApiOKResponse && response.response != null) {
                            this.mapHost()?.verify3DSAndBook(
                                response.response.nonce,
                                this.fareResponse()?.estimateFareList?.let { fareList ->
                                    findEstimateFare(fareList, this.selectedVehicle().carType)?.fixedFare?.totalAmount
                                },
                                booking,
                                analyticsParams,
                            )
                        } else {
                            this.showCardError(true)
                        }
                    }
                } else {
                    this.cancelExistingAndBook(booking, analyticsParams)
                }
            } else {
                this.cancelExistingAndBook(booking, analyticsParams)
            }
        }
        return
    }

    // Reached only when the serviceability check failed. "Yes" calls the suburb's nspPhone if it
    // has one; "No" just closes the dialog.
    val title = this.getString(R.string.info_title_app_bookings_unavailable)
    val message = this.getString(R.string.error_suburb_not_serviceable)
    ErrorDialog.createYesNoDialog(
        icon = R.drawable.illust_driver,
        title = title,
        message = message,
        yesButtonCallback = {
            this.pickupAddress()?.suburb?.nspPhone?.let {
                this.callPhone(it)
            }
        },
        noButtonCallback = { },
    ).showIn(this.requireActivity())
}

/**
 * Always dismisses the progress dialog. The error is shown only when status is true, and the
 * payment text turns red in the error dialog's callback.
 */
internal fun HomeFragment.showCardError(status: Boolean) {
    this.progressDialog()?.dismiss()
    if (status) {
        val paymentError = getString(R.string.card_error_title)
        this.showPromoError(paymentError) {
            this.binding().paymentMethodText.setTextColor(ContextCompat.getColor(this.requireContext(), R.color.red))
        }
    }
}

/**
 * A DIGITALPASS is expired if its product is expired at requestTime. Otherwise, expiryDate is
 * parsed as month/year, which gives the first day of that month. The card counts as expired only
 * when requestTime falls in a later year, or in the same year and a later month. A card therefore
 * stays valid through its whole expiry month.
 */
internal fun CardToDisplay.isCardExpiredAt(requestTime: Date): Boolean {
    if (this.cardType == CardType.DIGITALPASS) {
        val digitalProduct = this.digitalProduct
        if (digitalProduct.isExpiredAtTime(requestTime)) {
            return true
        }
    }
    // Non-lenient parsing rejects out-of-range values such as month 13, which then fall into the
    // ParseException branch.
    val format: DateFormat = SimpleDateFormat("MM/yy")
    format.isLenient = false
    try {
        val date = format.parse(this.expiryDate)
        // Date.year and Date.month are read in the default time zone, so both sides are compared
        // on the same basis.
        if (date.year < requestTime.year) {
            return true
        }
        if (date.year == requestTime.year && date.month < requestTime.month) {
            return true
        }
    } catch (e: ParseException) {
        // An unparseable expiry is treated as not expired
    } catch (e: NullPointerException) {
        // No expiry date set, treated as not expired
    }
    // Reached when the card is not expired, or when expiryDate could not be parsed or was null.
    return false
}

/**
 * Dismisses the progress dialog after a one-second delay and updates the fragment's booking state.
 * It then picks the screen: street hails go to WhereIsMyCabWithConfirmedActivity, and ASAP
 * bookings in one of the listed dispatch states go to NewDispatchActivity. Every other case goes
 * to WhereIsMyCabWithConfirmedActivity.
 */
internal fun HomeFragment.openBookingScreen(booking: BccBooking) {
    DelayUtils.runDelayed(1000L) {
        progressDialog()?.dismiss()
    }
    this.setBookingInProgress(true)
    this.setLoading(false)
    this.clearFareDisplay()

    val intent = if (booking.isStreetHail) {
        Intent(this.context, WhereIsMyCabWithConfirmedActivity::class.java)
    } else if (booking.timeMode == TimeMode.NEXT_AVAILABLE) {
        "booking.status: ${booking.status}"
        when (booking.status) {
            DispatchStatus.NOT_DISPATCHED, DispatchStatus.DISPATCHING,
            DispatchStatus.ACKNOWLEDGED, DispatchStatus.ASSIGNED,
            DispatchStatus.REJECT, DispatchStatus.RECALL,
                -> Intent(this.context, NewDispatchActivity::class.java)
            else -> Intent(
                this.context,
                WhereIsMyCabWithConfirmedActivity::class.java,
            )
        }
    } else {
        Intent(
            this.context,
            WhereIsMyCabWithConfirmedActivity::class.java,
        )
    }
    // The booking is wrapped with Parceler and sent with the entry point and the payment-system
    // flag. The activity result returns under the WHHERE_IS_MY_CAB request code.
    val b = Bundle()
    b.putParcelable("BOOKING", Parcels.wrap(booking))
    b.putString("START_FROM", "HOME")
    b.putBoolean("IS_PAYMENT_SYSTEM_AVAILABLE", this.fareResponse()?.isPaymentSystemAvailable == true)
    intent.putExtras(b)
    this.startActivityForResult(
        intent,
        HomeFragment.ActivityRequest.WHHERE_IS_MY_CAB.value,
    )
}

/**
 * Both outcomes send the session and a MAKE_BOOKING event. A successful booking also tracks its
 * ID, trip, suburb, user and payment-error details. A failed one tracks only the error message.
 * Only the registered flags and the two postcodes are added to analyticsParams.
 */
internal fun HomeFragment.logBookingAnalytics(registered: Boolean, bookingId: Long, errorMessage: String?, analyticsParams: HashMap<String, Any?>) {
    this.analytics().trackInt(
        if (registered) 1 else 0,
        AnalyticsTracker.registeredKey,
        AnalyticsTracker.screenName,
    )
    analyticsParams[AnalyticsTracker.registeredKey] = if (registered) 1 else 0
    if (registered) {
        this.analytics().trackString(
            bookingId.toString(),
            AnalyticsTracker.bookingIdKey,
            AnalyticsTracker.screenName,
        )
        this.analytics().trackInt(1, "is_registered", AnalyticsTracker.screenName)
        analyticsParams["is_registered"] = 1
        this.analytics().trackInt(
            this.destinations().size,
            AnalyticsTracker.destinationCountKey,
            AnalyticsTracker.screenName,
        )
        this.analytics().trackString(
            this.pickupDescription(),
            AnalyticsTracker.pickupKey,
            AnalyticsTracker.screenName,
        )
        this.analytics().trackString(
            this.dropoffDescription(),
            AnalyticsTracker.dropoffKey,
            AnalyticsTracker.screenName,
        )
        this.analytics().trackString(
            this.pickupAddress()?.suburb?.name,
            AnalyticsTracker.suburbKey,
            AnalyticsTracker.screenName,
        )
        this.analytics().trackString(
            this.pickupAddress()?.suburb?.state,
            AnalyticsTracker.stateKey,
            AnalyticsTracker.screenName,
        )
        this.analytics().trackString(
            this.pickupAddress()?.suburb?.postcode,
            AnalyticsTracker.postcodeKey,
            AnalyticsTracker.screenName,
        )
        val postcodeKey = AnalyticsTracker.postcodeKey
        analyticsParams[postcodeKey] = this.pickupAddress()?.suburb?.postcode
        // Only the first destination's suburb is tracked, and nothing is tracked when there are no
        // destinations.
        this.destinations().firstOrNull()?.let {
            this.analytics().trackString(
                it.suburb?.name,
                AnalyticsTracker.destinationSuburbKey,
                AnalyticsTracker.screenName,
            )
            this.analytics().trackString(
                it.suburb?.state,
                AnalyticsTracker.destinationStateKey,
                AnalyticsTracker.screenName,
            )
            this.analytics().trackString(
                it.suburb?.postcode,
                AnalyticsTracker.destinationPostcodeKey,
                AnalyticsTracker.screenName,
            )
            analyticsParams[AnalyticsTracker.destinationPostcodeKey] = it.suburb?.postcode
        }
        val userId = this.userSession().user.userId
        this.analytics().trackString(
            userId.toString(),
            AnalyticsTracker.userIdKey,
            AnalyticsTracker.screenName,
        )
        // A case-insensitive search for "payment" anywhere in the message marks the error as a
        // payment error.
        if (errorMessage != null && errorMessage.indexOf(
                "payment",
                0,
                ignoreCase = true,
            ) > -1
        ) {
            this.analytics().trackString(
                AnalyticsTracker.paymentValue,
                AnalyticsTracker.errorTypeKey,
                AnalyticsTracker.screenName,
            )
        }

    } else {
        this.analytics().trackString(
            errorMessage,
            AnalyticsTracker.messageKey,
            AnalyticsTracker.screenName,
        )
    }
    AnalyticsTracker.trackSession(
        AnalyticsTracker.screenName,
        this.analytics().sessionId(AnalyticsTracker.screenName),
    )
    AnalyticsTracker.trackEvent(AnalyticsEvent.MAKE_BOOKING)
}

/**
 * Runs once per save response and calls generateTripId whatever the outcome. An OK response passes
 * through the first block, then reaches the final else branch, where analytics are logged and the
 * booking detail is opened. A 418 shows a promo error, a 409 shows the dial dialog, and a 403
 * marks a pending sync. Other failures only dismiss the progress dialog.
 */
internal fun HomeFragment.saveBookingRequest(booking: BccBooking, analyticsParams: HashMap<String, Any?>) {
    this.bookingApi().saveBooking(booking) { response ->
        BookingState.generateTripId()
        if (response is RestApiOKResponse) {
            // Runs only when 3DS shifted liability. A null flag counts as false.
            if (booking.liabilityShifted3DS != null && booking.liabilityShifted3DS!!) {
                paymentApi().fetchCardList { cardResponse ->
                    if (cardResponse is RestApiOKResponse) {
                        val cards = cardResponse.response
                        if (!cards.isNullOrEmpty()) {
                            // The fresh card list is cached. Each card's enum fields are then
                            // derived from its string fields, and the card matching the selected
                            // one replaces it in state and on screen.
                            CacheStore.instance.put(cards, PaymentApiFacade.kCardList)
                            cards.forEach { card ->
                                card.securityOption =
                                    SecurityOption.fromDisplay(card.securityOptionStr)
                                card.cardType = CardType.fromValue(card.cardTypeStr)
                                if (card.cardId == this.selectedCard()?.cardId) {
                                    BookingState.setCardToDisplay(card)
                                    this.refreshCardDisplay(card)
                                }
                            }
                        }
                        this.progressDialog()?.dismiss()
                    }
                }
            }
            this.progressDialog()?.dismiss()
        }
        // OK responses skip this chain's first two branches and are handled in the final else
        // below.
        if (response is RestApi418FailedReason) {
            this.progressDialog()?.dismiss()
            val errorMessage = if (!response.getMessage().isNullOrEmpty()) {
                response.getMessage()
            } else {
                this.getString(R.string.promo_cabcharge_error_message)
            }
            this.showPromoError(errorMessage) {
                this.setBookingPending(false)
            }

            AnalyticsTracker.trackSession(
                AnalyticsTracker.bookingFailed,
                mapOf(AnalyticsTracker.failReasonKey to HomeFragment.FailReason.CABCHARGE_CARD.failReason),
            )
        } else if (response is RestApi409FailedResponse) {
            progressDialog()?.dismiss()
            val dialog = XmasWATDialog.create(
                callback = {
                    try {
                        // If the dialer cannot be started, a 5-second toast is shown instead.
                        startActivity(Intent("android.intent.action.DIAL", Uri.parse("tel:5550123")))
                    } catch (e: Exception) {
                        ToastDialog.create("We couldn't make the call right now. Please try again later.")
                            .show(requireActivity(), 5000)
                    }
                },
            )
            dialog.show(childFragmentManager, dialog.getTag())
        } else {
            showPromoErrorHandler(false)
            if (response is RestApiOKResponse) {
                response.response?.let { status ->
                    val bookingId = status.bookingID
                    logBookingAnalytics(true, bookingId, null, analyticsParams)
                    // Continue with existing flow to get booking detail
                    bookingApi().bookingDetailOf(bookingId) { response2 ->
                        if (response2 is RestApiOKResponse) {
                            // The pending sync is cleared and the ID stored only after the detail
                            // loads. If the detail call fails, no screen opens, but the delayed
                            // dismissal below still closes the dialog.
                            BookingState.setPendingSync(false)
                            BookingState.setBookingId(bookingId)
                            this.openBookingScreen(response2.response!!)
                        }
                    }
                }
                // The progress dialog is dismissed one second later, whatever the detail request
                // returns.
                DelayUtils.runDelayed(1000L) {
                    this.progressDialog()?.dismiss()
                }
            } else if (response is RestApi403FailedResponse) {
                this.progressDialog()?.dismiss()
                // With the sync pending, the next submission through cancelExistingAndBook cancels
                // the latest active booking first.
                BookingState.setPendingSync(true)
                val message = response.message
                if (message != null) {
                    // Dialogs are shown only while the fragment is attached, but analytics are
                    // logged either way.
                    if (this.isAdded) {
                        if (message.indexOf("payment", 0, ignoreCase = true) > -1) {
                            // Messages mentioning payment get an OK dialog titled with the message
                            // and a red payment text. Other messages get a 5-second toast.
                            ErrorDialog.createOkDialog(
                                imageDrawable = -1,
                                title = message,
                                okButtonTitle = "",
                                okButtonCallback = {},
                            ).showIn(this.requireActivity())
                            binding().paymentMethodText.setTextColor(ContextCompat.getColor(this.requireContext(), R.color.red))
                        } else {
                            ToastDialog.create(message)
                                .show(this.requireActivity(), 5000)
                        }
                    }
                    logBookingAnalytics(false, -1L, message, analyticsParams)
                } else {
                    logBookingAnalytics(false, -1L, "unknown", analyticsParams)
                }
            } else {
                this.progressDialog()?.dismiss()
            }
        }
    }
}
