package com.landavo.base.v5.activity.booking;

/**
 * One of the entry points the activity component gathers (CabsActivityInterfaces) for the
 * activity.booking screens; the graph's inject methods for them are on the component itself.
 */
public interface BookingInjector {
}
