/*
 * A fixed-fare quote read by Gson: integer distance and eta, a map of Fare options keyed by
 * string, a partition key string and a polyline string. The int fields default to 0 when their
 * keys are absent. The getters for fare, fixedFarePartitionKey and polyline throw when the field
 * is null. setFare and setFixedFarePartitionKey throw when passed null, while setPolyline accepts
 * it. Because the fields are set directly by Gson reflection, none of these checks run during
 * parsing.
 */
package com.landavo.api.ro.payment;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class FixedFare implements Serializable {
    @SerializedName("Distance")
    private int distance;

    @SerializedName("Eta")
    private int eta;


    /**
     * Each key under the JSON "Fare" object becomes one entry holding a Fare. An empty object
     * gives an empty map, which getFare returns without throwing.
     */
    @SerializedName("Fare")
    public Map<String, Fare> fare;

    @SerializedName("FixedFarePartitionKey")
    public String fixedFarePartitionKey;

    @SerializedName("Polyline")
    public String polyline;


    /**
     * No unit is fixed here; the value is returned exactly as received.
     */
    public final int getDistance() {
        return this.distance;
    }

    public final void setDistance(int distance) {

        this.distance = distance;
    }

    public final int getEta() {
        return this.eta;
    }

    public final void setEta(int eta) {

        this.eta = eta;
    }

    /**
     * A null map leads to Intrinsics.throwUninitializedPropertyAccessException("fare") before null is returned.
     */
    public final Map<String, Fare> getFare() {
        Map<String, Fare> fare = this.fare;
        if (this.fare == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fare");
            fare = null;
        }

        return fare;
    }

    public final void setFare(Map<String, Fare> fare) {
        // Unlike setPolyline, this setter passes its argument to Intrinsics.checkNotNullParameter with "<set-?>" before
        // assigning it.
        Intrinsics.checkNotNullParameter(fare, "<set-?>");
        this.fare = fare;
    }


    public final String getFixedFarePartitionKey() {
        String fixedFarePartitionKey = this.fixedFarePartitionKey;
        if (this.fixedFarePartitionKey == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fixedFarePartitionKey");
            fixedFarePartitionKey = null;
        }

        return fixedFarePartitionKey;
    }

    public final void setFixedFarePartitionKey(String fixedFarePartitionKey) {
        // Also checked with Intrinsics.checkNotNullParameter before assignment, as in setFare.
        Intrinsics.checkNotNullParameter(fixedFarePartitionKey, "<set-?>");
        this.fixedFarePartitionKey = fixedFarePartitionKey;
    }

    public final String getPolyline() {
        String polyline = this.polyline;
        if (this.polyline == null) {
            Intrinsics.throwUninitializedPropertyAccessException("polyline");
            polyline = null;
        }

        return polyline;
    }



    /**
     * With no parameter check, null is stored, and the next getPolyline call throws.
     */
    public final void setPolyline(String polyline) {

        this.polyline = polyline;
    }
}
