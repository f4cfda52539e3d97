/*
 * Holds one coordinate pair that Gson fills from "Latitude" and "Longitude"; the no-argument
 * constructor gives 0.0, 0.0.
 */
package com.landavo.api.newmodels.getaddress;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.parceler.Parcel;

/**
 * A latitude and longitude in degrees; GeoPoint$$Parcelable carries both.
 */
@Parcel
public class GeoPoint implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("Latitude")
    public Double latitude;
    @SerializedName("Longitude")
    public Double longitude;

    public GeoPoint() {
        this(0.0, 0.0);
    }

    public GeoPoint(Double latitude, Double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        // Joins the values with a comma, so -33.87 and 151.21 give "-33.87,151.21"; a null value
        // prints as "null".
        return latitude + "," + longitude;
    }
}
