/*
 * Calling it on the component sets the activity's injected fields, executor, result thread and use
 * case among them.
 */
package com.landavo.base.v5.getaddress;

/**
 * Entry point through which Hilt_GetDestinationActivity injects GetDestinationActivity; the activity component implements it.
 */
public interface GetDestinationComponent {
    void injectGetDestinationActivity(GetDestinationActivity getDestinationActivity);
}
