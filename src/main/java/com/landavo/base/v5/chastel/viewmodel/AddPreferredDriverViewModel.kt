/*
 * Runs the screen for adding a preferred driver. A query sent through searchDrivers either gives a
 * single driver, which is selected at once, or a list for the user to pick from; onSubmit then
 * checks the driver limit and the filtered drivers in BookingState before it calls the add use
 * case. Five StateFlows carry the results out (screen, loading, limitations/navigation, add status
 * and search input), and each is mapped from a private MutableStateFlow and started eagerly in
 * viewModelScope. Plain mutable fields keep the selection between calls, so a driver must be
 * selected and initialize must have run before onSubmit gives meaningful results. Drivers saved in
 * SharedPreferencesHelper let initialize and onBackPressed restore or unwind a selection.
 */
package com.landavo.base.v5.chastel.viewmodel

import androidx.lifecycle.viewModelScope
import usecase.AddDriverUseCase
import usecase.SearchMultipleDriversUseCase
import app.booking.Brand
import app.driver.state.AddDriverLimitationsResult
import app.driver.state.AddDriverLimitationsState
import app.driver.state.AddDriverLoadingEvent
import app.driver.state.AddDriverLoadingState
import app.driver.state.AddDriverStatusResult
import app.driver.state.AddDriverStatusState
import app.driver.state.AddPreferredDriverResult
import app.driver.state.AddPreferredDriverState
import app.compose.EditFieldState
import app.compose.EditFieldViewModelState
import app.drivers.DriverGroupsKt.groupDriversByCity
import booking.state.BookingState
import com.landavo.api.newmodels.passenger.SearchMultipleDrivers
import com.landavo.base.v5.base.BaseViewModel
import com.landavo.base.v5.lib.SharedPreferencesHelper
import com.landavo.base.v5.retrofit.RestApiNetworkErrorResponse
import com.landavo.base.v5.retrofit.RestApiOKResponse
import com.landavo.base.v5.retrofit.RestApiUnknownFailedResponse
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import java.util.Locale
import executor.PostExecutionThread
import executor.ThreadExecutor

/**
 * Both use cases return Rx streams that are subscribed on a scheduler built from threadExecutor
 * and observed on postExecutionThread's scheduler, and their subscriptions go into the base
 * class's disposables.
 */
class AddPreferredDriverViewModel(
    private val threadExecutor: ThreadExecutor,
    private val postExecutionThread: PostExecutionThread,
    private val preferencesHelper: SharedPreferencesHelper,
    private val searchMultipleDriverUseCase: SearchMultipleDriversUseCase,
    private val addDriverUseCase: AddDriverUseCase
) : BaseViewModel<AddPreferredDriverResult, AddPreferredDriverState>() {

    companion object {
        private val TAG = AddPreferredDriverViewModel::class.java.simpleName
    }

    /**
     * The screen starts with no search result, no selected driver and no list.
     */
    override val mutableState = MutableStateFlow(
        value = AddPreferredDriverState(
            searchResult = null,
            driver = null,
            drivers = null
        )
    )

    init {
        // updateState works on the base's mutable state: this screen's state is mutableState.
        setMutableStateFlow(mutableState)
    }

    /**
     * Set only when a search or the saved drivers give more than one result, and onBackPressed
     * uses it to return from a single driver to that list.
     */
    private var driverList: List<SearchMultipleDrivers>? = null
    /**
     * The driver that the add and limit checks act on, and the one persisted after a successful
     * add.
     */
    private var selectedDriver: SearchMultipleDrivers? = null
    /**
     * Number of filtered BookingState drivers in the selected driver's city, which onSubmit
     * compares with driverLimit.
     */
    private var driverListSize = 0
    /**
     * Becomes true once a driver with the same dispatch number (and, in selectDriver, the same
     * city) is already among the filtered drivers, and onSubmit then skips the add.
     */
    private var matchFound = false
    private var loading = false
    private var searchQuery = ""
    private var selectedPosition = -1
    /**
     * initialize must set this before onSubmit: while it is -1, even a count of 0 passes
     * driverListSize >= driverLimit and is reported as the limit being reached.
     */
    private var driverLimit = -1

    /**
     * SharingStarted.Eagerly keeps the mapped value current even with no collector, and the
     * initial value is mapped from the current state, so the first read matches mutableState.
     */
    override val state: StateFlow<AddPreferredDriverResult> = mutableState
        .map(AddPreferredDriverState::toViewState)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = mutableState.value.toViewState()
        )

    private val mutableLoadingState = MutableStateFlow(
        value = AddDriverLoadingState(isLoading = false)
    )

    val loadingState: StateFlow<AddDriverLoadingEvent> = mutableLoadingState
        .map(AddDriverLoadingState::toViewState)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = mutableLoadingState.value.toViewState()
        )

    private val mutableLimitationsState = MutableStateFlow(
        value = AddDriverLimitationsState(
            isLimitReached = false,
            driver = null,
            isDriverAvailable = false
        )
    )

    /**
     * Filled only by setLimitations, so it changes when onSubmit decides between the limit being
     * reached and the driver being available.
     */
    val navigationState: StateFlow<AddDriverLimitationsResult> = mutableLimitationsState
        .map(AddDriverLimitationsState::toViewState)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = mutableLimitationsState.value.toViewState()
        )

    private val mutableStatusState = MutableStateFlow(
        value = AddDriverStatusState(
            isAddSuccess = null,
            driverName = null
        )
    )

    val statusState: StateFlow<AddDriverStatusResult> = mutableStatusState
        .map(AddDriverStatusState::toViewState)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = mutableStatusState.value.toViewState()
        )

    private val mutableSearchInputState = MutableStateFlow(
        value = EditFieldViewModelState(
            errorMsg = null,
            isValid = false
        )
    )

    val searchInputState: StateFlow<EditFieldState> = mutableSearchInputState
        .map(EditFieldViewModelState::toViewState)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = mutableSearchInputState.value.toViewState()
        )

    private fun setLoading(isLoading: Boolean) {
        mutableLoadingState.update { it.copy(isLoading = isLoading) }
    }

    /**
     * A true result publishes success with the selected driver's display name, but emits nothing
     * when no driver is selected. A false result publishes failure with no name, and a null one
     * leaves the status as it was.
     */
    private fun updateDriverStatus(isAddSuccess: Boolean?) {
        isAddSuccess?.let { isSuccess ->
            if (isSuccess) {
                selectedDriver?.let { aDriver ->
                    mutableStatusState.update {
                        AddDriverStatusState(
                            isAddSuccess = true,
                            driverName = aDriver.disName
                        )
                    }
                }
            } else {
                mutableStatusState.update { AddDriverStatusState(isAddSuccess = false, driverName = null) }
            }
        } ?: AddDriverStatusState(isAddSuccess = null, driverName = null)
    }

    /**
     * Sends the driver id and the source code as a map to the add use case and shows loading until
     * a response or an error arrives. Only a RestApiOKResponse counts as success, and every other
     * response type or a thrown error is reported as failure.
     */
    private fun addDriver(driverToBeAdded: String?, sourceOfDriver: String?) {
        setLoading(isLoading = true)

        val data = mapOf<String, Any?>(
            "driver_to_be_added" to driverToBeAdded,
            "source_of_driver" to sourceOfDriver
        )

        disposables.add(
            addDriverUseCase.execute(data)
                .subscribeOn(Schedulers.from(threadExecutor))
                .observeOn(postExecutionThread.scheduler)
                .subscribe({ response ->
                    setLoading(isLoading = false)

                    if (response is RestApiOKResponse) {
                        val aList = response.response
                        if (!aList.isNullOrEmpty()) {
                            // A null or empty list from the server keeps the preferred drivers
                            // already held in BookingState.
                            BookingState.instance.preferredDrivers = aList
                        }
                        // The selected driver is saved first and then committed with saveChanges,
                        // before success is published.
                        preferencesHelper.saveDriver(selectedDriver)
                        preferencesHelper.saveChanges()
                        updateDriverStatus(isAddSuccess = true)
                    } else {
                        updateDriverStatus(isAddSuccess = false)
                    }
                }, { _ ->
                    setLoading(isLoading = false)
                    updateDriverStatus(isAddSuccess = false)
                })
        )
    }

    /**
     * Groups the filtered BookingState drivers by city and takes the size of this city's group.
     * For example, three filtered drivers in the city give driverListSize 3. A city with no group
     * leaves the field untouched.
     */
    private fun updateDriverListSize(city: String) {
        val driverListMap = groupDriversByCity(BookingState.instance.filteredDrivers)

        driverListMap[city]?.let { listSize ->
            driverListSize = listSize.size
        }
    }

    private fun selectDriver(driver: SearchMultipleDrivers) {
        selectedDriver = driver
        val city = driver.driverCity

        // driverListSize is changed only when the driver's city has a group. For an unknown city
        // it stays at 0, not at the count of an earlier driver.
        driverListSize = 0
        updateDriverListSize(city)

        matchFound = false

        // Both the dispatch number and the city must match. Only the selected driver's values are
        // trimmed of characters up to the space character, the loop does not stop at the first
        // match, and it only ever sets the flag to true.
        for (selectedItem in BookingState.instance.filteredDrivers) {
            if (selectedItem.dispatch_driver_number == driver.dispatchDriverNumber.trim { it <= ' ' }) {
                if (selectedItem.driver_city == driver.driverCity.trim { it <= ' ' }) {
                    matchFound = true
                }
            }
        }

        "Match or driver: $matchFound, driverID: ${selectedDriver?.driverId}, selected item ID: ${driver.driverId}"
    }

    /**
     * Stores the position and the limit, then restores drivers saved elsewhere: several become the
     * list to pick from, one becomes the selection and none gives an empty screen. The city count
     * is taken from the first saved driver only, and the single-driver path does not run
     * selectDriver, so matchFound is not recomputed here.
     */
    fun initialize(position: Int, limit: Int) {
        selectedPosition = position
        driverLimit = limit

        val aList = preferencesHelper.savedDriverbyClick

        if (!aList.isNullOrEmpty()) {
            updateDriverListSize(aList.first().driverCity)

            if (aList.size > 1) {
                driverList = aList

                // No driver is selected on this path yet, so searchResult is the id of any earlier
                // selection or null.
                updateState {
                    it.copy(
                        searchResult = selectedDriver?.driverId,
                        driver = null,
                        drivers = driverList
                    )
                }
            } else {
                selectedDriver = aList.first()

                updateState {
                    it.copy(
                        searchResult = selectedDriver?.driverId,
                        driver = selectedDriver,
                        drivers = null
                    )
                }
            }
        } else {
            updateState {
                it.copy(
                    searchResult = null,
                    driver = null,
                    drivers = null
                )
            }
        }
    }

    /**
     * Steps back one level. Saved-by-click drivers, or else a saved dispatch number, are cleared
     * and the screen navigates back with true. With no list, a selected driver is cleared and the
     * screen stays, or it navigates back with false when nothing is selected. With a list, the
     * user returns from the driver to the list, or the list is dropped. navigateBack is called
     * only on the paths that fall through to the end.
     */
    fun onBackPressed(navigateBack: (Boolean) -> Unit) {
        val aList = preferencesHelper.savedDriverbyClick
        var navigateBackReplay = false

        if (!aList.isNullOrEmpty()) {
            val preferredNo = preferencesHelper.savedDriverbyClick.first().dispatchDriverNumber

            if (!preferredNo.isNullOrEmpty()) {
                preferencesHelper.clearSavedDriver()
            }

            // Navigation happens even when the first saved driver has no dispatch number and
            // nothing was cleared.
            navigateBackReplay = true
        } else if (!preferencesHelper.savedDispatchNumber.isNullOrEmpty()) {
            preferencesHelper.clearSavedDispatchNumber()
            navigateBackReplay = true
        } else if (driverList.isNullOrEmpty()) {
            if (selectedDriver != null) {
                selectedDriver = null

                updateState {
                    it.copy(
                        searchResult = null,
                        driver = null,
                        drivers = null
                    )
                }

                setSearchInputState(isValid = false, errorMsg = null)
                return
            }
        } else {
            if (selectedDriver != null) {
                updateState {
                    it.copy(
                        searchResult = selectedDriver?.driverId,
                        driver = null,
                        drivers = driverList
                    )
                }

                selectedDriver = null
            } else {
                driverList = null

                updateState {
                    it.copy(
                        searchResult = null,
                        driver = null,
                        drivers = null
                    )
                }

                setSearchInputState(isValid = false, errorMsg = null)
            }
            return
        }

        navigateBack(navigateBackReplay)
    }

    /**
     * Replaces the list with the chosen driver but keeps driverList, so a back press can show the
     * list again.
     */
    fun onDriverSelected(item: SearchMultipleDrivers) {
        selectDriver(item)

        updateState {
            it.copy(
                searchResult = item.driverId,
                driver = item,
                drivers = null
            )
        }
    }

    fun onSearchQueryChanged(query: String?) {
        // Null and blank input are both stored as an empty string, which searchDrivers would then
        // send. The field is valid only when it is not blank, and every change clears the error.
        searchQuery = if (query.isNullOrBlank()) "" else query

        setSearchInputState(
            isValid = searchQuery.isNotBlank(),
            errorMsg = null
        )
    }

    /**
     * While no match is known and nothing is loading, a full city leads to the limitation result.
     * Otherwise a selected driver is checked against saved-by-click drivers and may be added with
     * source "3", or added with source "2" when none are saved. With no selected driver nothing is
     * emitted. Every other path ends with the driver reported as available. For example, a limit
     * of 5 with 5 drivers in the city reports the limit reached, while 4 lets the add go ahead.
     */
    fun onSubmit(trackCompletion: () -> Unit) {
        if (!matchFound && !loading) {
            if (driverListSize >= driverLimit) {
                // The driver is kept in preferences so the flow that handles the reached limit can
                // use it.
                selectedDriver?.let { preferencesHelper.saveDriver(it) }
                setLimitations(
                    isLimitReached = true,
                    driver = selectedDriver,
                    isDriverAvailable = false
                )
                return
            } else if (selectedDriver != null) {
                val aList = preferencesHelper.savedDriverbyClick

                if (!aList.isNullOrEmpty()) {
                    val savedDriver = preferencesHelper.savedDriverbyClick.first()
                    var dispatchDriverNumber = savedDriver.getDispatchDriverNumber().trim { it <= ' ' }

                    if (dispatchDriverNumber.isEmpty()) {
                        if (savedDriver.dispatchDriverNumber.isNotEmpty()) {
                            dispatchDriverNumber = savedDriver.getDispatchDriverNumber()
                        }
                    }

                    // Called only in the saved-driver branch, before the match check.
                    trackCompletion()

                    // Unlike selectDriver, only the dispatch number is compared here, not the
                    // city.
                    for (selectedItem in BookingState.instance.filteredDrivers) {
                        if (selectedItem.dispatch_driver_number == dispatchDriverNumber.trim { it <= ' ' }) {
                            matchFound = true
                        }
                    }

                    // The saved drivers are cleared whatever the match result is, before any add
                    // starts.
                    preferencesHelper.clearSavedDriver()

                    // An existing match resets the flag and falls through to report the driver as
                    // available without calling the add use case.
                    if (matchFound) {
                        matchFound = false
                    } else if (selectedPosition != -1) {
                        addDriver(selectedDriver?.driverId, sourceOfDriver = "3")
                        return
                    }
                } else {
                    addDriver(selectedDriver?.driverId, sourceOfDriver = "2")
                    return
                }
            } else {
                return
            }
        } else {
            if (matchFound) {
                matchFound = false
            }
        }

        setLimitations(
            isLimitReached = false,
            driver = null,
            isDriverAvailable = true
        )
    }

    /**
     * Searches with the last query from onSearchQueryChanged. onError runs when an OK response
     * gives no drivers after filtering, on an unknown-failure or network-error response, and on a
     * thrown error. Other response types change nothing and do not call onError.
     */
    fun searchDrivers(onError: () -> Unit) {
        setLoading(isLoading = true)

        disposables.add(
            searchMultipleDriverUseCase.execute(searchQuery)
                .subscribeOn(Schedulers.from(threadExecutor))
                .observeOn(postExecutionThread.scheduler)
                .subscribe({ response ->
                    setLoading(isLoading = false)

                    var shouldShowSearchNotFound = true
                    if (response is RestApiOKResponse) {
                        var aList: List<SearchMultipleDrivers>? = null

                        // When the brand value equals "bcc" (ignoring case), only drivers whose
                        // city is "sydney" in lower case are kept.
                        if (Brand.SILVER_SERVICE.value.equals(
                                other = "bcc",
                                ignoreCase = true
                            )
                        ) {
                            response.response?.let { searchMultipleDrivers ->
                                aList = searchMultipleDrivers.filter { mapFilter ->
                                    mapFilter.driverCity.lowercase(Locale.getDefault()) == "sydney"
                                }
                            }
                        } else {
                            aList = response.response
                        }

                        if (!aList.isNullOrEmpty()) {
                            shouldShowSearchNotFound = false

                            if (aList!!.size > 1) {
                                driverList = aList

                                updateState {
                                    it.copy(
                                        searchResult = searchQuery,
                                        driver = null,
                                        drivers = driverList
                                    )
                                }
                            } else {
                                val driver = aList!!.first()

                                // A single result goes through selectDriver, so driverListSize and
                                // matchFound match this driver before onSubmit runs.
                                selectDriver(driver)

                                updateState {
                                    it.copy(
                                        searchResult = searchQuery,
                                        driver = driver,
                                        drivers = null
                                    )
                                }
                            }
                        }
                    } else if (response is RestApiUnknownFailedResponse || response is RestApiNetworkErrorResponse) {
                        TAG
                        response.message
                    } else {
                        shouldShowSearchNotFound = false
                    }

                    if (shouldShowSearchNotFound) {
                        onError()
                    }
                }, { err ->
                    TAG
                    err.message

                    setLoading(isLoading = false)
                    onError()
                })
        )
    }

    /**
     * Public so the screen can show its own error text, and it replaces both the error and the
     * validity together.
     */
    fun setSearchInputState(isValid: Boolean, errorMsg: String?) {
        mutableSearchInputState.update {
            it.copy(
                errorMsg = errorMsg,
                isValid = isValid
            )
        }
    }

    /**
     * Replaces all three limitation fields at once, so an earlier driver does not stay alongside a
     * new flag.
     */
    fun setLimitations(
        isLimitReached: Boolean,
        driver: SearchMultipleDrivers?,
        isDriverAvailable: Boolean
    ) {
        mutableLimitationsState.update {
            it.copy(
                isLimitReached = isLimitReached,
                driver = driver,
                isDriverAvailable = isDriverAvailable
            )
        }
    }

    /**
     * Clears the saved-by-click drivers in preferences without touching any of the view states.
     */
    fun clearSavedDriver() {
        preferencesHelper.clearSavedDriver()
    }

}
