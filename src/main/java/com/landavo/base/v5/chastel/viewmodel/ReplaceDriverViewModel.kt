/*
 * Drives a replace-driver screen. A chosen search result sets the city and the driver to add, the
 * screen loads every driver and keeps only those in that city, and the user then picks an existing
 * driver to swap out. Three separate state flows feed the UI: the city driver list, the progress
 * of the replace request, and a final summary of names. Each flow is mapped to a view state and
 * started eagerly. Calls must run in this order: selectSearchResult, then setSelectedDriver, then
 * replaceDriver. Network calls run on the injected executor, and their results are handled on the
 * post-execution scheduler.
 */
package com.landavo.base.v5.chastel.viewmodel

import androidx.lifecycle.viewModelScope
import booking.state.BookingState
import com.landavo.api.newmodels.passenger.DriverDetails
import com.landavo.api.newmodels.passenger.SearchMultipleDrivers
import com.landavo.base.v5.base.BaseViewModel
import com.landavo.base.v5.lib.SharedPreferencesHelper
import com.landavo.base.v5.retrofit.RestApiNetworkErrorResponse
import com.landavo.base.v5.retrofit.RestApiOKResponse
import com.landavo.base.v5.retrofit.RestApiResponse
import com.landavo.base.v5.retrofit.RestApiUnknownFailedResponse
import app.driver.view.DeleteDriverAction
import app.driver.view.DeleteDriverState
import app.drivers.DriverGroupsKt.groupDriversByCity
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import app.driver.state.CityDriversState
import app.driver.state.DriverReplaceStatusState
import app.driver.state.ReplaceDriverResult
import app.driver.state.ReplaceDriverViewModelState
import executor.PostExecutionThread
import executor.ThreadExecutor
import usecase.GetDriversUseCase
import usecase.ReplaceDriverUseCase

class ReplaceDriverViewModel(private val executor: ThreadExecutor,
                             private val postExecutionThread: PostExecutionThread,
                             private val preferencesHelper: SharedPreferencesHelper,
                             private val useCase: GetDriversUseCase,
                             private val replaceDriverUseCase: ReplaceDriverUseCase):BaseViewModel<CityDriversState, ReplaceDriverViewModelState>() {

    companion object {
        private val TAG = ReplaceDriverViewModel::class.java.simpleName
    }

    /**
     * Kept between calls. Its driverCity filters the loaded list and labels every list state, and
     * its driverId is sent as the driver to add.
     */
    private var searchMultipleDrivers: SearchMultipleDrivers? = null
    /**
     * Set only by setSelectedDriver. If it is never set, replaceDriver sends a null number and
     * updateDialogState shows a null name.
     */
    private var selectedDriver: DriverDetails? = null

    override val getState: MutableStateFlow<ReplaceDriverViewModelState> =
        MutableStateFlow(ReplaceDriverViewModelState(false, false, null, null))

    init {
        // updateState works on the base's mutable state: this screen's state is getState.
        setMutableStateFlow(getState)
    }

    /**
     * With Eagerly and an initial value built from getState, value is always current, even before
     * anything collects the flow.
     */
    override val getStateFlow: StateFlow<CityDriversState> = getState
            .map { it.toViewState() }
            .stateIn(viewModelScope, SharingStarted.Eagerly, getState.value.toViewState())

    /**
     * Tracks the replace request: loading while it runs, then either success or error.
     */
    private val dialogState = MutableStateFlow(DeleteDriverState(isLoading = false, isError = false))
    private val dialogActionFlow: StateFlow<DeleteDriverAction> = dialogState
        .map { it.toViewState() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, dialogState.value.toViewState())

    /**
     * Written only by updateDialogState, so it holds a result once the UI reports that the
     * replacement finished.
     */
    private val driverSelectState = MutableStateFlow(DriverReplaceStatusState(false, null, null))
    private val driverSelectResultFlow: StateFlow<ReplaceDriverResult> = driverSelectState
        .map { it.toViewState() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, driverSelectState.value.toViewState())

    fun clearCachedDrivers() {
        preferencesHelper.clearCachedDrivers()
    }

    fun getDialogStateFlow(): StateFlow<DeleteDriverAction> = dialogActionFlow

    fun getDriverSelectFlow(): StateFlow<ReplaceDriverResult> = driverSelectResultFlow

    fun selectSearchResult(searchMultipleDrivers: SearchMultipleDrivers?) {
        this.searchMultipleDrivers = searchMultipleDrivers
        // Sets driversList to null, so drivers from the previous city are not shown while the new
        // list loads.
        updateState { it.copy(isLoading = true, isError = false, cityName = this.searchMultipleDrivers?.driverCity, driversList = null) }
        loadDriverList()
    }

    private fun loadDriverList() {
        // The subscription goes into compositeDisposable, so it can be disposed with the view
        // model. The callbacks run on the post-execution scheduler, where the state is updated.
        compositeDisposable.add(
            useCase.execute(mapOf("force_update_key" to true))
                .subscribeOn(Schedulers.from(executor))
                .observeOn(postExecutionThread.getScheduler())
                .subscribe({ gotDriverList(it) }, { gotDriverListError(it) })
        )
    }

    private fun gotDriverList(response: RestApiResponse<List<DriverDetails>>?) {
        if (response is RestApiOKResponse) {
            val driverList = response.getResponse()
            var onSelectedCityDriverList: List<DriverDetails>? = null
            if (null != driverList) {
                val donCityDriverMapping = groupDriversByCity(driverList)
                // Only the group for the selected city is kept. A city with no group, or a null
                // grouping, gives a null list with isError false.
                onSelectedCityDriverList = donCityDriverMapping?.get(searchMultipleDrivers?.driverCity)
            }
            updateState { it.copy(isLoading = false, isError = false, cityName = searchMultipleDrivers?.driverCity, driversList = onSelectedCityDriverList) }
        } else {
            // A response that is not OK gets the same error state as a thrown error in
            // gotDriverListError.
            updateState { it.copy(isLoading = false, isError = true, cityName = searchMultipleDrivers?.driverCity, driversList = null) }
        }
    }

    private fun gotDriverListError(throwable: Throwable) {
        updateState { it.copy(isLoading = false, isError = true, cityName = searchMultipleDrivers?.driverCity, driversList = null) }
    }

    fun replaceDriver() {
        // Resets isSuccessful, so a success from an earlier attempt is not shown while this
        // request runs.
        dialogState.update { it.copy(isLoading = true, isError = false, isSuccessful = false) }
        // The two ids come from the earlier selections, and a null id is sent as it is.
        val driverReplaceRequest = mapOf(
            "driver_to_be_deleted" to selectedDriver?.dispatch_driver_number,
            "driver_to_be_added" to searchMultipleDrivers?.driverId
        )
        compositeDisposable.add(
            replaceDriverUseCase.execute(driverReplaceRequest)
                .subscribeOn(Schedulers.from(executor))
                .observeOn(postExecutionThread.getScheduler())
                .subscribe({ driverReplaced(it) }, { driverReplaceError(it) })
        )
    }

    private fun driverReplaced(response: RestApiResponse<List<DriverDetails>>?) {
        // The returned list, or an empty list if it is null, becomes the preferred drivers in
        // BookingState before the dialog reports success.
        if (response is RestApiOKResponse) {
            val str = response.getResponse() ?: emptyList()
            BookingState.instance.setPreferredDrivers(str)
            dialogState.update { it.copy(isLoading = false, isError = false, isSuccessful = true) }
        } else if (response is RestApiUnknownFailedResponse) {
            dialogState.update { it.copy(isLoading = false, isError = true, isSuccessful = false) }
        } else if (response is RestApiNetworkErrorResponse) {
            dialogState.update { it.copy(isLoading = false, isError = true, isSuccessful = false) }
        }
    }

    private fun driverReplaceError(e: Throwable) {
        dialogState.update { it.copy(isLoading = false, isError = true, isSuccessful = false) }
    }

    fun updateDialogState() {
        // Does not check dialogState. It only copies the names of the currently held search result
        // and selected driver.
        driverSelectState.update { it.copy(isSuccess = true, driverAdded = searchMultipleDrivers?.disName, driverReplaced = selectedDriver?.driver_name) }
    }

    fun setSelectedDriver(selectedDriver: DriverDetails) {
        this.selectedDriver = selectedDriver
    }
}
