/*
 * Holds the reply after driver notes are saved; the preferred_drivers key lands in
 * preferred_drivers_notes.
 */
package com.landavo.api.ro;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DriverNotesAdded implements Serializable {
    @SerializedName("status")
    public String status;
    @SerializedName("user_id")
    public String user_id;
    @SerializedName("preferred_drivers")
    public String preferred_drivers_notes;
}
