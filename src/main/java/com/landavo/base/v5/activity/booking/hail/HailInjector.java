package com.landavo.base.v5.activity.booking.hail;

/**
 * One of the entry points the activity component gathers (CabsActivityInterfaces) for the
 * activity.booking.hail screens; the graph's inject methods for them are on the component itself.
 */
public interface HailInjector {
}
