/*
 * Serialized by Gson with no getters; the driver is named by dispatch_driver_number here, not by
 * the driver_id that the by-id request uses.
 */
package com.landavo.base.v5.retrofit.driver;

import com.google.gson.annotations.SerializedName;

/**
 * Sets the passenger's notes on a preferred driver.
 */
public final class AddPreferredDriverNotesRequest {

    @SerializedName("dispatch_driver_number")
    private final String dispatchDriverNumber;

    @SerializedName("notes")
    private final String notes;

    public AddPreferredDriverNotesRequest(String dispatchDriverNumber, String notes) {
        this.dispatchDriverNumber = dispatchDriverNumber;
        this.notes = notes;
    }
}
