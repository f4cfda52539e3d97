/*
 * Gson target for a Google Pay reply. Gson fills the private card list and error object by
 * reflection, and each getter returns null when its key was absent.
 */
package com.landavo.api.ro.gpay;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GPayBrainTreeResponseModel {

    @SerializedName("androidPayCards")
    @Expose
    private List<AndroidPayCard> androidPayCards = null;
    @SerializedName("error")
    @Expose
    private GPayError error = null;

    public List<AndroidPayCard> getAndroidPayCards () {
        return androidPayCards;
    }

    public GPayError getError () {
        return error;
    }
}
