package com.landavo.base.v5.getaddress.airportpickup;

/**
 * One of the entry points the activity component gathers (CabsActivityInterfaces) for the
 * getaddress.airportpickup screens; the graph's inject methods for them are on the component itself.
 */
public interface AirportPickupInjector {
}
