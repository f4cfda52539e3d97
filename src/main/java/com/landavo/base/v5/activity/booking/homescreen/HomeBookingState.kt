/*
 * Forwards each read and write to BookingState.instance, and adds no logic of its own apart from
 * one case. The private state getter is evaluated on every access rather than cached, so each call
 * uses whatever BookingState.instance holds at that moment. The exception is subsidyNote, which
 * turns a null note list into an empty one so callers can iterate without a null check.
 * setBookingId writes the state's last booking id.
 */
package com.landavo.base.v5.activity.booking.homescreen

import booking.state.BookingState
import com.landavo.api.ro.CardToDisplay

/**
 * The booking state as the home screen's booking steps read it: BookingState.instance under the
 * names those steps use.
 */
object HomeBookingState {
    private val state: BookingState get() = BookingState.instance

    val isPendingSync: Boolean get() = state.isPendingSync()
    val vehicleTypes: List<VehicleType>? get() = state.getVehicleTypes()
    val cardToDisplay: CardToDisplay? get() = state.getCardToDisplay()
    val isCorporate: Boolean get() = state.isCorporate()
    val isSubsidyEligible: Boolean get() = state.isSubsidyEligible()

    fun subsidyNote(): List<String> = state.getSubsidyNotes() ?: emptyList()
    fun isBookingAllowed(): Boolean = state.isBookingAllowed()
    fun isCardChargeable(card: CardToDisplay?): Boolean = state.isCardChargeable(card)
    fun hasPendingPayment(): Boolean = state.hasPendingPayment()
    fun setAutoAssign(enabled: Boolean) = state.setAutoAssign(enabled)
    fun getUniqueTripID(): String = state.getUniqueTripId()
    fun getPromoDetail() = state.getPromoDetail()
    fun generateTripId() = state.generateTripId()
    fun setCardToDisplay(card: CardToDisplay?) = state.setCardToDisplay(card)
    fun setPendingSync(pending: Boolean) = state.setPendingSync(pending)
    fun setBookingId(bookingId: Long) = state.setLastBookingId(bookingId)
}
