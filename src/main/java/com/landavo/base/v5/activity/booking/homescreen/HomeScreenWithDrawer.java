package com.landavo.base.v5.activity.booking.homescreen;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * A home screen that brings its own drawer layout (activity_home_screen_with_drawer), so the drawer
 * base neither wraps its layout nor sets up its toolbar. The graph injects it like the other drawer
 * screens.
 */
@AndroidEntryPoint
public abstract class HomeScreenWithDrawer extends Hilt_HomeScreenWithDrawer {
}
