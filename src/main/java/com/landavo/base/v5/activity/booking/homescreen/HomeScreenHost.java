/*
 * Gives access to the home and map fragments; homeFragment() delegates to getHomeFragment.
 */
package com.landavo.base.v5.activity.booking.homescreen;

public interface HomeScreenHost {
    HomeFragment getHomeFragment();

    MapFragment getMapFragment();

    default HomeFragment homeFragment() {
        return getHomeFragment();
    }
}
