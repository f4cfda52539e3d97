/*
 * Plain holder for a driver's live status, with the car, dispatch state, area and coordinates, and
 * no behaviour of its own.
 */
package com.landavo.api.ro;

public class DriverStatus {
    public String carNumber;
    public String status;
    public String logonTime;
    public String dispatchStatus;
    public String dispatchStatusTime;
    public String demand;
    public double  latitude;
    public double  longitude;
    public long lastBookingId;
    public int areaNumber;
    public double puLatitude;
    public double puLongitude;
}
