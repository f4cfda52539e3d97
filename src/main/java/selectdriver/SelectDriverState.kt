/*
 * Turns the screen's state into a view state: Loading until the drivers are handed in, then Loaded
 * with the list.
 */
package selectdriver

import com.landavo.api.newmodels.passenger.DriverDetails
import com.landavo.base.v5.base.ViewStateConverter
import viewstate.SelectDriverViewState

/** What the select-driver-for-trip screen shows for a state: its view state. */
typealias SelectDriverEffect = SelectDriverViewState

/**
 * The drivers the select-driver-for-trip screen offers, and whether they have been handed in yet:
 * until then the screen shows progress.
 */
data class SelectDriverState(val isDataUpdated: Boolean, val drivers: List<DriverDetails>?) :
    ViewStateConverter<SelectDriverEffect> {

    /**
     * drivers is ignored until isDataUpdated is true. Then a null list becomes empty, so (true,
     * null) gives Loaded(emptyList()).
     */
    val effect: SelectDriverEffect
        get() = if (isDataUpdated) SelectDriverViewState.Loaded(drivers.orEmpty()) else SelectDriverViewState.Loading

    override fun toViewState(): SelectDriverEffect = effect
}
