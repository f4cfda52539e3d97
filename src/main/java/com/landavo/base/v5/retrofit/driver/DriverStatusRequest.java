/*
 * Sent as JSON by Gson with the single key driver_id; there are no getters.
 */
package com.landavo.base.v5.retrofit.driver;

import com.google.gson.annotations.SerializedName;

/**
 * Asks for a preferred driver's status.
 */
public final class DriverStatusRequest {

    @SerializedName("driver_id")
    private final String driverId;

    public DriverStatusRequest(String driverId) {
        this.driverId = driverId;
    }
}
