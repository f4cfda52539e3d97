/*
 * Holds five strings (status, message, servertime, user_id and driverId) that Gson fills from JSON
 * and Java serialization or an Android Parcel can carry.
 */
package com.landavo.api.newmodels.passenger;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.parceler.Parcel;

@Parcel
public class AddPreferredDriverByDriverIdModel implements Serializable {

    @SerializedName("status")
    public String status;

    @SerializedName("message")
    public String message;

    @SerializedName("servertime")
    public String servertime;

    @SerializedName("user_id")
    public String user_id;

    /**
     * The JSON key is DriverId with a capital D, and Gson matches on this annotation rather than
     * on the field name driverId.
     */
    @SerializedName("DriverId")
    public String driverId;


    public AddPreferredDriverByDriverIdModel(String status, String message, String servertime, String user_id, String driverId) {
        this.status = status;
        this.message = message;
        this.servertime = servertime;
        this.user_id = user_id;
        this.driverId = driverId;
    }

    /**
     * Creates an instance with every field null. The parcel read method uses it and then sets each
     * field.
     */
    public AddPreferredDriverByDriverIdModel() {

    }
}
