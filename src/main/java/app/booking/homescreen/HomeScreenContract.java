/*
 * Declares a contract type that extends HomeScreenHost and adds no members of its own.
 */
package app.booking.homescreen;

import com.landavo.base.v5.activity.booking.homescreen.HomeScreenHost;

public interface HomeScreenContract extends HomeScreenHost {
}
