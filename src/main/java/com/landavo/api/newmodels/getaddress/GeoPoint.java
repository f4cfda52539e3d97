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
    public double latitude;
    @SerializedName("Longitude")
    public double longitude;

    public GeoPoint() {
        this(0.0, 0.0);
    }

    public GeoPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        return latitude + "," + longitude;
    }
}
