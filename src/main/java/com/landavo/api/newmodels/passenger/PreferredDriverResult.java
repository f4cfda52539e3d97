/*
 * Holds the preferred drivers listed under the JSON key preferred_drivers. The list stays null
 * unless something assigns it.
 */
package com.landavo.api.newmodels.passenger;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import org.parceler.Parcel;

/**
 * Contains list of preferred drivers.
 */
@Parcel
public class PreferredDriverResult {

    @SerializedName(value = "preferred_drivers")
    public ArrayList<DriverDetails> preferredDrivers;

    public PreferredDriverResult() {
    }
}
