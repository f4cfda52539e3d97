/*
 * Declares the one method through which the activity component sets GetAirportAddressActivity's
 * injected fields.
 */
package com.landavo.base.v5.getaddress.airportpickup;

/**
 * Declares the method that field-injects a GetAirportAddressActivity.
 */
public interface GetAirportAddressActivity_GeneratedInjector {
    void injectGetAirportAddressActivity(GetAirportAddressActivity getAirportAddressActivity);
}
