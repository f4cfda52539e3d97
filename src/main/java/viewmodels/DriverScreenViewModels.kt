/*
 * The view models of the replace-a-driver steps share state only through SharedPreferencesHelper
 * and BookingState. The limit screen reads the selected driver, the delete list stores the
 * replaced driver, and the confirmation reads both until onNavigateToDriverList resets
 * preferences. Each one reports through BaseViewModel2.updateView.
 */
package viewmodels

import android.content.res.Resources
import booking.state.BookingState
import com.cabs.R
import com.landavo.api.global.LibUtilities
import com.landavo.api.newmodels.passenger.DriverDetails
import com.landavo.base.v5.base.BaseViewModel2
import com.landavo.base.v5.lib.SharedPreferencesHelper
import com.landavo.base.v5.retrofit.RestApiOKResponse
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import states.ConfirmationMessageState
import states.DeleteDriverListState
import states.DriverAlreadyPresentState
import states.LimitDriverState
import usecase.GetDriversUseCase

/**
 * The limit screen: the driver being added (SharedPreferencesHelper's selected driver) would pass
 * the most preferred drivers its city may hold; replacing one goes on, cancelling forgets them.
 */
class LimitDriverViewModel(
    private val preferences: SharedPreferencesHelper,
    private val resources: Resources,
) : BaseViewModel2<LimitDriverState>() {

    fun start() {
        val name = preferences.selectedDriver?.disName
        // A missing or blank name gives an empty message rather than a sentence with no name in
        // it.
        val message = if (name.isNullOrBlank()) "" else
            resources.getString(R.string.max_limit_reached_replace_description, LibUtilities.toCamelCase(name))
        updateView(LimitDriverState.Limited(message))
    }

    fun onReplaceClicked() = updateView(LimitDriverState.ReplaceRequested)

    fun onCancelClicked() {
        // Forgets the driver saved when the limit was reached, so a later confirmation cannot pick
        // it up.
        preferences.clearSelectedDriver()
        updateView(LimitDriverState.Cancelled)
    }
}

/**
 * The preferred drivers of the selected driver's city, to pick the one it replaces; the pick is
 * kept as SharedPreferencesHelper's replaced driver.
 */
class DeleteDriverListViewModel(
    private val preferences: SharedPreferencesHelper,
    private val resources: Resources,
    private val useCase: GetDriversUseCase,
    private val executor: ThreadExecutor,
    private val postExecutionThread: PostExecutionThread,
) : BaseViewModel2<DeleteDriverListState>() {

    /** The subtitle now; the city's drivers once the (kept or fetched) list is in. */
    fun start() {
        updateView(DeleteDriverListState.Titled(resources.getString(R.string.act_delete_driver_main_lbl)))
        // Read once, before the request. A null city shows every driver returned.
        val city = preferences.selectedDriver?.driverCity
        subscriptions.add(
            useCase.execute(mapOf("cached_list_key" to BookingState.instance.getPreferredDrivers()))
                .subscribeOn(Schedulers.from(executor))
                .observeOn(postExecutionThread.scheduler)
                .subscribe({ response ->
                    val drivers = (response as? RestApiOKResponse)?.response.orEmpty()
                    // Only a non-empty OK list replaces BookingState's list. An empty one leaves
                    // the kept list as it was, though the screen then shows no drivers.
                    if (response is RestApiOKResponse && drivers.isNotEmpty()) {
                        BookingState.instance.setPreferredDrivers(drivers)
                    }
                    // Cities match ignoring case but not surrounding spaces: "Leeds" matches
                    // "leeds" but not "Leeds ". A failed request shows an empty list.
                    updateView(DeleteDriverListState.Loaded(drivers.filter { city == null || it.driver_city.equals(city, true) }))
                }, { updateView(DeleteDriverListState.Loaded(emptyList())) })
        )
    }

    fun onDriverSelected(driver: DriverDetails) {
        // Kept for DeleteDriverViewModel, which reads it as replacedDriver when no driver is
        // handed in.
        preferences.setReplacedDriver(driver)
        updateView(DeleteDriverListState.NavigateToDelete)
    }
}

/**
 * The notice for a driver the passenger asked to add: "takeMe" absent or empty returns to the
 * caller; "driverError" (any case) means the driver was not found; anything else, already kept.
 */
class DriverAlreadyPresentViewModel : BaseViewModel2<DriverAlreadyPresentState>() {

    fun start(takeMe: String?) = updateView(
        when {
            // Null and empty are checked first, so the later cases never see null.
            takeMe.isNullOrEmpty() -> DriverAlreadyPresentState.ReturnToCaller
            // Compared ignoring case, so "DRIVERERROR" also means not found.
            takeMe.equals("driverError", ignoreCase = true) -> DriverAlreadyPresentState.NotFound
            else -> DriverAlreadyPresentState.AlreadyPresent
        }
    )
}

/**
 * The confirmation of a driver added: the screen is tracked, then told the driver added (the
 * selected driver, else the one saved last) and, for a replacement, the driver it replaced.
 */
class ConfirmationMessageViewModel(private val preferences: SharedPreferencesHelper) :
    BaseViewModel2<ConfirmationMessageState>() {

    fun start() {
        updateView(ConfirmationMessageState.Tracked)
        // The selected driver comes first. Without one, the first saved driver names the addition,
        // and with neither the name is null.
        val added = (preferences.selectedDriver ?: preferences.savedDrivers?.firstOrNull())?.disName?.let { LibUtilities.toCamelCase(it) }
        // A replaced driver still in preferences turns this into a replacement message. Cancelling
        // on the delete screen clears that driver.
        val replaced = preferences.replacedDriver?.driver_name?.let { LibUtilities.toCamelCase(it) }
        // After the screen has drawn the tracked state (a state set now would replace it unseen).
        viewModelScope.launch(Dispatchers.Main) {
            updateView(
                if (replaced == null) ConfirmationMessageState.Added(added)
                else ConfirmationMessageState.Replaced(added, replaced)
            )
        }
    }

    /**
     * Runs only on leaving for the driver list; what it clears is up to
     * SharedPreferencesHelper.reset.
     */
    fun onNavigateToDriverList() = preferences.reset()
}
