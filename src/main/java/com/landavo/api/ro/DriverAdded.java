/*
 * Holds the status string, read from the "status" key, that comes back after a driver is added.
 */
package com.landavo.api.ro;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DriverAdded  implements Serializable {
    @SerializedName("status")
    public String status;
}
