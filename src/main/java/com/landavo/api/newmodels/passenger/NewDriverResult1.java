package com.landavo.api.newmodels.passenger;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * Contains driver information of the preferred driver if available.
 */
@Parcel
public class NewDriverResult1 {

    /**
     * Holds a single driver under the JSON key preferred_driver, even though the field name is
     * plural.
     */
    @SerializedName(value = "preferred_driver")
    public NewDriverDetails preferredDrivers;



    public NewDriverResult1() {
    }


}
