/*
 * An activity that implements this one interface satisfies HomeScreenHost, MapHost and ToolbarHost
 * at once. The two overrides restate fragment getters that those parents already declare.
 */
package com.landavo.base.v5.activity.booking.homescreen;

/**
 * The activity that hosts the home screen's map and booking panel: the map fragment reaches the
 * panel through it, and the panel reaches the map, the 3-D Secure check and the hail button.
 */
public interface MapFragmentListener extends HomeScreenHost, MapHost, ToolbarHost {
    @Override
    HomeFragment getHomeFragment();

    @Override
    MapFragment getMapFragment();
}
