/*
 * Collects the time, end points, car condition and passenger count for a driver fare estimate.
 */
package com.landavo.api.ro;

import com.landavo.api.global.Condition;
import com.landavo.api.global.LibUtilities;
import com.landavo.api.newmodels.getaddress.GeoPoint;

import java.util.GregorianCalendar;

/**
 * Object used to get the fare estimate for the driver
 */
public class DriverFareEstimatorData {
    public GregorianCalendar time;
    public GeoPoint puGeoPoint;
    public GeoPoint destGeoPoint;
    public Condition carCondition;
    public int pax;

    /**
     * Starts at the current local time with zero passengers and an unknown car condition; both geo
     * points stay null until set.
     */
    public DriverFareEstimatorData () {
     this.carCondition = Condition.UNKNOWN;
     this.pax = 0;
     this.time = LibUtilities.getLocalDate();
    }
}
