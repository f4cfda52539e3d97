/*
 * Loading and Empty are shared objects; Content holds the bookings and compares by value.
 */
package app.trips

import com.landavo.api.ro.BccBookingSummary

/**
 * What the trips list shows: the loading view, the no-trips view, or the bookings.
 */
sealed class TripsUiState {
    object Loading : TripsUiState()

    object Empty : TripsUiState()

    data class Content(val bookings: List<BccBookingSummary>) : TripsUiState()
}
