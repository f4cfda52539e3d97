/*
 * Serialized by Gson under the snake_case keys driver_id and source_id; with Gson's default
 * settings, a null field is left out of the JSON.
 */
package com.landavo.base.v5.retrofit.driver;

import com.google.gson.annotations.SerializedName;

/**
 * Asks to keep a driver, found by id, as a preferred driver.
 */
public final class AddPreferredDriverByIdRequest {

    @SerializedName("driver_id")
    private final String driverId;

    @SerializedName("source_id")
    private final String sourceId;

    public AddPreferredDriverByIdRequest(String driverId, String sourceId) {
        this.driverId = driverId;
        this.sourceId = sourceId;
    }
}
