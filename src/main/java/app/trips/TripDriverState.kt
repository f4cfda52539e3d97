/*
 * Initial is one shared object. Loaded only passes its values on to Driver, so every Loaded
 * matches a check for Driver with the same name, URL and bytes.
 */
package app.trips

/**
 * The driver section of the trip details screen: nothing yet, or the driver's details. The view
 * model builds them as Loaded, the screen reads them as Driver.
 */
sealed class TripDriverState {
    object Initial : TripDriverState()

    open class Driver(val name: String?, val imageUrl: String?, val imageByteArray: ByteArray?) : TripDriverState()

    class Loaded(driverName: String?, imageUrl: String?, imageByteArray: ByteArray?) : Driver(driverName, imageUrl, imageByteArray)
}
