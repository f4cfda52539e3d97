/*
 * A car's number, status, type, rating, position and heading, filled from JSON where
 * SerializedName gives the key.
 */
package com.landavo.api.ro;

import com.landavo.api.newmodels.getaddress.GeoPoint;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CarInfo
{
    /**
     * cityID, avgRating and direction have no SerializedName, so Gson keys them by field name.
     */
    public int cityID;

    @SerializedName("CarNumber")
    public String carNumber;

    @SerializedName("Status")
    public String status;

    @SerializedName("Type")
    public String type;

    public double avgRating;

    @SerializedName("Coords")
    public GeoPoint coords;

    public int direction;

    @SerializedName("GeoPoints")
    public ArrayList<GeoPoint> geoPoints;

    public CarInfo()
    {
        // Uses zeros, empty strings and a new GeoPoint.
        this(0,"","","",0.0,new GeoPoint(), 0);
    }

    public CarInfo(int cityID, String carNumber, String status, String type, double avgRating, GeoPoint coords, int direction)
    {
        this.cityID = cityID;
        this.carNumber = carNumber;
        this.status = status;
        this.type = type;
        this.avgRating = avgRating;
        this.coords = coords;
        this.direction = direction;
        // Both constructors end here, so geoPoints starts as an empty list rather than null.
        this.geoPoints = new ArrayList<>();
    }


    /**
     * creates a string representation for this car.
     */
    @Override
    public String toString()
    {
        return "Car# " + carNumber + ", Status " + status + ", Rating " + avgRating;
    }
}
