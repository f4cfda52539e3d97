/*
 * Gives the home screen's booking panel what its activity holds. All three getters may return
 * null, so the panel must check each one. showDialogFromFragment lets the panel ask the activity
 * to show its prompt.
 */
package r7

import android.os.Bundle
import com.landavo.base.v5.activity.booking.homescreen.HomeFragment
import com.landavo.base.v5.activity.booking.homescreen.MapFragment

/**
 * What the home screen's activity offers its booking panel: the panel and map it holds, the
 * extras it was opened with and the panel's prompt (the 3-D Secure check is MapHost's).
 */
interface HomeHostCallbacks {
    fun getHomeFragment2(): HomeFragment?

    fun getMapFragment2(): MapFragment?

    fun getIntentExtras(): Bundle?

    fun showDialogFromFragment()
}
