/*
 * Plain Gson target with four public string fields. Each accepts its key in PascalCase or
 * camelCase and stays null when the key is absent.
 */
package com.landavo.api.newmodels.booking;

import com.google.gson.annotations.SerializedName;

/**
 * Driver of a booking as Booking/{bookingId}/driver/details gives it to the Retrofit client.
 */
public class DriverDetail {
    @SerializedName(value = "DriverId", alternate = {"driverId"})
    public String driverId;
    @SerializedName(value = "DisplayName", alternate = {"displayName"})
    public String displayName;
    @SerializedName(value = "ImageUrl", alternate = {"imageUrl"})
    public String imageUrl;
    @SerializedName(value = "DispatchDriverNumber", alternate = {"dispatchDriverNumber"})
    public String dispatchDriverNumber;
}
