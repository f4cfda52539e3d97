package r7

import android.os.Bundle
import com.landavo.api.ro.BccBooking
import com.landavo.base.v5.activity.booking.homescreen.HomeFragment
import com.landavo.base.v5.activity.booking.homescreen.MapFragment

/**
 * What the home screen's activity offers its booking panel: the panel and map it holds, the
 * extras it was opened with, the panel's prompt, and the 3-D Secure check that runs before a card
 * booking is made.
 */
interface HomeHostCallbacks {
    fun getHomeFragment2(): HomeFragment?

    fun getMapFragment2(): MapFragment?

    fun getIntentExtras(): Bundle?

    fun showDialogFromFragment()

    fun startThreeDSecure(cardNonce: String, salePrice: Double?, bccBooking: BccBooking, adjustParams: HashMap<String, Any>)
}
