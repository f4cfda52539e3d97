/*
 * Four no-argument callbacks, so implementers react to map gestures without handling the raw touch
 * events.
 */
package com.landavo.base.v5.activity.booking.homescreen;

/**
 * Told by the map view when a finger goes down and up on the map, when a drag has left the camera
 * still, and when the map was tapped without a drag.
 */
public interface MapTouchListener {
    void onTouchDown();

    void onTouchUp();

    void onCameraIdle();

    void onTap();
}
