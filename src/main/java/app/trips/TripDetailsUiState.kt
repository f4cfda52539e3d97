package app.trips

import com.landavo.api.global.DispatchStatus
import com.landavo.api.ro.BccBooking

/**
 * The trip summary the trip details screen shows.
 */
sealed class TripDetailsUiState {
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
