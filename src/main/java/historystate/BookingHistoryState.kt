/*
 * The screen's states as one closed hierarchy: the stateless steps are single objects, and only
 * the loaded list and the chosen trip carry data.
 */
package historystate

import com.landavo.api.ro.BccBookingSummary

/**
 * What the older trip history screen draws: its first state, loading and done, the trips, a trip
 * to open, or no trips.
 */
sealed class BookingHistoryState {
    object Initial : BookingHistoryState()

    object Loading : BookingHistoryState()

    object LoadingFinished : BookingHistoryState()

    class BookingsLoaded(val bookings: List<BccBookingSummary>) : BookingHistoryState()

    class OpenRide(val summary: BccBookingSummary) : BookingHistoryState()

    object Empty : BookingHistoryState()
}
