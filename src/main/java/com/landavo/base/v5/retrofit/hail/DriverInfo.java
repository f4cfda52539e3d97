/*
 * Filled by Gson from PascalCase keys; HailDriver$$Parcelable reads these through the getters and
 * sets the fields back by name, so renaming a field breaks parceling.
 */
package com.landavo.base.v5.retrofit.hail;

import com.google.gson.annotations.SerializedName;

/**
 * The driver of a hailed cab.
 */
public final class DriverInfo {

    @SerializedName("DriverNumber")
    private String driverNumber;

    @SerializedName("DisplayName")
    private String displayName;

    @SerializedName("ImageUrl")
    private String imageUrl;

    public String getDriverNumber() {
        return driverNumber;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
