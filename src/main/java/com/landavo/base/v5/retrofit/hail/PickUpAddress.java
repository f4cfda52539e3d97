/*
 * The Parcelable wrapper sets address by that field name, so the field must keep its name.
 */
package com.landavo.base.v5.retrofit.hail;

import com.landavo.api.newmodels.getaddress.BccAddress;
import com.google.gson.annotations.SerializedName;

/**
 * Where a hailed trip picks up.
 */
public final class PickUpAddress {

    @SerializedName("Address")
    private BccAddress address;

    public BccAddress getAddress() {
        return address;
    }
}
