/*
 * Reads fare-related flags and values from the shared BookingState instance, so fare code does not
 * reach into BookingState directly. Each call reads the current state, and nothing is cached here.
 */
package com.landavo.base.v5.base.capabilities

import booking.state.BookingState
import com.landavo.api.newmodels.PromoDetail
import com.landavo.api.newmodels.getaddress.BccAddress
import com.landavo.api.ro.CardToDisplay

/**
 * The app's state as the fare display reads it: whether fares are fixed, whether a trip is paid by
 * the taxi subsidy scheme, the promo code applied, and the trip id sent with fare requests.
 */
object AppState {
    fun fixedFareEnabled(): Boolean = BookingState.instance.isFareFixed()

    fun isTaxiSubsidyFor(address: BccAddress?, card: CardToDisplay?): Boolean =
        BookingState.instance.isAddressChargeable(address, card)

    val promoDetail: PromoDetail? get() = BookingState.instance.getPromoDetail()

    /**
     * Asks BookingState to generate a new trip id and returns whatever generateTripId returns.
     */
    fun updateTripID() = BookingState.instance.generateTripId()
}
