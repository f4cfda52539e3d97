package com.landavo.base.v5.activity.booking.hail;

/**
 * One of the entry points the activity component gathers (CabsActivityInterfaces) for the
 * activity.booking.hail screens; the graph's inject methods for them are on the component itself,
 * and the hailed cab's screens reach them through it.
 */
public interface HailInjector extends HailDriverInfoActivity_GeneratedInjector, StreetHailActivity_GeneratedInjector {
}
