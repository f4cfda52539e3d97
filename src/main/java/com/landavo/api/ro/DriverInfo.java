/*
 * Maps the server's driver summary keys DisplayName, Status, Rating and Number onto fields.
 */
package com.landavo.api.ro;

import com.google.gson.annotations.SerializedName;

/**
 * A structure that contains driver information. driver status, display name rating and driver number.
 */
public class DriverInfo  {

    @SerializedName("DisplayName")
    public String displayName;

    @SerializedName("Status")
    public String status;

    @SerializedName("Rating")
    public double avgRating;

    @SerializedName("Number")
    public String number;

    public DriverInfo() {
        // Empty strings and a 0.0 rating, so any key missing from the JSON keeps a non-null
        // default when this constructor is used.
        this("", "", 0.0, "");
    }

    public DriverInfo(String displayName, String statas, double avgRating, String number) {
        super();
        this.displayName = displayName;
        this.status = statas;
        this.avgRating = avgRating;
        this.number = number;
    }

    @Override
    public String toString() {
        // Returns only the display name, so string conversion shows the name alone.
        return (displayName);
    }
}
