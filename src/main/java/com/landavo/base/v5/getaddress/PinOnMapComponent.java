/*
 * Calling it on the component sets the activity's injected geoApi field from the graph.
 */
package com.landavo.base.v5.getaddress;

/**
 * Entry point through which Hilt_PinOnMapActivity injects PinOnMapActivity; the activity component implements it.
 */
public interface PinOnMapComponent {
    void injectPinOnMapActivity(PinOnMapActivity pinOnMapActivity);
}
