/*
 * Every call returns at once with nothing; its result comes back only through those Handler
 * messages, so a caller must have registered its handler first.
 */
package com.landavo.base.v5.facade;

/**
 * The driver calls of the older screens: each answer arrives as a Handler message to the observers
 * of its kind, with arg1 the ordinal of its CabsApiMessage, arg2 0 on success and 1 on failure,
 * and obj the payload (the preferred-driver list, the driver's details).
 */
public interface CabsApi {

    /**
     * Receivers compare arg1 with these ordinals, so inserting or reordering constants changes the
     * numbers they see.
     */
    enum CabsApiMessage {
        PREFERRED_DRIVERS,
        SAVE_MY_DRIVER,
        REMOVE_PREFERRED_DRIVER,
        DRIVER_DETAILS
    }

    void getPreferredDrivers();

    void addPreferredDriverWithSource(String driverId, String source);

    void removePreferredDriver(String driverNumber);

    void getDriverDetails(long bookingID);
}
