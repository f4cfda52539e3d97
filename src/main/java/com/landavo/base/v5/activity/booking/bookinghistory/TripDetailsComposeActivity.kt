/*
 * Shows one finished trip and routes its action buttons. The summary arrives in the intent and is
 * handed to the view model, whose flows feed the Compose screen. The view model's LiveData of
 * booking details is copied into a Compose state, and onEvent turns one-off events from its event
 * flow into screen launches. Rating needs the full booking, so it waits until that LiveData has
 * delivered.
 */
package com.landavo.base.v5.activity.booking.bookinghistory

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.lifecycleScope
import app.booking.ExtraKeys
import app.tripdetails.TripDetailsScreenKt
import app.trips.TripDetailsUiState
import com.landavo.api.ro.BccBookingSummary
import com.landavo.base.v5.activity.appfeedback.AppFeedbackForm
import com.landavo.base.v5.activity.booking.bookinghistory.viewmodel.TripDetailsState
import com.landavo.base.v5.activity.booking.bookinghistory.viewmodel.TripDetailsViewModel
import com.landavo.base.v5.activity.help.HelpListActivity
import com.landavo.base.v5.activity.ratings.TripRatingActivity
import com.landavo.base.v5.retrofit.RestApiOKResponse
import com.landavo.base.v5.retrofit.driver.DriverApiFacade
import kotlinx.coroutines.launch
import org.parceler.Parcels

/**
 * One past trip with its receipt: when, where from and to, the driver and the card it was paid
 * with (the summary comes from the trip history, the rest from the server). From here the
 * passenger rates the driver, reports lost property or an issue, or reads the FAQ.
 */
open class TripDetailsComposeActivity :
    Hilt_TripDetailsComposeActivity<TripDetailsUiState, TripDetailsUiState, TripDetailsViewModel>() {

    /** Set by TripDetailsComposeActivity_MembersInjector. */
    lateinit var driverApiFacade: DriverApiFacade

    /**
     * Created on first access and kept across configuration changes by the activity's view model
     * store.
     */
    override val viewModel: TripDetailsViewModel by viewModels()

    /**
     * Null when the intent lacks the extra or holds another type; the feedback form then goes
     * without a selected trip.
     */
    private var summary: BccBookingSummary? = null

    /**
     * Compose-state mirror of the view model's booking details, so composeContent recomposes when
     * they arrive and rateDriver can read them synchronously.
     */
    private val booking = mutableStateOf<TripDetailsUiState.TripBookingHolder?>(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        summary = intent?.getSerializableExtra(BOOKING_SUMMARY) as? BccBookingSummary
        viewModel.bookingDetails.observe(this) { booking.value = it }
        // Collects for as long as the lifecycle scope lives, which is until the activity is
        // destroyed.
        lifecycleScope.launch { viewModel.eventFlow.collect { onEvent(it) } }
        // Called last, so both observers above are in place before the view model is given the
        // summary.
        viewModel.onTripSummaryLoaded(summary)
    }

    @Composable
    override fun composeContent() {
        val uiState by viewModel.tripSummary.collectAsState()
        val driverState by viewModel.driverState.collectAsState()
        val pricingState by viewModel.cardState.collectAsState()
        TripDetailsScreenKt.tripDetailsScreen(
            uiState, driverState, pricingState, booking.value,
            { viewModel.bookAgain() }, { viewModel.bookReturnTrip() }, { viewModel.onFaqClicked() },
            { viewModel.lostProperty() }, { viewModel.reportIssue() }, { viewModel.starClicked() },
            currentComposer, 0
        )
    }

    /**
     * Failure opens the feedback form with the lost-property enquiry, Empty opens it with no
     * enquiry, Content opens the help list and Closed starts rating; any other event is ignored.
     */
    private fun onEvent(event: TripDetailsState) {
        when (event) {
            is TripDetailsState.Failure -> openFeedback(LOST_PROPERTY)
            is TripDetailsState.Empty -> openFeedback(null)
            is TripDetailsState.Content -> startActivity(Intent(this, HelpListActivity::class.java))
            is TripDetailsState.Closed -> rateDriver()
            else -> {}
        }
    }

    /** The contact-us form about this trip, with the enquiry chosen when there is one. */
    private fun openFeedback(enquiry: String?) {
        val intent = Intent(this, AppFeedbackForm::class.java)
        enquiry?.let { intent.putExtra(ExtraKeys.ENQUIRY.key, it) }
        summary?.let { intent.putExtra("SelectedTrip", Parcels.wrap(it)) }
        startActivity(intent)
    }

    /** Rates the trip's driver, once both the booking and its driver are known. */
    private fun rateDriver() {
        // Nothing happens if the booking details have not loaded yet.
        val trip = booking.value?.booking ?: return
        // The driver is looked up by the booking's ID as a string; a failed response or an empty
        // body leaves the screen as it is.
        driverApiFacade.getDriverDetails(trip.bookingID.toString()) { response ->
            if (response is RestApiOKResponse && response.response != null) {
                startActivity(
                    Intent(this, TripRatingActivity::class.java)
                        .putExtra(TripRatingActivity.BOOKING, Parcels.wrap(trip))
                        .putExtra(TripRatingActivity.DRIVER, Parcels.wrap(response.response))
                )
            }
        }
    }

    companion object {
        /** The summary of the trip to show (a BccBookingSummary, Serializable). */
        const val BOOKING_SUMMARY = "booking_summary"
        /**
         * Sent as the enquiry under ExtraKeys.ENQUIRY when the view model reports Failure.
         */
        private const val LOST_PROPERTY = "Lost property"
    }
}
