/*
 * Holds one preferred-driver record: the passenger user_id, the driver's dispatch ids, name, city,
 * state, image, rating, note and priority, and the usage timestamps, plus the status and message
 * of the response. Gson fills the public fields using their @SerializedName keys. Java
 * serialization can carry the object whole, and DriverDetails$$Parcelable copies all 21 fields
 * through an Android Parcel by way of the no-argument constructor. The getters and setters only
 * read and assign those same public fields, so direct field access and accessor calls always see
 * the same state.
 */
package com.landavo.api.newmodels.passenger;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.GregorianCalendar;

import org.parceler.Parcel;

@Parcel
public class DriverDetails implements Serializable {

    /**
     * status and message describe the response as a whole, not the driver, and share the object
     * with the driver fields.
     */
    @SerializedName("status")
    public String status;

    @SerializedName("message")
    public String message;

    /**
     * Server time
     */
    public GregorianCalendar server_time_utc;

    /**
     * User ID (Passenger user)
     */
    @SerializedName("user_id")
    public String user_id;

    /**
     * ID of the preferred driver
     */
    @SerializedName("preferred_driver_id")
    public String preferred_driver_id;

    /**
     * Note associated to the preferred driver
     */
    @SerializedName("preferred_driver_note")
    public String preferred_driver_note;

    /**
     * ID of the dispatch system the driver belongs to.
     */
    @SerializedName("dispatch_system_id")
    public String dispatch_system_id;

    /**
     * ID of the dispatch fleet the driver belongs to.
     */
    @SerializedName("dispatch_fleet_id")
    public String dispatch_fleet_id;

    /**
     * Dispatch system driver number.
     */
    @SerializedName("dispatch_driver_number")
    public String dispatch_driver_number;

    /**
     * Master fleet the driver belongs to.
     */
    @SerializedName("master_fleet_id")
    public String master_fleet_id;

    /**
     * Driver state
     */
    @SerializedName("driver_state")
    public String driver_state;

    /**
     * Driver city
     */
    @SerializedName("driver_city")
    public String driver_city;

    /**
     * Driver name
     */
    @SerializedName("driver_name")
    public String driver_name;

    /**
     * Driver's profile image url
     */
    @SerializedName("driver_profile_image_url")
    public String driver_profile_image_url;

    /**
     * Driver rating
     */
    @SerializedName("rating")
    public String rating;

    /**
     * Date/time the record was created (UTC)
     */
    @SerializedName("created_timestamp_utc")
    public GregorianCalendar created_timestamp_utc;

    /**
     * Date/time the record was last changed (UTC)
     */
    @SerializedName("updated_timestamp_utc")
    public GregorianCalendar updated_timestamp_utc;

    /**
     * Booking ID the preferred driver was last used for.
     */
    @SerializedName("booking_id")
    public String booking_id;

    /**
     * The date/time the preferred driver was last used (UTC).
     */
    @SerializedName("last_used_timestamp")
    public GregorianCalendar last_used_timestamp_utc;

    /**
     * Human date the preferred driver was last used
     */
    @SerializedName("human_date_last_used")
    public String human_date_last_used;

    /**
     * Priority order of the driver
     */
    @SerializedName("priority_order")
    public String priority_order;

    //Constructor :

    public DriverDetails(String preferred_driver_id) {
        // Only preferred_driver_id is set. The other 20 fields stay null until set.
        this.preferred_driver_id = preferred_driver_id;
    }

    /**
     * The arguments set every field except preferred_driver_note, which stays null until
     * setPreferred_driver_note is called. Positional order matters, since most parameters are
     * Strings and a swap still compiles.
     */
    public DriverDetails(String status, String message, GregorianCalendar server_time_utc, String user_id,
                         String preferred_driver_id, String dispatch_system_id, String dispatch_fleet_id,
                         String dispatch_driver_number, String master_fleet_id, String driver_state,
                         String driver_city, String driver_name, String driver_profile_image_url,
                         String rating, GregorianCalendar created_timestamp_utc,
                         GregorianCalendar updated_timestamp_utc, String booking_id,
                         GregorianCalendar last_used_timestamp_utc, String human_date_last_used,
                         String priority_order) {
        this.status = status;
        this.message = message;
        // server_time_utc is the one field without @SerializedName. With Gson's default naming it
        // matches the JSON key server_time_utc.
        this.server_time_utc = server_time_utc;
        this.user_id = user_id;
        this.preferred_driver_id = preferred_driver_id;
        this.dispatch_system_id = dispatch_system_id;
        this.dispatch_fleet_id = dispatch_fleet_id;
        this.dispatch_driver_number = dispatch_driver_number;
        this.master_fleet_id = master_fleet_id;
        this.driver_state = driver_state;
        this.driver_city = driver_city;
        this.driver_name = driver_name;
        this.driver_profile_image_url = driver_profile_image_url;
        this.rating = rating;
        this.created_timestamp_utc = created_timestamp_utc;
        this.updated_timestamp_utc = updated_timestamp_utc;
        this.booking_id = booking_id;
        // The field holds the JSON key last_used_timestamp, without the _utc suffix that the field
        // name carries.
        this.last_used_timestamp_utc = last_used_timestamp_utc;
        this.human_date_last_used = human_date_last_used;
        this.priority_order = priority_order;
    }

    /**
     * The parcel read method calls this and then assigns each field in turn.
     */
    public DriverDetails() {

    }


    // Getters :
    public String getBooking_id() {
        return booking_id;
    }

    public GregorianCalendar getCreated_timestamp_utc() {
        // Each calendar getter returns the stored GregorianCalendar itself. Calling a setter such
        // as add() on the returned value changes this record's timestamp too.
        return created_timestamp_utc;
    }

    public String getDispatch_driver_number() {
        return dispatch_driver_number;
    }

    public String getDispatch_fleet_id() {
        return dispatch_fleet_id;
    }

    public String getDispatch_system_id() {
        return dispatch_system_id;
    }

    public String getDriver_city() {
        return driver_city;
    }

    public String getDriver_name() {
        return driver_name;
    }

    public String getDriver_profile_image_url() {
        return driver_profile_image_url;
    }

    public String getDriver_state() {
        return driver_state;
    }

    /**
     * human_date_last_used is a separate string. Nothing here derives it from
     * last_used_timestamp_utc or keeps the two in step.
     */
    public String getHuman_date_last_used() {
        return human_date_last_used;
    }

    public GregorianCalendar getLast_used_timestamp_utc() {
        return last_used_timestamp_utc;
    }

    public String getMaster_fleet_id() {
        return master_fleet_id;
    }

    public String getMessage() {
        return message;
    }

    public String getPreferred_driver_id() {
        return preferred_driver_id;
    }

    public String getPreferred_driver_note() {
        return preferred_driver_note;
    }

    /**
     * priority_order is text, so comparing it as a string puts "10" before "9". Parse it before
     * ordering drivers numerically.
     */
    public String getPriority_order() {
        return priority_order;
    }

    /**
     * rating is also kept as a String, so any numeric use needs parsing and handling of null.
     */
    public String getRating() {
        return rating;
    }

    public GregorianCalendar getServer_time_utc() {
        return server_time_utc;
    }

    public String getStatus() {
        return status;
    }

    public GregorianCalendar getUpdated_timestamp_utc() {
        return updated_timestamp_utc;
    }

    public String getUser_id() {
        return user_id;
    }

    //Setters :
    public void setBooking_id(String booking_id) {
        // Each setter stores the value as given, with no checks, and passing null clears the
        // field.
        this.booking_id = booking_id;
    }

    public void setCreated_timestamp_utc(GregorianCalendar created_timestamp_utc) {
        this.created_timestamp_utc = created_timestamp_utc;
    }

    public void setDispatch_driver_number(String dispatch_driver_number) {
        this.dispatch_driver_number = dispatch_driver_number;
    }

    public void setDispatch_fleet_id(String dispatch_fleet_id) {
        this.dispatch_fleet_id = dispatch_fleet_id;
    }

    public void setDispatch_system_id(String dispatch_system_id) {
        this.dispatch_system_id = dispatch_system_id;
    }

    public void setDriver_city(String driver_city) {
        this.driver_city = driver_city;
    }

    public void setDriver_name(String driver_name) {
        this.driver_name = driver_name;
    }

    public void setDriver_profile_image_url(String driver_profile_image_url) {
        this.driver_profile_image_url = driver_profile_image_url;
    }

    public void setDriver_state(String driver_state) {
        this.driver_state = driver_state;
    }

    public void setHuman_date_last_used(String human_date_last_used) {
        this.human_date_last_used = human_date_last_used;
    }

    public void setLast_used_timestamp_utc(GregorianCalendar last_used_timestamp_utc) {
        this.last_used_timestamp_utc = last_used_timestamp_utc;
    }

    public void setMaster_fleet_id(String master_fleet_id) {
        this.master_fleet_id = master_fleet_id;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPreferred_driver_id(String preferred_driver_id) {
        this.preferred_driver_id = preferred_driver_id;
    }

    public void setPreferred_driver_note(String preferred_driver_note) {
        this.preferred_driver_note = preferred_driver_note;
    }

    public void setPriority_order(String priority_order) {
        this.priority_order = priority_order;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    /**
     * Setting this changes only this field. No other field depends on it in this class.
     */
    public void setServer_time_utc(GregorianCalendar server_time_utc) {
        this.server_time_utc = server_time_utc;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUpdated_timestamp_utc(GregorianCalendar updated_timestamp_utc) {
        // No setter updates updated_timestamp_utc on its own, so callers who change a record must
        // set it themselves if they want it current.
        this.updated_timestamp_utc = updated_timestamp_utc;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
