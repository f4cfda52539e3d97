/*
 * Calling it on the component sets the activity's injected fields, such as geoApi, from the graph.
 */
package com.landavo.base.v5.getaddress;

/**
 * Entry point through which Hilt_GetAddressActivity injects GetAddressActivity; the activity component implements it.
 */
public interface GetAddressComponent {
    void injectGetAddressActivity(GetAddressActivity getAddressActivity);
}
