/*
 * Wraps the single driver that Gson reads from the JSON key "Result".
 */
package com.landavo.api.newmodels.passenger;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class SearchSingleDriverResult {
    @SerializedName("Result")
    public SearchSingleDriver driver;
}
