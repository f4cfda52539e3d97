/*
 * Gives a car selector sheet the home fragment of the activity beneath it, or null when there is
 * none.
 */
package r7

import com.landavo.base.v5.activity.booking.homescreen.HomeFragment

/**
 * The activity under the car selector sheets: a seat count picked in the maxi sheet goes to its
 * home fragment. The home screen is one.
 */
interface CarSelectorHost {
    fun getHomeFragment(): HomeFragment?
}
