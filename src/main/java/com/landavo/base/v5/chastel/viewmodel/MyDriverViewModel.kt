/*
 * Loads the passenger's preferred drivers through a use case and tracks loading progress in a
 * MutableStateFlow, which the UI sees as a StateFlow of view states. loadCachedDrivers marks
 * loading and runs the use case on the executor's scheduler. On the post-execution scheduler it
 * then either stores a non-empty result in BookingState and applies FinishLoadingReducer, or
 * applies FailLoadingReducer. FinishLoadingReducer reads the filtered drivers back from
 * BookingState, so the list must be stored before that reducer runs. Clearing saved drivers in
 * SharedPreferencesHelper works apart from this state flow.
 */
package com.landavo.base.v5.chastel.viewmodel

import androidx.lifecycle.viewModelScope
import app.driver.state.DriversListState
import app.driver.state.MyDriverViewModelState
import booking.state.BookingState
import com.landavo.api.newmodels.passenger.SearchMultipleDrivers
import com.landavo.base.v5.base.BaseViewModel
import com.landavo.base.v5.lib.SharedPreferencesHelper
import usecase.GetDriversUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import executor.PostExecutionThread
import executor.ThreadExecutor

class MyDriverViewModel (
private val preferencesHelper: SharedPreferencesHelper,
private val executor: ThreadExecutor,
private val postExecutionThread: PostExecutionThread,
private val useCase: GetDriversUseCase,
): BaseViewModel<DriversListState, MyDriverViewModelState>() {
    private val mutableDriverListState: MutableStateFlow<MyDriverViewModelState> =
        MutableStateFlow(
            MyDriverViewModelState(
            isLoading = false,
            isError = false
        )
    )
    override val state: MutableStateFlow<MyDriverViewModelState>
        get() = mutableDriverListState
    /**
     * Collection starts eagerly in viewModelScope, with the view state of the initial non-loading,
     * non-error state as the seed.
     */
    private val driversListState: StateFlow<DriversListState> = DriverListFlow(state).stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        state.value.toViewState()
    )
    override fun getUiState(): StateFlow<DriversListState>
        = driversListState
    fun clearDriverList() {
        preferencesHelper.clearSavedDrivers()
    }
    fun loadCachedDrivers() {
        // Loading is flagged before the request starts, so the UI sees the loading state even when
        // the result arrives quickly.
        reduce(StartLoadingReducer)
        disposables.add(
            useCase.execute(
                mapOf<String, Any>(
                    "cached_list_key" to BookingState.instance.getPreferredDrivers(),
                )
            )
                .subscribeOn(io.reactivex.schedulers.Schedulers.from(executor))
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(
                    {
                        val list = it.getResponse()
                        // A null or empty response leaves the preferred drivers in BookingState as
                        // they were, yet loading still finishes with whatever filtered list
                        // BookingState already holds.
                        if (list != null && list.isNotEmpty()) {
                            BookingState.instance.setPreferredDrivers(it.getResponse())
                        }
                        reduce(FinishLoadingReducer)
                    },
                    {
                        // Any error from the use case only ends loading with isError set, and the
                        // throwable itself is not inspected.
                        reduce(FailLoadingReducer)
                    }
                )
        )
    }
    // Maps every state emitted by the source to its drivers list state.
    private class DriverListFlow(private val source: Flow<MyDriverViewModelState>) :
        Flow<DriversListState>{
        override suspend fun collect(collector: FlowCollector<DriversListState>) {
            source.collect(DriverListCollector(collector))
        }
    }
    private class DriverListCollector(private val collector: FlowCollector<DriversListState>) :
        FlowCollector<MyDriverViewModelState> {
        override suspend fun emit(value: MyDriverViewModelState) {
            collector.emit(value.toViewState())
        }

    }
    /**
     * Clears only one saved source. If a saved search-driver list exists, that list is cleared
     * when its first entry has a non-empty dispatchDriverNumber. If no list exists, the driver
     * saved by QR code is cleared when it is present and non-empty.
     */
    fun clearSavedDriverIfEmpty() {
        val searchDrivers: ArrayList<SearchMultipleDrivers>? = preferencesHelper.getSavedDrivers()
        if (searchDrivers != null) {
            if (preferencesHelper.getSavedDrivers()[0].dispatchDriverNumber.isNotEmpty()) {
                preferencesHelper.clearSavedDrivers()
            }
        } else {
            if (preferencesHelper.getSaveDriverByQrCode() != null) {
                if (preferencesHelper.getSaveDriverByQrCode().isNotEmpty()) {
                    preferencesHelper.clearSaveDriverByQrCode()
                }
            }
        }
    }
}
