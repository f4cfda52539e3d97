/*
 * Pushes states through BaseViewModel2.updateView: Initial once, then for each refresh Loading,
 * the fetch, LoadingFinished, and either the list or Empty. Work runs on the ThreadExecutor and
 * results arrive on the post-execution scheduler. Each subscription joins the shared subscriptions
 * so it can be disposed with the view model.
 */
package historyviewmodel

import ba.GetBookingsUseCase
import com.landavo.api.ro.BccBookingSummary
import com.landavo.base.v5.base.BaseViewModel2
import com.landavo.base.v5.retrofit.RestApiOKResponse
import executor.PostExecutionThread
import executor.ThreadExecutor
import historystate.BookingHistoryState
import io.reactivex.schedulers.Schedulers

/**
 * The older trip history: the passenger's bookings (the trips list's use case), shown as they
 * come; no bookings, or a failed fetch, shows the empty state.
 */
class BookingHistoryViewModel(
    private val executor: ThreadExecutor,
    private val postExecutionThread: PostExecutionThread,
    private val useCase: GetBookingsUseCase
) : BaseViewModel2<BookingHistoryState>() {

    /** The screen is set up, then the bookings are fetched. */
    fun load() {
        // Only load sends Initial; a later refresh starts directly at Loading.
        updateView(BookingHistoryState.Initial)
        refresh()
    }

    fun refresh() {
        updateView(BookingHistoryState.Loading)
        // The use case takes no parameter, so null is passed.
        subscriptions.add(
            useCase.execute(null)
                .subscribeOn(Schedulers.from(executor))
                .observeOn(postExecutionThread.scheduler)
                .subscribe({ response ->
                    val bookings = (response as? RestApiOKResponse)?.response
                    // LoadingFinished always comes before the content state, so the screen ends
                    // its loading display first.
                    updateView(BookingHistoryState.LoadingFinished)
                    // A response that is not RestApiOKResponse, or one with a null or empty list,
                    // gives null or empty here and so shows Empty.
                    updateView(if (bookings.isNullOrEmpty()) BookingHistoryState.Empty else BookingHistoryState.BookingsLoaded(bookings))
                }, {
                    // A stream error shows the same Empty state as no trips; no error state
                    // exists.
                    updateView(BookingHistoryState.LoadingFinished)
                    updateView(BookingHistoryState.Empty)
                })
        )
    }

    fun onTripSelected(trip: BccBookingSummary) {
        // No fetch happens: the chosen summary is handed to the view to open.
        updateView(BookingHistoryState.OpenRide(trip))
    }
}
