/*
 * Gson-filled route data read through getters; the polyline is kept as the encoded string the
 * server sent.
 */
package com.landavo.api.newmodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Route of a fare estimate: the encoded polyline and its length.
 */
public class Route implements Serializable {
    @SerializedName("PolyLine")
    private String polyLine;
    /**
     * Boxed, so null when absent; 1500 means 1.5 km.
     */
    @SerializedName("DistanceInMeters")
    private Integer distanceInMeters;

    public String getPolyLine() {
        return polyLine;
    }

    public Integer getDistanceInMeters() {
        return distanceInMeters;
    }
}
