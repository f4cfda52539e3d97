package com.landavo.base.v5.getaddress;

/**
 * One of the entry points the activity component gathers (CabsActivityInterfaces) for the
 * getaddress screens; the graph's inject methods for them are on the component itself.
 */
public interface GetAddressInjector {
}
