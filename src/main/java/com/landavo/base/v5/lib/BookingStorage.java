/*
 * Nine text values that Gson stores as one JSON object under SharedPreferencesHelper's
 * booking_storage key. Only idleMode and booking have setters; the rest come only from the stored
 * JSON or stay empty. clearGoogleSession copies the two settable values into a fresh instance and
 * saves it.
 */
package com.landavo.base.v5.lib;

/**
 * The home screen's session counters and flags that analytics sends at the end of a session:
 * idle visits, bookings, and which map lookups the session used. Kept as text, as it is sent.
 */
public class BookingStorage {
    /**
     * Starts as "" so a fresh instance never returns null from a getter. Gson overwrites the value
     * with the stored one, so a null in the JSON comes back as null.
     */
    private String idleMode = "";
    private String booking = "";
    private String sessionId = "";
    private String nearByState = "";
    private String vehicleGeoPoints = "";
    private String vehicleDetails = "";
    private String routeWithVehicle = "";
    private String whereIsMyCab = "";
    private String uploadState = "";

    public String getIdleMode() {
        return idleMode;
    }

    public void setIdleMode(String idleMode) {
        this.idleMode = idleMode;
    }

    public String getBooking() {
        return booking;
    }

    public void setBooking(String booking) {
        this.booking = booking;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getNearByState() {
        return nearByState;
    }

    public String getVehicleGeoPoints() {
        return vehicleGeoPoints;
    }

    public String getVehicleDetails() {
        return vehicleDetails;
    }

    public String getRouteWithVehicle() {
        return routeWithVehicle;
    }

    public String getWhereIsMyCab() {
        return whereIsMyCab;
    }

    public String getUploadState() {
        return uploadState;
    }
}
