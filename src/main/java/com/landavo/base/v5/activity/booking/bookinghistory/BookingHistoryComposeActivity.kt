/*
 * Shows the passenger's trip list and opens a trip's details when one is tapped. The view model is
 * asked to load bookings in onCreate, and the Compose content redraws from its state flow. Row
 * taps start the details screen with the chosen summary.
 */
package com.landavo.base.v5.activity.booking.bookinghistory

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import app.tripdetails.TripsListViewsKt
import app.trips.TripsUiState
import app.trips.TripsViewModelState
import com.landavo.api.ro.BccBookingSummary
import com.landavo.base.v5.activity.booking.bookinghistory.viewmodel.TripListViewModel
import com.landavo.base.v5.base.BaseComposeActivity

/**
 * The drawer's trip history: the passenger's bookings, newest first; tapping one opens its
 * details.
 */
class BookingHistoryComposeActivity : BaseComposeActivity<TripsUiState, TripsViewModelState, TripListViewModel>() {

    override val viewModel: TripListViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every creation, including after rotation, so the list is fetched again each
        // time.
        viewModel.loadBookings()
    }

    @Composable
    override fun composeContent() {
        val uiState by viewModel.getStateFlow().collectAsState()
        TripsListViewsKt.TripsListView(false, uiState, Modifier, { finish() }, { trip -> openTrip(trip) }, currentComposer, 0, 0)
    }

    private fun openTrip(trip: BccBookingSummary) {
        // The summary travels under TripDetailsComposeActivity.BOOKING_SUMMARY, the key that
        // screen reads it back from.
        startActivity(Intent(this, TripDetailsComposeActivity::class.java).putExtra(TripDetailsComposeActivity.BOOKING_SUMMARY, trip))
    }
}
