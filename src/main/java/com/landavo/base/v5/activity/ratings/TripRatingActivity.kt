/*
 * Runs the end-of-trip rating. onCreate unwraps the trip from the intent and hands it, with the
 * preferred-driver limit, to TripRatingViewModel, then records the screen view. composeContent
 * collects the view model's four state flows and passes them, with the passenger's actions, to the
 * Compose rating view. Each action either updates the view model or leaves the screen, in some
 * cases after a broadcast or after opening the replace-driver list.
 */
package com.landavo.base.v5.activity.ratings

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import app.ratings.compose.TripRatingViewKt
import app.tripstate.TripRatingState
import app.tripstate.TripRatingViewModelState
import com.landavo.api.newmodels.driver.GetDriverDetailsSilver
import com.landavo.api.ro.BccBooking
import com.landavo.base.v5.activity.ratings.viewmodel.TripRatingViewModel
import com.landavo.base.v5.analytics.AnalyticsTracker
import com.landavo.base.v5.base.BaseComposeActivity
import com.landavo.base.v5.chastel.replaceDriver.ReplaceDriverListActivity
import com.cabs.R
import org.parceler.Parcels

/**
 * Rates a finished trip and its driver (the booking and driver come as the "BOOKING" and "DRIVER"
 * extras, wrapped by Parceler): the stars, the survey question for the rating with its options,
 * then, as the rating and the passenger's preferred drivers decide, keeping or replacing the
 * driver. Without a booking there is nothing to rate and the screen closes.
 */
class TripRatingActivity : BaseComposeActivity<TripRatingState, TripRatingViewModelState, TripRatingViewModel>() {

    /**
     * Created lazily on first access and kept in the activity's view-model store, so it survives
     * configuration changes.
     */
    override val viewModel: TripRatingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val booking = Parcels.unwrap<BccBooking>(intent?.getParcelableExtra<Parcelable>(BOOKING))
        // Returning here means the view model never hears of a trip and no screen view is
        // recorded.
        if (booking == null) {
            finish()
            return
        }
        // The driver may be null and is passed on as it is.
        val driver = Parcels.unwrap<GetDriverDetailsSilver>(intent?.getParcelableExtra<Parcelable>(DRIVER))
        // The preferred-driver limit comes from an integer resource, so builds can differ without
        // code changes.
        viewModel.onTripCompleted(booking, driver, resources.getInteger(R.integer.preferred_driver_limit))
        AnalyticsTracker.trackScreen(this, "end_of_trip_survey")
    }

    @Composable
    override fun composeContent() {
        // Each collected state makes the view recompose when its flow emits.
        val uiState by viewModel.state.collectAsState()
        val ratingState by viewModel.questionStateFlow.collectAsState()
        val buttonsState by viewModel.buttonsStateFlow.collectAsState()
        val loadingState by viewModel.loadingStateFlow.collectAsState()
        // The arguments are positional and several callbacks share a type. A reordering would
        // still compile but wire actions to the wrong buttons, so keep the order TripRatingView
        // declares.
        TripRatingViewKt.TripRatingView(
            uiState, ratingState, buttonsState, loadingState, Modifier,
            { rating -> viewModel.setRating(rating) },
            { option -> viewModel.selectOption(option) },
            { finish() },
            { viewModel.completeRating { rating -> AnalyticsTracker.trackEvent("trip_rating", mapOf("rating" to rating)) } },
            { driver -> replaceDriver(driver) },
            { viewModel.hideButtons() },
            { finish() },
            { finish() },
            { requestStoreReview() },
            { viewModel.addDriverByBookingId() },
            { viewModel.addNonPreferredDriver() },
            { finish() },
            { text -> viewModel.setOtherText(text) },
            currentComposer, 0, 0, 0
        )
    }

    /**
     * A five-star trip: the home screen, listening for this broadcast, offers the store review
     * once the passenger is back there.
     */
    private fun requestStoreReview() {
        // setPackage keeps this broadcast inside this app; finish then returns the passenger to
        // the screen below.
        sendBroadcast(Intent(REVIEW_BROADCAST).putExtra("GOOGLE_REVIEW", true).setPackage(packageName))
        finish()
    }

    /** The passenger's drivers are at the limit: pick one to replace with this trip's driver. */
    private fun replaceDriver(driver: com.landavo.api.newmodels.passenger.SearchMultipleDrivers) {
        // finish comes after startActivity, so Back from the replace list does not come back to
        // this rating.
        startActivity(Intent(this, ReplaceDriverListActivity::class.java).putExtra(ReplaceDriverListActivity.DRIVER_TO_ADD, driver))
        finish()
    }

    companion object {
        /**
         * Intent extra keys. Senders must wrap the values with Parcels.wrap, because onCreate
         * unwraps them.
         */
        const val BOOKING = "BOOKING"
        const val DRIVER = "DRIVER"

        /** The action CenteredHomeScreen's review receiver listens for. */
        const val REVIEW_BROADCAST = "ManageConection_broadcast_receiver_intent_filter"
    }
}
