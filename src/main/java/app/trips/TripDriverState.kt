package app.trips

/**
 * The driver section of the trip details screen: nothing yet, or the driver's details.
 */
sealed class TripDriverState {
    object Initial : TripDriverState()

    class Driver(val name: String?, val imageUrl: String?, val imageByteArray: ByteArray?) : TripDriverState()
}
