/*
 * Gives Java callers static entry points: grouping and the city-ordered list come from
 * drivers.DriverGrouping, and flattening is done here.
 */
package grouping

import com.landavo.api.newmodels.passenger.DriverDetails
import drivers.DriverGrouping as CityGrouping

/** The preferred drivers by city (drivers.DriverGrouping) under the names the legacy driver lists call. */
object DriverGrouping {

    @JvmStatic
    fun groupByCity(drivers: List<DriverDetails>): Map<String, List<DriverDetails>> = CityGrouping.groupByCity(drivers)

    /**
     * Keeps each city's own order and lists the cities in the order the map's values iterate; an
     * empty map gives an empty list.
     */
    @JvmStatic
    fun flattenGroups(groups: Map<String, List<DriverDetails>>): List<DriverDetails> = groups.values.flatten()

    /** The drivers in their cities' order. */
    @JvmStatic
    fun group(drivers: List<DriverDetails>): List<DriverDetails> = CityGrouping.drivers(drivers)
}
