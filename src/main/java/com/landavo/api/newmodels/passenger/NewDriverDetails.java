/*
 * Holds one driver's details as fourteen public string fields. Gson maps them to JSON keys through
 * @SerializedName, and NewDriverDetails$$Parcelable reads and writes them directly for Android
 * parcels. Getters and setters only read and assign those fields, and getNote/setNote address
 * preferred_drivers_note. The class also implements Serializable, and every field is a String.
 */
package com.landavo.api.newmodels.passenger;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.parceler.Parcel;

/**
 * Contains driver information of the preferred driver if available.
 */
@Parcel
public class NewDriverDetails implements Serializable {

    /**
     * The annotation fixes the JSON key, so renaming the field in code does not change the key
     * Gson reads.
     */
    @SerializedName(value = "user_id")
    public String user_id;
    @SerializedName(value = "dispatchDriverId")
    public String dispatchDriverId;
    @SerializedName(value = "driverId")
    public String driverId;
    @SerializedName(value = "driverName")
    public String driverName;
    @SerializedName(value = "dispatchDriverNumber")
    public String dispatchDriverNumber;
    @SerializedName(value = "imageUrl")
    public String imageUrl ;
    @SerializedName(value = "deviceToken")
    public String deviceToken;
    @SerializedName(value = "contactPhone")
    public String contactPhone;
    /**
     * Kept as a String, so any on/off meaning has to be parsed by the caller.
     */
    @SerializedName(value = "myClientFeatureEnabled")
    public String myClientFeatureEnabled;
    /**
     * A single string despite the plural name; this class does no splitting.
     */
    @SerializedName(value = "driverFleetIds")
    public String driverFleetIds;

    /**
     * driver_id and driverId are separate fields with separate JSON keys, and nothing in this
     * class keeps them in step.
     */
    @SerializedName(value = "driver_state")
    public String driver_state;
    @SerializedName(value = "driver_id")
    public String driver_id;
    /**
     * Reached through getNote and setNote rather than accessors named after the field.
     */
    @SerializedName(value = "preferred_drivers_note")
    public String preferred_drivers_note;
    @SerializedName(value = "driver_city")
    public String driver_city;

    /**
     * The last parameter fills preferred_drivers_note. driver_city has no parameter, so it stays
     * null until setDriver_city is called.
     */
    public NewDriverDetails(String user_id, String dispatchDriverId, String driverId, String driverName, String dispatchDriverNumber, String imageUrl, String deviceToken, String contactPhone, String myClientFeatureEnabled, String driverFleetIds, String driver_state, String driver_id, String note) {
        this.user_id = user_id;
        this.dispatchDriverId = dispatchDriverId;
        this.driverId = driverId;
        this.driverName = driverName;
        this.dispatchDriverNumber = dispatchDriverNumber;
        this.imageUrl = imageUrl;
        this.deviceToken = deviceToken;
        this.contactPhone = contactPhone;
        this.myClientFeatureEnabled = myClientFeatureEnabled;
        this.driverFleetIds = driverFleetIds;
        this.driver_state = driver_state;
        this.driver_id = driver_id;
        this.preferred_drivers_note = note;
    }

    public NewDriverDetails(NewDriverDetails driver) {
    }

    /**
     * The parcel reader creates objects through this constructor and then assigns every field;
     * until then all fields are null.
     */
    public NewDriverDetails() {
    }

    public String getUser_id() {
        return user_id;
    }

    public String getDispatchDriverId() {
        return dispatchDriverId;
    }

    public String getDriverId() {
        return driverId;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getDispatchDriverNumber() {
        return dispatchDriverNumber;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getMyClientFeatureEnabled() {
        return myClientFeatureEnabled;
    }

    public String getDriverFleetIds() {
        return driverFleetIds;
    }


    public String getDriver_state() {
        return driver_state;
    }

    public void setDriver_state(String driver_state) {
        this.driver_state = driver_state;
    }

    public String getDriver_id() {
        return driver_id;
    }

    public void setDriver_id(String driver_id) {
        this.driver_id = driver_id;
    }

    /**
     * Returns preferred_drivers_note; the class has no field named note.
     */
    public String getNote() {
        return preferred_drivers_note;
    }

    public void setNote(String note) {
        this.preferred_drivers_note = note;
    }

    public void setDriver_city(String driver_city) {
        this.driver_city = driver_city;
    }

    public String getDriver_city() {
        return driver_city;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setDispatchDriverId(String dispatchDriverId) {
        this.dispatchDriverId = dispatchDriverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setDispatchDriverNumber(String dispatchDriverNumber) {
        this.dispatchDriverNumber = dispatchDriverNumber;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setMyClientFeatureEnabled(String myClientFeatureEnabled) {
        this.myClientFeatureEnabled = myClientFeatureEnabled;
    }

    public void setDriverFleetIds(String driverFleetIds) {
        this.driverFleetIds = driverFleetIds;
    }
}
