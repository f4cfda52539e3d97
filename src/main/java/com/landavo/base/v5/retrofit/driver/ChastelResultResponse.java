/*
 * Filled by Gson from the answer's JSON, so there are no setters. Both payload fields share T; a
 * caller reads the getter that matches the call, and the other stays null when its key is absent.
 */
package com.landavo.base.v5.retrofit.driver;

import com.google.gson.annotations.SerializedName;

/**
 * The envelope of the preferred-driver (Passenger/*) answers: a status ("OK" on success), the
 * server's message, and the payload, either the driver list or a driver's status.
 */
public final class ChastelResultResponse<T> {

    private String status;
    private String message;
    private T drivers;
    @SerializedName("driver_status")
    private T driverStatus;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public T getDrivers() {
        return drivers;
    }

    public T getDriverStatus() {
        return driverStatus;
    }
}
