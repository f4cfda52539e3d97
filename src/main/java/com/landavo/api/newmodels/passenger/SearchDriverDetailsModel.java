/*
 * Holds one driver's search details. Gson fills it through the SerializedName keys, and the Parcel
 * wrapper carries it between Android components by reading and writing the public fields directly.
 */
package com.landavo.api.newmodels.passenger;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.parceler.Parcel;

@Parcel
public class SearchDriverDetailsModel implements Serializable {
    @SerializedName("DriverId")
    public String driverId;
    @SerializedName("DisplayName")
    public String displayName;
    @SerializedName("ImageUrl")
    public String imageUrl;
    @SerializedName("DriverCity")
    public String driverCity;
    @SerializedName("DispatchDriverNumber")
    public String dispatchDriverNumber;
    /**
     * The JSON key here is lowercase "isPreferred", while SearchMultipleDrivers and
     * SearchSingleDriver map their flag from "IsPreferredDriver".
     */
    @SerializedName("isPreferred")
    public boolean isPreferred;
    /**
     * Of the driver classes, only this model has a status, and the wrapper writes it last.
     */
    @SerializedName("Status")
    public String status;

    /**
     * The parameters come in a different order from the fields. Six of them are Strings, so
     * swapping two still compiles and silently stores values in the wrong fields.
     */
    public SearchDriverDetailsModel(String displayName, String imageUrl, boolean isPreferred, String dispatchDriverNumber, String driverId,String status,String driverCity) {
        this.displayName = displayName;
        this.imageUrl = imageUrl;
        this.isPreferred = isPreferred;
        this.dispatchDriverNumber = dispatchDriverNumber;
        this.driverId = driverId;
        this.status = status;
        this.driverCity = driverCity;
    }

    /**
     * The Parcel wrapper's read builds instances with this constructor and then assigns each
     * field, so it must stay.
     */
    public SearchDriverDetailsModel() {
    }

    public void setPreferred(boolean preferred) {
        isPreferred = preferred;
    }

    public void setDispatchDriverNumber(String dispatchDriverNumber) {
        this.dispatchDriverNumber = dispatchDriverNumber;
    }


    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getDispatchDriverNumber() {
        return dispatchDriverNumber;
    }

    public boolean isPreferred() {
        return isPreferred;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDriverCity() {
        return driverCity;
    }

    public void setDriverCity(String driverCity) {
        this.driverCity = driverCity;
    }
}
