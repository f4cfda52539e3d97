/*
 * Usage limits for a pass: expiry text, a maximum amount with a flag saying whether it is the
 * default, and maximum and remaining trip counts. Gson accepts both lower-case and capitalised
 * keys for most fields, and PassRules$$Parcelable parcels it by field name. The accessors follow
 * Kotlin conventions, so expiry behaves as a non-null property.
 */
package com.landavo.api.ro;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.parceler.Parcel;

import kotlin.jvm.internal.Intrinsics;

@Parcel
public final class PassRules implements Serializable {
    /**
     * When deserialising, Gson takes "expiry" or "Expiry"; when serialising it writes "expiry".
     */
    @SerializedName(alternate = {"Expiry"}, value = "expiry")
    public String expiry;
    /**
     * Unlike the other fields, this one has no capitalised alternate key.
     */
    @SerializedName("isDefaultMaxAmount")
    private boolean isDefaultMaxAmount;
    @SerializedName(alternate = {"MaxAmount"}, value = "maxAmount")
    private int maxAmount;
    /**
     * Gson builds through the no-arg constructor, so -1 stays when the JSON lacks the key; that
     * case looks the same as an explicit -1.
     */
    @SerializedName(alternate = {"MaxTrips"}, value = "maxTrips")
    private int maxTrips = -1;
    @SerializedName(alternate = {"RemainingTrips"}, value = "remainingTrips")
    private int remainingTrips = -1;

    public final int getMaxAmount() {
        return this.maxAmount;
    }

    public final void setMaxAmount(int maxAmount) {
        this.maxAmount = maxAmount;
    }

    public final boolean isDefaultMaxAmount() {
        return this.isDefaultMaxAmount;
    }

    public final void setDefaultMaxAmount(boolean isDefaultMaxAmount) {
        this.isDefaultMaxAmount = isDefaultMaxAmount;
    }

    public final String getExpiry() {
        // A null expiry makes this throw UninitializedPropertyAccessException, so the return null
        // after it is never reached.
        String expiry = this.expiry;
        if (expiry != null) {
            return expiry;
        }
        Intrinsics.throwUninitializedPropertyAccessException("expiry");
        return null;
    }

    public final void setExpiry(String expiry) {
        // A null argument throws NullPointerException before the field changes.
        Intrinsics.checkNotNullParameter(expiry, "<set-?>");
        this.expiry = expiry;
    }

    public final int getRemainingTrips() {
        return this.remainingTrips;
    }

    public final void setRemainingTrips(int remainingTrips) {
        this.remainingTrips = remainingTrips;
    }

    public final int getMaxTrips() {
        return this.maxTrips;
    }

    public final void setMaxTrips(int maxTrips) {
        this.maxTrips = maxTrips;
    }
}
