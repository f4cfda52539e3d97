package com.landavo.base.v5.activity.user.countrycodes;

/**
 * One of the entry points the activity component gathers (CabsActivityInterfaces) for the
 * activity.user.countrycodes screens; the graph's inject methods for them are on the component itself.
 */
public interface CountryCodesInjector {
}
