/*
 * Loads the passenger's bookings into the trip list view model when the screen is created and
 * draws them from its state flow. A tap hands that trip back to the calling screen as the activity
 * result; backing out finishes with no result set.
 */
package com.landavo.base.v5.activity.appfeedback

import android.app.Activity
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
import org.parceler.Parcels

/**
 * Picks the trip a contact-us enquiry is about: the trip history in select mode; the trip tapped
 * goes back to the form as the "SelectedTrip" extra.
 */
class SelectATripActivity : BaseComposeActivity<TripsUiState, TripsViewModelState, TripListViewModel>() {

    override val viewModel: TripListViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loaded once per creation; the list recomposes from the state flow as the load's states
        // arrive.
        viewModel.loadBookings()
    }

    @Composable
    override fun composeContent() {
        val uiState by viewModel.getStateFlow().collectAsState()
        // The back action finishes without calling setResult, so the caller sees RESULT_CANCELED
        // and no trip.
        TripsListViewsKt.TripsListView(true, uiState, Modifier, { finish() }, { trip -> select(trip) }, currentComposer, 0, 0)
    }

    private fun select(trip: BccBookingSummary) {
        // Parceler-wrapped, so the caller reads it back with Parcels.unwrap.
        setResult(Activity.RESULT_OK, Intent().putExtra("SelectedTrip", Parcels.wrap(trip)))
        finish()
    }
}
