/*
 * Closed set of states the add-a-driver screen renders, one at a time. Being sealed, a when over
 * them must cover every case. States without data are objects; states with data are data classes,
 * so two states with the same contents compare equal.
 */
package state

import com.landavo.api.newmodels.passenger.SearchMultipleDrivers

/**
 * What the older add-a-driver-by-id screen shows, one step at a time: its set-up, the search under
 * way, the driver (or drivers) found, and where the passenger goes after.
 */
sealed class AddDriverState {
    /** The toolbar and the first layout; the screen then tells the view model it is ready. */
    object SetupView : AddDriverState()
    /** The id box and the submit button. */
    object SetupInput : AddDriverState()
    /**
     * A HashMap handed over as is, so later changes to that map show through this state.
     */
    data class TrackViewItem(val params: HashMap<String, Any>) : AddDriverState()
    object Loading : AddDriverState()
    /** The one driver the id found. */
    data class DriverFound(val driver: SearchMultipleDrivers) : AddDriverState()
    /** A driver picked again (from the list, or the one selected before). */
    data class ShowDriver(val driver: SearchMultipleDrivers) : AddDriverState()
    /** Several drivers share the id: the passenger picks one. */
    data class MultipleDriversFound(val driver: SearchMultipleDrivers?, val drivers: List<SearchMultipleDrivers>) : AddDriverState()
    /**
     * Only the list, with no driver picked.
     */
    data class ShowDriverList(val drivers: List<SearchMultipleDrivers>) : AddDriverState()
    object InvalidId : AddDriverState()
    object DriverNotFound : AddDriverState()
    /** The driver's city already holds as many preferred drivers as allowed. */
    object DriverLimitReached : AddDriverState()
    /** The driver is one of the passenger's preferred drivers already. */
    data class DriverAlreadyPresent(val openMyDrivers: Boolean) : AddDriverState()
    object DriverAdded : AddDriverState()
    object DriverError : AddDriverState()
    object LinkClicked : AddDriverState()
    /** Back from one of the screen's steps. */
    object NavigateBack : AddDriverState()
    object NavigateHome : AddDriverState()
}
