package com.landavo.base.v5.activity.payment;

/**
 * One of the entry points the activity component gathers (CabsActivityInterfaces) for the
 * activity.payment screens; the graph's inject methods for them are on the component itself.
 */
public interface AddCardInjector {
}
