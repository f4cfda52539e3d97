/*
 * Filled by Gson; absent ids read as 0. HailDriver$$Parcelable writes the fields through the
 * getters and sets them back by the names dispatchBookingID, dispatchSystemID and pickUpAddress.
 */
package com.landavo.base.v5.retrofit.hail;

import com.google.gson.annotations.SerializedName;

/**
 * The trip a hailed cab is on: its dispatch ids and where it picks up.
 */
public final class TripInfo {

    @SerializedName("DispatchBookingID")
    private long dispatchBookingID;

    @SerializedName("DispatchSystemID")
    private int dispatchSystemID;

    @SerializedName("PickUpAddress")
    private PickUpAddress pickUpAddress;

    public long getDispatchBookingID() {
        return dispatchBookingID;
    }

    public int getDispatchSystemID() {
        return dispatchSystemID;
    }

    public PickUpAddress getPickUpAddress() {
        return pickUpAddress;
    }
}
