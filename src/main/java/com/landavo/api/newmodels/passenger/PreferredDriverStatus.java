/*
 * Holds one change in a preferred driver's status: booking and dispatch identifiers, status texts,
 * a message and two GregorianCalendar timestamps. Gson maps the string fields through
 * @SerializedName. PreferredDriverStatus$$Parcelable reads and writes the public fields directly
 * after building the object with the no-argument constructor. Accessors only read or assign
 * fields.
 */
package com.landavo.api.newmodels.passenger;

import com.google.gson.annotations.SerializedName;

import java.util.GregorianCalendar;

import org.parceler.Parcel;

/**
 * Contains a preferred driver status change.
 */
@Parcel
public class PreferredDriverStatus {

    /**
     * status and preferred_status are separate fields with separate JSON keys.
     */
    @SerializedName(value = "status")
    public String status;
    @SerializedName(value = "message")
    public String message;
    public GregorianCalendar server_time_utc;
    @SerializedName(value = "dispatch_booking_id")
    public String dispatch_booking_id;
    @SerializedName(value = "booking_id")
    public String booking_id;
    @SerializedName(value = "dispatch_system_id")
    public String dispatch_system_id;
    @SerializedName(value = "dispatch_driver_number")
    public String dispatch_driver_number ;
    @SerializedName(value = "dispatch_driver_url")
    public String dispatch_driver_url;
    @SerializedName(value = "preferred_status")
    public String preferred_status;
    /**
     * Also unannotated, like server_time_utc, so its JSON key comes from the Gson naming policy.
     */
    public GregorianCalendar preferred_status_time_stamp_utc;
    @SerializedName(value = "state_change_by_function")
    public String state_change_by_function;
    @SerializedName(value = "id")
    public String id;

    /**
     * Arguments are assigned by name, not position, so the parameter order need not match the
     * field order or the parcel order. All twelve fields are set.
     */
    public PreferredDriverStatus(String status, String message, GregorianCalendar server_time_utc, String dispatch_booking_id, String booking_id, String dispatch_system_id, String dispatch_driver_number, String dispatch_driver_url, String preferred_status, GregorianCalendar preferred_status_time_stamp_utc, String state_change_by_function, String id) {
        this.status = status;
        this.message = message;
        this.server_time_utc = server_time_utc;
        this.booking_id = booking_id;
        this.preferred_status = preferred_status;
        this.dispatch_driver_url = dispatch_driver_url;
        this.preferred_status_time_stamp_utc = preferred_status_time_stamp_utc;
        this.dispatch_system_id = dispatch_system_id;
        this.state_change_by_function = state_change_by_function;
        this.dispatch_booking_id = dispatch_booking_id;
        this.dispatch_driver_number = dispatch_driver_number;
        this.id = id;
    }

    /**
     * The parcel reader uses this constructor and then assigns every field; until then all fields
     * are null.
     */
    public PreferredDriverStatus() {
    }

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns the stored calendar itself, so changes the caller makes to it alter this object.
     */
    public GregorianCalendar getServer_time_utc() {
        return server_time_utc;
    }

    public String getBooking_id() {
        return booking_id;
    }

    public String getPreferred_status() {
        return preferred_status;
    }

    public String getDispatch_driver_url() {
        return dispatch_driver_url;
    }

    public GregorianCalendar getPreferred_status_time_stamp_utc() {
        return preferred_status_time_stamp_utc;
    }

    public String getDispatch_system_id() {
        return dispatch_system_id;
    }

    public String getState_change_by_function() {
        return state_change_by_function;
    }

    public String getDispatch_booking_id() {
        return dispatch_booking_id;
    }

    public String getDispatch_driver_number() {
        return dispatch_driver_number;
    }

    public String getId() {
        return id;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Stores the given calendar reference as it is, without copying it.
     */
    public void setServer_time_utc(GregorianCalendar server_time_utc) {
        this.server_time_utc = server_time_utc;
    }

    public void setBooking_id(String booking_id) {
        this.booking_id = booking_id;
    }

    public void setPreferred_status(String preferred_status) {
        this.preferred_status = preferred_status;
    }

    public void setDispatch_driver_url(String dispatch_driver_url) {
        this.dispatch_driver_url = dispatch_driver_url;
    }

    public void setPreferred_status_time_stamp_utc(GregorianCalendar preferred_status_time_stamp_utc) {
        this.preferred_status_time_stamp_utc = preferred_status_time_stamp_utc;
    }

    public void setDispatch_system_id(String dispatch_system_id) {
        this.dispatch_system_id = dispatch_system_id;
    }

    public void setState_change_by_function(String state_change_by_function) {
        this.state_change_by_function = state_change_by_function;
    }

    public void setDispatch_booking_id(String dispatch_booking_id) {
        this.dispatch_booking_id = dispatch_booking_id;
    }

    public void setDispatch_driver_number(String dispatch_driver_number) {
        this.dispatch_driver_number = dispatch_driver_number;
    }

    public void setId(String id) {
        this.id = id;
    }
}
