package com.landavo.base.v5.base;

/**
 * Marker for the navigation contracts of the screens.
 */
public interface BaseNavigator {
}
