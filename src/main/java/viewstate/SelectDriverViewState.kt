/*
 * Loading is a singleton object and Loaded a data class, so two Loaded values with equal driver
 * lists compare equal.
 */
package viewstate

import com.landavo.api.newmodels.passenger.DriverDetails

/**
 * What the select-driver-for-trip screen shows: nothing while the drivers load, then their list.
 */
sealed interface SelectDriverViewState {
    object Loading : SelectDriverViewState

    data class Loaded(val drivers: List<DriverDetails>) : SelectDriverViewState
}
