/*
 * Wraps the driver list that Gson reads from the JSON key "Result".
 */
package com.landavo.api.newmodels.passenger;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import org.parceler.Parcel;

@Parcel
public class SearchMultipleDriverResult {
    @SerializedName("Result")
    public ArrayList<SearchMultipleDrivers> driverList;
}
