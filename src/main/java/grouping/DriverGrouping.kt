package grouping

import app.drivers.DriverGroupsKt
import com.landavo.api.newmodels.passenger.DriverDetails

/** The preferred drivers by city, as the legacy driver lists show them: cities in order, each city's drivers together. */
object DriverGrouping {

    @JvmStatic
    fun groupByCity(drivers: List<DriverDetails>): Map<String, List<DriverDetails>> = DriverGroupsKt.groupDriversByCity(drivers)

    @JvmStatic
    fun flattenGroups(groups: Map<String, List<DriverDetails>>): List<DriverDetails> =
        groups.entries.sortedBy { it.key.orEmpty() }.flatMap { it.value }

    /** The drivers in their cities' order. */
    @JvmStatic
    fun group(drivers: List<DriverDetails>): List<DriverDetails> = flattenGroups(groupByCity(drivers))
}
