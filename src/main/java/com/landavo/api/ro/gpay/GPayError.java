/*
 * Gson target holding the "message" text of a Google Pay error; getMessage returns null when the
 * key is absent.
 */
package com.landavo.api.ro.gpay;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GPayError {

    @SerializedName("message")
    @Expose
    private String message = null;

    public String getMessage () {
        return message;
    }
}
