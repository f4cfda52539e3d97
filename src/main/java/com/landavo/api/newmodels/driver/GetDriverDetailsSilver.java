/*
 * Driver record filled by Gson from the booking API and moved across parcels by its Parcelable
 * wrapper. Its fields are public, so both Gson and the wrapper read and write them directly.
 * getImageByteArray turns the optional Base64 photo into bytes.
 */
package com.landavo.api.newmodels.driver;

import android.util.Base64;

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

    /**
     * Each field accepts its key in PascalCase, camelCase or snake_case.
     */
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
    /** The driver's photo itself, Base64-encoded, when the server sends it instead of an address. */
    @SerializedName(value = "ImageBase64", alternate = {"imageBase64", "image_base64"})
    public String imageBase64;

    /**
     * Strings start empty so missing JSON keys read as "" rather than null; imageBase64 stays null
     * and isPreferred stays false.
     */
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

    /** The decoded photo; null when none was sent. */
    public byte[] getImageByteArray() {
        // Base64.DEFAULT tolerates line breaks in the text; malformed input makes decode throw
        // IllegalArgumentException to the caller.
        return imageBase64 == null ? null : Base64.decode(imageBase64, Base64.DEFAULT);
    }
}
