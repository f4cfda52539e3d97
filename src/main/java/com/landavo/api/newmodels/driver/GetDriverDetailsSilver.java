package com.landavo.api.newmodels.driver;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.parceler.Parcel;

/**
 * Driver of a booking as Booking/{id}/driver/details gives it: display name, photo, dispatch
 * number, city and whether the passenger keeps them as a preferred driver.
 * GetDriverDetailsSilver$$Parcelable carries the fields.
 */
@Parcel
public class GetDriverDetailsSilver implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName(value = "DriverId", alternate = {"driverId", "driver_id"})
    public String driverId;
    @SerializedName(value = "DisplayName", alternate = {"disName", "display_name"})
    public String disName;
    @SerializedName(value = "ImageUrl", alternate = {"imageUrl", "image_url"})
    public String imageUrl;
    @SerializedName(value = "DispatchDriverNumber", alternate = {"dispatchDriverNumber", "dispatch_driver_number"})
    public String dispatchDriverNumber;
    @SerializedName(value = "DriverCity", alternate = {"driverCity", "driver_city"})
    public String driverCity;
    @SerializedName(value = "IsPreferred", alternate = {"isPreferred", "is_preferred"})
    public boolean isPreferred;

    public GetDriverDetailsSilver() {
        driverId = "";
        disName = "";
        imageUrl = "";
        dispatchDriverNumber = "";
        driverCity = "";
    }

    public String getDisName() {
        return disName;
    }
}
