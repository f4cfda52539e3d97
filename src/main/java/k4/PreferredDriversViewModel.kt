/*
 * Handles the after-trip driver decision in two steps: init stores the trip, driver and city count
 * and shows the save or block prompt, then onConfirm picks one outcome. The save and block
 * requests go through send, which shows Loading, runs on the ThreadExecutor, reports on the
 * post-execution scheduler and ends in Finished or Error. A successful save also replaces
 * BookingState's shared preferred-driver list. When the city is full, the driver is written to
 * preferences and the limit screen opens instead of a request.
 */
package k4

import booking.state.BookingState
import com.landavo.api.newmodels.driver.GetDriverDetailsSilver
import com.landavo.api.newmodels.passenger.DriverDetails
import com.landavo.api.newmodels.passenger.SearchMultipleDrivers
import com.landavo.api.ro.BccBooking
import com.landavo.base.v5.base.BaseViewModel2
import com.landavo.base.v5.lib.SharedPreferencesHelper
import com.landavo.base.v5.retrofit.RestApiOKResponse
import com.landavo.base.v5.retrofit.RestApiResponse
import driverrepository.DriverRepositoryImpl
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import l4.PreferredDriversState

/**
 * After a trip: the offer to keep its driver (rated [GOOD_RATING] or more) or to block them. Saving
 * adds them by the booking, unless their city already holds [limit] preferred drivers (then the
 * limit screen asks which one they replace); blocking asks not to be sent them again.
 */
class PreferredDriversViewModel(
    private val repository: DriverRepositoryImpl,
    private val preferences: SharedPreferencesHelper,
    private val executor: ThreadExecutor,
    private val postExecutionThread: PostExecutionThread,
    private val limit: Int,
) : BaseViewModel2<PreferredDriversState>() {

    /**
     * These three fields are set only by init and read by onConfirm, so init must run first.
     */
    private var booking: BccBooking? = null
    private var driver: GetDriverDetailsSilver? = null
    private var driverCount = 0

    /** The trip, its driver, the rating given and how many preferred drivers the driver's city holds. */
    fun init(booking: BccBooking?, driver: GetDriverDetailsSilver?, ratings: String?, driverCount: Int) {
        this.booking = booking
        this.driver = driver
        this.driverCount = driverCount
        // No trip, no driver, or a driver who is already preferred ends the flow without a prompt.
        if (booking == null || driver == null || driver.isPreferred) {
            updateView(PreferredDriversState.Finished)
            return
        }
        // The rating arrives as text: "4.5" gives 4.5, so the save prompt shows; "3" gives exactly
        // 3, which still saves; null or "abc" gives 0, so the block prompt shows.
        val rating = ratings?.toFloatOrNull() ?: 0f
        updateView(
            if (rating >= GOOD_RATING) PreferredDriversState.SavePrompt(driver.disName, driver.imageUrl)
            else PreferredDriversState.BlockPrompt(driver.disName, driver.imageUrl)
        )
    }

    /** The skip (or no) button: nothing is kept or blocked. */
    fun onSkip(isSkip: Boolean) = updateView(PreferredDriversState.Finished)

    /**
     * The branches are tried in order, so the save flag wins when both flags are set. Example:
     * with limit 5 and driverCount 5, saving opens the limit screen; with driverCount 4, the add
     * request is sent.
     */
    fun onConfirm(isBlock: Boolean, isSave: Boolean) {
        val bookingId = booking?.bookingID?.toString()
        when {
            bookingId == null -> updateView(PreferredDriversState.Finished)
            isSave && driverCount >= limit -> {
                // The driver is stored as the preferences' selected driver before the limit screen
                // opens, replacing any earlier selection.
                preferences.setSelectedDriver(searchResultOf(driver!!))
                updateView(PreferredDriversState.OpenLimitDriver)
            }
            // Only the save result replaces the shared preferred-driver list.
            isSave -> send(repository.addPreferredDriverByBookingId(bookingId, SOURCE_AFTER_TRIP), keepList = true)
            // The block result's list is not stored.
            isBlock -> send(repository.addNonPreferredDriverByBookingId(bookingId), keepList = false)
            else -> updateView(PreferredDriversState.Finished)
        }
    }

    /**
     * Loading is shown before the request is subscribed. The subscription joins the shared
     * subscriptions.
     */
    private fun send(request: Observable<RestApiResponse<List<DriverDetails>>>, keepList: Boolean) {
        updateView(PreferredDriversState.Loading)
        subscriptions.add(
            request.subscribeOn(Schedulers.from(executor))
                .observeOn(postExecutionThread.scheduler)
                .subscribe({ response ->
                    if (response is RestApiOKResponse) {
                        val drivers = response.response
                        // A successful save with a null list leaves BookingState unchanged but
                        // still finishes.
                        if (keepList && drivers != null) {
                            BookingState.instance.setPreferredDrivers(drivers)
                        }
                        updateView(PreferredDriversState.Finished)
                    } else {
                        // A failure response, like a stream error, shows Error and leaves
                        // BookingState unchanged.
                        updateView(PreferredDriversState.Error)
                    }
                }, { updateView(PreferredDriversState.Error) })
        )
    }

    /**
     * The rating threshold, source code and search-result builder, shared by every instance.
     */
    companion object {
        /** From this rating on, the driver is offered as a preferred driver. */
        const val GOOD_RATING = 3f

        /** The source the server records for a driver kept after a trip. */
        const val SOURCE_AFTER_TRIP = "1"

        /**
         * Only these five fields are copied; every other field keeps its SearchMultipleDrivers
         * default.
         */
        private fun searchResultOf(driver: GetDriverDetailsSilver) = SearchMultipleDrivers().apply {
            driverId = driver.driverId
            disName = driver.disName
            imageUrl = driver.imageUrl
            driverCity = driver.driverCity
            dispatchDriverNumber = driver.dispatchDriverNumber
        }
    }
}
