/*
 * Groups preferred drivers by city through groupDriversByCity, then copies the groups into a map
 * sorted by city name, so the order does not depend on how the groups arrived; for example, Leeds
 * and Bath come out as Bath, Leeds. The comparison is case-sensitive, and cities and drivers each
 * regroup the whole list on every call.
 */
package drivers

import app.drivers.DriverGroupsKt
import com.landavo.api.newmodels.passenger.DriverDetails

/** The preferred drivers by city, as the driver lists show them: cities in order, each city's drivers together. */
object DriverGrouping {

    @JvmStatic
    fun groupByCity(drivers: List<DriverDetails>): Map<String, List<DriverDetails>> =
        DriverGroupsKt.groupDriversByCity(drivers).toSortedMap(compareBy { it.orEmpty() })

    /** The cities, in order. */
    @JvmStatic
    fun cities(drivers: List<DriverDetails>): List<String> = groupByCity(drivers).keys.toList()

    /** The drivers, city by city. */
    @JvmStatic
    fun drivers(drivers: List<DriverDetails>): List<DriverDetails> = groupByCity(drivers).values.flatten()
}
