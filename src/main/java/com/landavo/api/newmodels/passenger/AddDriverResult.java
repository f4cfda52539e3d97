/*
 * Holds a single status string, read by Gson from the JSON key status.
 */
package com.landavo.api.newmodels.passenger;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class AddDriverResult {

    @SerializedName("status")
    public String status;



}
