/*
 * Filled by Gson from PascalCase keys; each part is null when absent. HailDriver$$Parcelable
 * reaches these private fields by the names tripInfo, driverInfo and vehicleInfo, so renaming one
 * breaks parceling.
 */
package com.landavo.base.v5.retrofit.hail;

import com.google.gson.annotations.SerializedName;

/**
 * A hailed cab as the street-hail search answers it: the trip it is on, its driver and its vehicle.
 */
public final class HailDriver {

    @SerializedName("TripInfo")
    private TripInfo tripInfo;

    @SerializedName("DriverInfo")
    private DriverInfo driverInfo;

    @SerializedName("VehicleInfo")
    private VehicleInfo vehicleInfo;

    public TripInfo getTripInfo() {
        return tripInfo;
    }

    public DriverInfo getDriverInfo() {
        return driverInfo;
    }

    public VehicleInfo getVehicleInfo() {
        return vehicleInfo;
    }
}
