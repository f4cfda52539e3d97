/*
 * Filled by Gson from PascalCase keys; the Parcelable wrapper sets carType and carRegoNumber by
 * name.
 */
package com.landavo.base.v5.retrofit.hail;

import com.google.gson.annotations.SerializedName;

/**
 * The vehicle of a hailed cab.
 */
public final class VehicleInfo {

    @SerializedName("CarType")
    private String carType;

    @SerializedName("CarRegoNumber")
    private String carRegoNumber;

    public String getCarType() {
        return carType;
    }

    public String getCarRegoNumber() {
        return carRegoNumber;
    }
}
