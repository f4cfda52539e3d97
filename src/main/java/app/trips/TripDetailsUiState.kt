/*
 * Describes what the trip details screen shows. Loaded holds the booking summary fields, and
 * TripBookingHolder is a separate value, not itself a state, that pairs the full booking with its
 * pay-later flag.
 */
package app.trips

import com.landavo.api.global.DispatchStatus
import com.landavo.api.ro.BccBooking
import com.landavo.base.v5.base.ViewStateConverter

/**
 * The trip summary the trip details screen shows. The view model keeps it as it is shown, so it is
 * its own view state.
 */
sealed class TripDetailsUiState : ViewStateConverter<TripDetailsUiState> {

    override fun toViewState(): TripDetailsUiState = this

    /**
     * Every field except multiStops may be null, so the screen must handle each one being missing.
     */
    data class Loaded(
        val bookingId: Long?,
        val bookingDate: String?,
        val statusText: String?,
        val dispatchStatus: DispatchStatus?,
        val pickup: String?,
        val destination: String?,
        val multiStops: List<String>,
        val pickupNote: String?,
        val cabNumber: String?,
    ) : TripDetailsUiState()

    /**
     * The full booking behind the summary, loaded after it; isPayLaterBooking is set when the
     * fixed fare carries a discount amount.
     */
    data class TripBookingHolder(val booking: BccBooking, val isPayLaterBooking: Boolean)
}
