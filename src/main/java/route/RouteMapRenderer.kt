package route

import android.app.Activity
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions

/**
 * Draws the route lines on the booking and pin-on-map maps and runs the screens' location
 * refreshes: each started runnable runs again every UPDATE_INTERVAL_MILLIS on the main thread
 * until it is stopped. The route is drawn in the primary colour at the line width; the secondary
 * colour draws the live leg from the pickup to where the passenger is now.
 */
object RouteMapRenderer {
    const val UPDATE_INTERVAL_MILLIS = 5000L

    var primaryColor: Int = Color.BLACK
    var secondaryColor: Int = Color.GRAY
    var lineWidth: Float = 11f
    var longAnimDuration: Int = 0
    var shortAnimDuration: Int = 0
    var colorFadeDuration: Int = 0
    var animStartDelay: Int = 0

    private val route = mutableListOf<Polyline>()
    private val segments = mutableListOf<Polyline>()
    private val handler = Handler(Looper.getMainLooper())
    private val updates = mutableMapOf<Runnable, Runnable>()

    /** Draws the route through points, replacing any route drawn before. */
    fun drawPolyline(map: GoogleMap?, points: List<LatLng>) {
        route.forEach { it.remove() }
        route.clear()
        map?.addPolyline(PolylineOptions().addAll(points).color(primaryColor).width(lineWidth))?.let { route.add(it) }
    }

    /** Draws the leg from one point to another in the secondary colour. */
    fun drawSegment(map: GoogleMap?, from: LatLng, to: LatLng) {
        map?.addPolyline(PolylineOptions().add(from, to).color(secondaryColor).width(lineWidth))?.let { segments.add(it) }
    }

    /** The pin-on-map screen's leg from the pin to where the passenger is now. */
    fun showRoute(map: GoogleMap?, pin: LatLng, current: LatLng) {
        drawSegment(map, pin, current)
    }

    /** Removes the legs drawn with drawSegment or showRoute. */
    fun clearRoute() {
        segments.forEach { it.remove() }
        segments.clear()
    }

    fun clear() = clearRoute()

    /** Removes everything drawn and puts the colours and width back. */
    fun reset() {
        clearRoute()
        route.forEach { it.remove() }
        route.clear()
        primaryColor = Color.BLACK
        secondaryColor = Color.GRAY
        lineWidth = 11f
    }

    /** Runs onUpdate every UPDATE_INTERVAL_MILLIS, and at once when runNow is true. */
    fun startUpdates(activity: Activity, onUpdate: Runnable, runNow: Boolean = true) {
        removeUpdates(onUpdate)
        val repeating = object : Runnable {
            override fun run() {
                if (activity.isFinishing || activity.isDestroyed) {
                    updates.remove(onUpdate)
                    return
                }
                onUpdate.run()
                handler.postDelayed(this, UPDATE_INTERVAL_MILLIS)
            }
        }
        updates[onUpdate] = repeating
        handler.postDelayed(repeating, if (runNow) 0L else UPDATE_INTERVAL_MILLIS)
    }

    fun startLocationUpdates(activity: Activity, onUpdate: Runnable, runNow: Boolean = true) =
        startUpdates(activity, onUpdate, runNow)

    /** Stops the refreshes of onUpdate; nothing happens when none runs. */
    fun removeUpdates(onUpdate: Runnable) {
        updates.remove(onUpdate)?.let { handler.removeCallbacks(it) }
    }

    fun stopLocationUpdates(onUpdate: Runnable) = removeUpdates(onUpdate)
}
