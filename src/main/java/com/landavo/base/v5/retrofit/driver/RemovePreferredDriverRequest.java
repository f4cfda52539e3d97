/*
 * Sent as JSON by Gson with the single key driver_number, the driver's number rather than an id.
 */
package com.landavo.base.v5.retrofit.driver;

import com.google.gson.annotations.SerializedName;

/**
 * Asks to drop a driver from the preferred drivers.
 */
public final class RemovePreferredDriverRequest {

    @SerializedName("driver_number")
    private final String driverNumber;

    public RemovePreferredDriverRequest(String driverNumber) {
        this.driverNumber = driverNumber;
    }
}
