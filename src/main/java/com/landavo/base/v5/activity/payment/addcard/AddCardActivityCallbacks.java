package com.landavo.base.v5.activity.payment.addcard;

/**
 * One of the entry points the activity component gathers (CabsActivityInterfaces) for the
 * activity.payment.addcard screens; the graph's inject methods for them are on the component itself.
 */
public interface AddCardActivityCallbacks {
}
