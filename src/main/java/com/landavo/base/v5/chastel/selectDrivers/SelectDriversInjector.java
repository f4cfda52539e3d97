package com.landavo.base.v5.chastel.selectDrivers;

/**
 * One of the entry points the activity component gathers (CabsActivityInterfaces) for the
 * chastel.selectDrivers screens; the graph's inject methods for them are on the component itself.
 */
public interface SelectDriversInjector {
}
