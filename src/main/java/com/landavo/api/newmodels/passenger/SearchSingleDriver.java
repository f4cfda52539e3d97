/*
 * Holds the single driver returned by a one-driver search. Gson assigns the fields from the
 * SerializedName keys, and the Parcel wrapper reads and writes the public fields directly when
 * passing it between Android components.
 */
package com.landavo.api.newmodels.passenger;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.parceler.Parcel;

@Parcel
public class SearchSingleDriver implements Serializable {
    @SerializedName("DriverId")
    public String driverId;
    /**
     * The field is named disName but maps the JSON key "DisplayName".
     */
    @SerializedName("DisplayName")
    public String disName;
    @SerializedName("ImageUrl")
    public String imageUrl;
    @SerializedName("DriverCity")
    public String driverCity;
    @SerializedName("DispatchDriverNumber")
    public String dispatchDriverNumber;
    /**
     * This flag maps "IsPreferredDriver", whereas SearchDriverDetailsModel reads "isPreferred".
     */
    @SerializedName("IsPreferredDriver")
    public boolean isPreferred;

    /**
     * Five of the six parameters are Strings in an order that differs from the fields, so swapped
     * arguments compile and store values in the wrong fields.
     */
    public SearchSingleDriver(String disName, String imageUrl, boolean isPreferred, String dispatchDriverNumber, String driverId,String driverCity) {
        this.disName = disName;
        this.imageUrl = imageUrl;
        this.isPreferred = isPreferred;
        this.dispatchDriverNumber = dispatchDriverNumber;
        this.driverId = driverId;
        this.driverCity = driverCity;
    }

    /**
     * The Parcel wrapper's read creates an empty instance with this constructor before filling
     * each field, so it must remain.
     */
    public SearchSingleDriver() {
    }

    /**
     * This setter behaves like setPreferred, since both assign isPreferred.
     */
    public void setPref(boolean pref) {
        isPreferred = pref;
    }

    public void setDispatchDriverNumber(String dispatchDriverNumber) {
        this.dispatchDriverNumber = dispatchDriverNumber;
    }


    public void setDisName(String disName) {
        this.disName = disName;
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

    public String getDisName() {
        return disName;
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

    public String getDriverCity() {
        return driverCity;
    }

    public void setDriverCity(String driverCity) {
        this.driverCity = driverCity;
    }

    public void setPreferred(boolean preferred) {
        isPreferred = preferred;
    }
}
