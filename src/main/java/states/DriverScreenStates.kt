/*
 * State types for the preferred-driver screens: the limit notice, the list for picking a driver to
 * remove, the already-present notice and the added confirmation. Each sealed class gives its
 * screen's observer a closed set of cases to switch over. The data classes carry the text or the
 * drivers the screen shows, and the objects are plain signals with nothing to show.
 */
package states

import com.landavo.api.newmodels.passenger.DriverDetails

/** The limit screen: the city holds the most preferred drivers; replace one, or leave. */
sealed class LimitDriverState {
    data class Limited(val message: String) : LimitDriverState()
    object ReplaceRequested : LimitDriverState()
    object Cancelled : LimitDriverState()
}

/** The list to pick the preferred driver to remove: its subtitle, its drivers, the pick made. */
sealed class DeleteDriverListState {
    data class Titled(val subtitle: String?) : DeleteDriverListState()
    data class Loaded(val drivers: List<DriverDetails>) : DeleteDriverListState()
    object NavigateToDelete : DeleteDriverListState()
}

/** The notice that a driver to add is kept already, or was not found, or that the caller goes on. */
sealed class DriverAlreadyPresentState {
    object AlreadyPresent : DriverAlreadyPresentState()
    object NotFound : DriverAlreadyPresentState()
    object ReturnToCaller : DriverAlreadyPresentState()
}

/** The confirmation of a driver added (or added in place of another): seen, then which message. */
sealed class ConfirmationMessageState {
    object Tracked : ConfirmationMessageState()
    data class Added(val driverName: String?) : ConfirmationMessageState()
    data class Replaced(val driverName: String?, val otherDriverName: String?) : ConfirmationMessageState()
}
