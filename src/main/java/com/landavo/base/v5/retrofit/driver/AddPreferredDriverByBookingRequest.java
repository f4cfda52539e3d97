/*
 * Serialized by Gson: the fields have no getters and are read reflectively, then written under the
 * snake_case keys named below.
 */
package com.landavo.base.v5.retrofit.driver;

import com.google.gson.annotations.SerializedName;

/**
 * Asks to keep the driver of a booking as a preferred driver.
 */
public final class AddPreferredDriverByBookingRequest {

    @SerializedName("booking_id")
    private final String bookingId;

    /**
     * Primitive, so the key is always sent, false included.
     */
    @SerializedName("send_to_dispatch")
    private final boolean sendToDispatch;

    @SerializedName("source")
    private final String source;

    public AddPreferredDriverByBookingRequest(String bookingId, boolean sendToDispatch, String source) {
        this.bookingId = bookingId;
        this.sendToDispatch = sendToDispatch;
        this.source = source;
    }
}
