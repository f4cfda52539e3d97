/*
 * Fetches bookings through the use case on the given executor and handles the results on the
 * post-execution scheduler, folding each outcome into a TripsViewModelState. The screen observes a
 * TripsUiState stream derived from that state, so loadBookings only has to update state.
 */
package com.landavo.base.v5.activity.booking.bookinghistory.viewmodel

import androidx.lifecycle.viewModelScope
import ba.GetBookingsUseCase
import com.landavo.base.v5.base.BaseViewModel
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import app.trips.TripsUiState
import app.trips.TripsViewModelState
import executor.PostExecutionThread
import executor.ThreadExecutor

class TripListViewModel(
    private val executor: ThreadExecutor,
    private val postExecutionThread: PostExecutionThread,
    private val useCase: GetBookingsUseCase
) : BaseViewModel<TripsUiState, TripsViewModelState>() {

    override val state = MutableStateFlow(TripsViewModelState(isLoading = false, isError = false))

    // updateState works on the base's kept state: it is this one.
    init {
        // Property initializers and init blocks run in declaration order, so state is already set
        // when this runs.
        mutableStateFlow = state
    }

    // UI state derived once from the view model state
    private var uiState: StateFlow<TripsUiState> = state.map {
        // The mapping runs only while collectors exist, and the initial value comes from the
        // current state, so a reader gets a view state before the first emission.
        it.toViewState()
    }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = state.value.toViewState()
        )

    private val keptState: MutableStateFlow<TripsViewModelState> get() {
        return state
    }

    override fun getStateFlow(): StateFlow<TripsUiState> = uiState

    fun loadBookings() {
        updateState { it.copy(isLoading = true) }
        compositeDisposable.add(
            useCase.execute(null)
                .subscribeOn(Schedulers.from(executor))
                .observeOn(postExecutionThread.scheduler)
                .subscribe(
                    { bookings ->
                        val probooking = bookings.response
                        // A null or empty response counts as an error: zero bookings gives isError
                        // = true and leaves bookingList as it was.
                        if (!probooking.isNullOrEmpty()) {
                            updateState { it.copy(isLoading = false, bookingList = bookings.response) }
                        } else {
                            updateState { it.copy(isLoading = false, isError = true) }
                        }
                    },
                    {
                        // Request failures end the same way and also clear the loading flag.
                        updateState { it.copy(isLoading = false, isError = true) }
                    }
                )
        )
    }
}
