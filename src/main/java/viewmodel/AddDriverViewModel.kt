/*
 * Keeps the search and the pick across calls. searchDriver fills searchResults, driverList and
 * selectedDriver through showResults, selectDriver replaces the pick, and confirmDriver reads it.
 * Requests run on the executor and report on the post-execution scheduler, each held in
 * subscriptions. Both checks in confirmDriver read BookingState's preferred drivers as they stand
 * at that moment.
 */
package viewmodel

import booking.state.BookingState
import com.landavo.api.newmodels.passenger.DriverDetails
import com.landavo.api.newmodels.passenger.SearchMultipleDrivers
import com.landavo.base.v5.base.BaseViewModel2
import com.landavo.base.v5.lib.SharedPreferencesHelper
import com.landavo.base.v5.retrofit.RestApiOKResponse
import driverrepository.DriverRepositoryImpl
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.schedulers.Schedulers
import state.AddDriverState

/**
 * The older add-a-driver-by-id screen: searches the id (in the fleet handed in, when there is one),
 * shows the driver found or the drivers to pick from, and adds the chosen one as a preferred driver
 * (source "2") unless they are one already or their city is full.
 */
class AddDriverViewModel(
    private val repository: DriverRepositoryImpl,
    private val preferences: SharedPreferencesHelper,
    private val executor: ThreadExecutor,
    private val postExecutionThread: PostExecutionThread,
    private val limit: Int,
) : BaseViewModel2<AddDriverState>() {

    /**
     * -1 means no fleet, and any value of 0 or below sends no fleet to the search.
     */
    private var fleetId = -1

    /** The drivers the last search found. */
    var searchResults: List<SearchMultipleDrivers> = emptyList()
        private set

    /** The drivers offered to pick from when the id found several. */
    var driverList: List<SearchMultipleDrivers>? = null
        private set

    /**
     * Set by a single search result or by selectDriver. confirmDriver does nothing while it is
     * null.
     */
    var selectedDriver: SearchMultipleDrivers? = null
        private set

    init {
        updateView(AddDriverState.SetupView)
    }

    fun setFleetId(fleetId: Int) {
        this.fleetId = fleetId
    }

    fun onViewReady() {
        updateView(AddDriverState.SetupInput)
        updateView(AddDriverState.TrackViewItem(hashMapOf("item_name" to "add_preferred_driver_id_input")))
    }

    fun searchDriver(id: String) {
        // Ids that are empty or only spaces are rejected before any request. Any other id is sent
        // untrimmed.
        if (id.isBlank()) {
            updateView(AddDriverState.InvalidId)
            return
        }
        updateView(AddDriverState.Loading)
        // For example, fleetId 12 sends "12", while the default -1 (or 0) sends null and searches
        // without a fleet.
        val fleet = if (fleetId > 0) fleetId.toString() else null
        subscriptions.add(
            repository.searchSingleDriver(id, fleet)
                .map { found ->
                    val details = (found as? RestApiOKResponse)?.response
                    // The single driver's details are copied into a SearchMultipleDrivers, so one
                    // result and many share a type. This list holds at most one driver.
                    if (details == null) emptyList() else listOf(SearchMultipleDrivers().apply {
                        driverId = details.driverId
                        disName = details.displayName
                        imageUrl = details.imageUrl
                        driverCity = details.driverCity
                        dispatchDriverNumber = details.dispatchDriverNumber
                    })
                }
                .subscribeOn(Schedulers.from(executor))
                .observeOn(postExecutionThread.scheduler)
                .subscribe({ drivers -> showResults(drivers) }, { updateView(AddDriverState.DriverNotFound) })
        )
    }

    /**
     * Each non-empty case resets driverList and selectedDriver, so navigateBack and confirmDriver
     * see this search's outcome. An empty result changes neither of them.
     */
    private fun showResults(drivers: List<SearchMultipleDrivers>) {
        searchResults = drivers
        when {
            drivers.isEmpty() -> updateView(AddDriverState.DriverNotFound)
            drivers.size == 1 -> {
                driverList = null
                selectedDriver = drivers[0]
                updateView(AddDriverState.DriverFound(drivers[0]))
            }
            else -> {
                driverList = drivers
                selectedDriver = null
                updateView(AddDriverState.MultipleDriversFound(null, drivers))
            }
        }
    }

    fun selectDriver(driver: SearchMultipleDrivers) {
        // The driver is not checked against driverList: whatever is passed becomes the one
        // confirmDriver adds.
        selectedDriver = driver
    }

    /** Adds the selected driver, unless they are a preferred driver already or their city is full. */
    fun confirmDriver() {
        // With no selection the call returns without emitting any state.
        val driver = selectedDriver ?: return
        val preferred: List<DriverDetails> = BookingState.instance.preferredDrivers
        // Duplicates are matched by dispatch number after trimming both sides, so " 501" equals
        // "501". Two null numbers also match.
        if (preferred.any { it.dispatch_driver_number?.trim() == driver.dispatchDriverNumber?.trim() }) {
            updateView(AddDriverState.DriverAlreadyPresent(true))
            return
        }
        // Counts preferred drivers whose trimmed city equals the new driver's. With a limit of 3
        // and three such drivers, 3 >= 3 stops here, so the limit is the most a city may hold.
        // Null cities match each other.
        if (preferred.count { it.driver_city?.trim() == driver.driverCity?.trim() } >= limit) {
            // Saved so the limit screen that follows can read it as the selected driver.
            preferences.setSelectedDriver(driver)
            preferences.saveSearchObject(driver)
            updateView(AddDriverState.DriverLimitReached)
            return
        }
        updateView(AddDriverState.Loading)
        // Every add from this screen sends source "2".
        subscriptions.add(
            repository.addPreferredDriver(driver.driverId, "2")
                .subscribeOn(Schedulers.from(executor))
                .observeOn(postExecutionThread.scheduler)
                .subscribe({ response ->
                    if (response is RestApiOKResponse) {
                        // An OK response without a body leaves BookingState's list unchanged, yet
                        // the driver is still saved and reported as added.
                        response.response?.let { BookingState.instance.setPreferredDrivers(it) }
                        preferences.saveDriver(driver)
                        updateView(AddDriverState.DriverAdded)
                    } else {
                        updateView(AddDriverState.DriverError)
                    }
                }, { updateView(AddDriverState.DriverError) })
        )
    }

    /** Back: a step back within the screen; from the toolbar with nothing searched, home. */
    fun navigateBack(fromToolbar: Boolean) {
        // Nothing searched means no selection and no list. A search that found nobody changes
        // neither, so the toolbar can still go home after one.
        if (fromToolbar && selectedDriver == null && driverList == null) {
            updateView(AddDriverState.NavigateHome)
        } else {
            updateView(AddDriverState.NavigateBack)
        }
    }
}
